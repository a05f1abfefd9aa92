/*
 * A map instance delivered through OnMapReadyCallback, giving camera control in paired animate and
 * move forms, camera listeners, the current camera snapshot, UI settings, and a MarkerManager for
 * drawing markers and polylines.
 */
package com.briritia.platform.maps

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

interface TaxiMap {
    fun setMapStyle(context: Context, mapStyleResId: Int)
    val minZoomLevel: Float
    val maxZoomLevel: Float
    val uiSettings: UiSettings
    fun animatePosition(position: LatLng)
    fun movePosition(position: LatLng)
    fun animateCamera(targetPosition: LatLng, zoom: Float)
    fun moveCamera(targetPosition: LatLng, zoom: Float)
    fun animateCamera(bounds: LatLngBounds, padding: Int)
    fun animateZoom(zoom: Float)
    fun moveZoom(zoom: Float)
    /**
     * Each setter takes one listener of its own kind, and all four accept null.
     */
    fun setOnCameraIdleListener(callback: OnCameraIdleListener?)
    fun setOnCameraMoveListener(callback: OnCameraMoveListener?)
    fun setOnCameraMoveStartedListener(callback: OnCameraMoveStartedListener?)
    fun setOnCameraMoveCanceledListener(callback: OnCameraMoveCanceledListener?)
    val cameraPosition: MapCameraPosition
    val markerManager: MarkerManager
}
