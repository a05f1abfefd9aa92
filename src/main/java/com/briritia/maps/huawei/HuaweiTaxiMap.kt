/*
 * Adapts a Huawei HMS map to the app's TaxiMap interface, so callers work only with Google LatLng
 * types and the app's own map types. Coordinates are converted to Huawei equivalents on the way in
 * and back to Google types on reads. Each camera method builds a CameraUpdate, then either jumps
 * with moveCamera or animates with animateCamera. The zoom-only variants reuse the current camera
 * target. Construction wires two nested helpers to the same HuaweiMap: a UI-settings wrapper that
 * resets map flags as it is created, and a marker manager that wraps every marker and polyline it
 * adds.
 */
package com.briritia.maps.huawei

import android.content.Context
import android.graphics.Bitmap
import com.briritia.platform.maps.MapCameraPosition
import com.briritia.platform.maps.MapPolyline
import com.briritia.platform.maps.MapPolylineOptions
import com.briritia.platform.maps.MarkerManager
import com.briritia.platform.maps.OnCameraIdleListener
import com.briritia.platform.maps.OnCameraMoveCanceledListener
import com.briritia.platform.maps.OnCameraMoveListener
import com.briritia.platform.maps.OnCameraMoveStartedListener
import com.briritia.platform.maps.TaxiMap
import com.briritia.platform.maps.TaxiMapMarker
import com.briritia.platform.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.PolylineOptions
import timber.log.Timber

class HuaweiTaxiMap(private val mapInstance: HuaweiMap) : TaxiMap {

    override val minZoomLevel: Float
        get() = mapInstance.minZoomLevel

    override val maxZoomLevel: Float
        get() = mapInstance.maxZoomLevel

    /**
     * Built fresh from the Huawei camera on each read, so it is a snapshot that does not follow
     * later camera moves; only target, zoom and bearing are copied.
     */
    override val cameraPosition: MapCameraPosition
        get() = mapInstance.cameraPosition.let { cp ->
            MapCameraPosition(
                target = cp.target.toGoogleLatLng(),
                zoom = cp.zoom,
                bearing = cp.bearing
            )
        }

    override val uiSettings: UiSettings
    override val markerManager: MarkerManager

    /**
     * Creating HuaweiUiSettings has side effects: its init block turns off my-location and the
     * zoom controls and turns on buildings and indoor maps as soon as this wrapper is built.
     */
    init {
        uiSettings = HuaweiUiSettings(mapInstance)
        markerManager = HuaweiMarkerManager(mapInstance)
    }

    /**
     * The move* methods jump instantly, while the matching animate* methods below build the same
     * update and pass it to animateCamera instead.
     */
    override fun moveCamera(position: LatLng, zoomLevel: Float) {

        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(position.toHuaweiLatLng(), zoomLevel)
        mapInstance.moveCamera(cameraUpdate)
    }

    /**
     * newLatLng changes only the target, so the current zoom, bearing and tilt are kept.
     */
    override fun movePosition(position: LatLng) {

        val cameraUpdate = CameraUpdateFactory.newLatLng(position.toHuaweiLatLng())
        mapInstance.moveCamera(cameraUpdate)
    }

    override fun animateCamera(position: LatLng, zoomLevel: Float) {

        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(position.toHuaweiLatLng(), zoomLevel)
        mapInstance.animateCamera(cameraUpdate)
    }

    override fun animatePosition(position: LatLng) {

        val cameraUpdate = CameraUpdateFactory.newLatLng(position.toHuaweiLatLng())
        mapInstance.animateCamera(cameraUpdate)
    }

    /**
     * routePadding is the inset in pixels kept between the bounds and the map edges, so the route
     * is not drawn flush against the view border.
     */
    override fun animateCamera(bounds: LatLngBounds, routePadding: Int) {

        val cameraUpdate =
            CameraUpdateFactory.newLatLngBounds(
                bounds.toHuaweiLatLngBounds(),
                routePadding
            )
        mapInstance.animateCamera(cameraUpdate)
    }

