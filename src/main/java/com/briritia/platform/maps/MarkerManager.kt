/*
 * Draws on a map: markers made from a position and a bitmap, and polylines from
 * createPolylineOptions passed on to addPolyline; each add returns a handle for later changes or
 * removal.
 */
package com.briritia.platform.maps

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng

interface MarkerManager {
    fun addMarker(location: LatLng, bitmap: Bitmap, title: String?): TaxiMapMarker
    fun addMarkerAnchorCenter(location: LatLng, bitmap: Bitmap, title: String?): TaxiMapMarker
    fun addPolyline(polylineOptions: MapPolylineOptions): MapPolyline
    fun createPolylineOptions(): MapPolylineOptions
    fun toScreenLocation(marker: TaxiMapMarker): LatLng
}