    /**
     * The target is read at call time, so the centre stays fixed while only the zoom changes, for
     * example from 12 to 15.
     */
    override fun animateZoom(zoomLevel: Float) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            mapInstance.cameraPosition.target,
            zoomLevel
        )
        mapInstance.animateCamera(cameraUpdate)
    }

    override fun moveZoom(zoomLevel: Float) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            mapInstance.cameraPosition.target,
            zoomLevel
        )
        mapInstance.moveCamera(cameraUpdate)
    }

    /**
     * A null callback clears the Huawei listener; otherwise the platform interface is wrapped in a
     * lambda that Huawei can invoke.
     */
    override fun setOnCameraIdleListener(callback: OnCameraIdleListener?) {
        when (callback) {
            null -> mapInstance.setOnCameraIdleListener(null)
            else -> mapInstance.setOnCameraIdleListener {
                callback.onCameraIdle()
            }
        }
    }

    /**
     * The lambda registered after the when replaces whatever it set, so a null callback leaves a
     * no-op listener installed; the reason code is passed through unchanged.
     */
    override fun setOnCameraMoveStartedListener(callback: OnCameraMoveStartedListener?) {
        when (callback) {
            null -> mapInstance.setOnCameraMoveStartedListener(null)
        }
        mapInstance.setOnCameraMoveStartedListener { reason ->
            callback?.onCameraMoveStarted(reason)
        }
    }

    override fun setOnCameraMoveCanceledListener(callback: OnCameraMoveCanceledListener?) {
        when (callback) {
            null -> mapInstance.setOnCameraMoveCanceledListener(null)
        }
        mapInstance.setOnCameraMoveCanceledListener {
            callback?.onCameraMoveCanceled()
        }
    }

    override fun setOnCameraMoveListener(callback: OnCameraMoveListener?) {
        when (callback) {
            null -> mapInstance.setOnCameraMoveListener(null)
        }
        mapInstance.setOnCameraMoveListener {
            callback?.onCameraMove()
        }
    }

    /**
     * runCatching turns a failure to load or apply the raw style resource into a logged warning
     * instead of an exception; if loading fails, setMapStyle is never called.
     */
    override fun setMapStyle(context: Context, mapStyleResId: Int) {
        runCatching {
            mapInstance.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, mapStyleResId))
        }
            .onFailure {
                Timber.w(it, "setMapStyle error")
            }
    }

    /**
     * Every marker added here is returned wrapped in HuaweiTaxiMapMarker, so callers never touch
     * the Huawei Marker directly.
     */
    private class HuaweiMarkerManager(private val mapInstance: HuaweiMap) : MarkerManager {

        override fun addMarker(
            latLng: LatLng,
            bitmap: Bitmap,
            title: String?
        ): TaxiMapMarker {
            val mapMarker = mapInstance.addMarker(createNewMarkerOptions(latLng, bitmap, title))
            return HuaweiTaxiMapMarker(mapMarker)
        }

        /**
         * An anchor of (0.5, 0.5) centres the bitmap on the coordinate both horizontally and
         * vertically.
         */
        override fun addMarkerAnchorCenter(
            latLng: LatLng,
            bitmap: Bitmap,
            title: String?
        ): TaxiMapMarker {
            val mapMarker = mapInstance.addMarker(
                createNewMarkerOptions(latLng, bitmap, title)
                    .anchorMarker(0.5f, 0.5f)
            )
            return HuaweiTaxiMapMarker(mapMarker)
        }

        /**
         * Shared by both add methods; the anchor is left at the library default unless the caller
         * overrides it.
         */
        private fun createNewMarkerOptions(
            latLng: LatLng,
            bitmap: Bitmap,
            title: String?
        ): MarkerOptions {
            return MarkerOptions().apply {
                icon(createBitmapDescriptor(bitmap))
                title(title)
                position(latLng.toHuaweiLatLng())
            }
        }

        protected fun createBitmapDescriptor(bitmap: Bitmap): BitmapDescriptor {
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        override fun createPolylineOptions(): MapPolylineOptions {
            return HuaweiMapPolylineOptions(PolylineOptions())
        }

        /**
         * Projects the marker position to a screen point and back through the same projection,
         * then returns the resulting coordinate as a Google LatLng.
         */
        override fun toScreenLocation(marker: TaxiMapMarker): LatLng {
            val projection = mapInstance.projection
            val position = projection.fromScreenLocation(
                projection.toScreenLocation(marker.position.toHuaweiLatLng())
            )
            return LatLng(position.latitude, position.longitude)
        }

        /**
         * Only options produced by createPolylineOptions can be added, because the Huawei
         * PolylineOptions is read from inside them; any other implementation is logged and
         * rejected with IllegalArgumentException.
         */
        override fun addPolyline(polylineOptions: MapPolylineOptions): MapPolyline {
            when (polylineOptions) {
                is HuaweiMapPolylineOptions -> {
                    val polyline = mapInstance.addPolyline(polylineOptions.options)
                    return HuaweiMapPolyline(polyline)
                }
                else -> {
                    Timber.w("addPolyline: unknown polyline impl!")
                    throw IllegalArgumentException(" unknown MapPolylineOptions impl")
                }
            }
        }
    }

    private class HuaweiUiSettings(private val mapInstance: HuaweiMap) : UiSettings {

        init {
            mapInstance.isMyLocationEnabled = false
            mapInstance.uiSettings.isZoomControlsEnabled = false
            mapInstance.isBuildingsEnabled = true
            mapInstance.isIndoorEnabled = true
        }

        override var isMyLocationButtonEnabled: Boolean
            get() = mapInstance.uiSettings.isMyLocationButtonEnabled
            set(value) {
                mapInstance.uiSettings.isMyLocationButtonEnabled = value
            }

        /**
         * This maps to the map-level my-location layer, whereas the button flag above maps to the
         * map's uiSettings.
         */
        override var isMyLocationIconEnabled: Boolean
            get() = mapInstance.isMyLocationEnabled
            set(value) {
                mapInstance.isMyLocationEnabled = value
            }
    }

    /**
     * Position is converted on every get and set, so each read returns a new Google LatLng.
     */
    private class HuaweiTaxiMapMarker(
        private val marker: Marker
    ) : TaxiMapMarker {

        override fun setAnchor(anchorU: Float, anchorV: Float) {
            marker.setAnchor(anchorU, anchorV)
        }

        override fun setVisible(visible: Boolean) {
            marker.isVisible = visible
        }

        override var rotation: Float
            get() = marker.rotation
            set(value) {
                marker.rotation = value
            }

        override var position: LatLng
            get() = marker.position.toGoogleLatLng()
            set(value) {
                marker.position = value.toHuaweiLatLng()
            }

        override fun remove() {
            marker.remove()
        }
    }
}
