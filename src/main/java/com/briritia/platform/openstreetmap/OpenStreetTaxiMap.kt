/*
 * Adapts an osmdroid MapView to the TaxiMap interface, covering camera moves, zoom, bounds
 * fitting, a camera-move listener, UI settings, markers and polylines. Markers and polylines go
 * straight into the MapView's overlays list, and changes call invalidate so they are redrawn.
 * Positions pass between LatLng and GeoPoint through the package's extension functions. The
 * settings and the marker manager are built once at construction and share the same MapView. The
 * default line width is worked out first so the marker manager can hand it to each polyline
 * options it creates.
 */
package com.briritia.platform.openstreetmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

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

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.gestures.OneFingerZoomOverlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

import timber.log.Timber

class OpenStreetTaxiMap(
    private val mapInstance: MapView
) : TaxiMap {
    /**
     * Converts LINE_DEFAULT_WIDTH from dp to pixels: on a 480 dpi screen 480 * 5 / 160 = 15 px,
     * and on a 160 dpi screen it is 5 px. It must stay above markerManager, which reads it during
     * construction.
     */
    val defaultPolylineHeight = (mapInstance.context.resources.displayMetrics.densityDpi * LINE_DEFAULT_WIDTH / 160f)

    override val minZoomLevel: Float
        get() = mapInstance.minZoomLevel.toFloat()
    override val maxZoomLevel: Float
        get() = mapInstance.maxZoomLevel.toFloat()
    /**
     * Only the center and zoom come from the map; the third value is always 0.
     */
    override val cameraPosition: MapCameraPosition
        get() = mapInstance.mapCenter.let { MapCameraPosition(LatLng(it.latitude, it.longitude), mapInstance.zoomLevelDouble.toFloat(), 0f) }
    override val uiSettings: UiSettings = OpenStreetUiSettings(mapInstance)

    override val markerManager: MarkerManager = OpenStreetMarkerManager(mapInstance, defaultPolylineHeight)

    /**
     * Zoom is set before centering, and neither step animates.
     */
    override fun moveCamera(position: LatLng, zoomLevel: Float) {
        mapInstance.controller.setZoom(zoomLevel.toDouble())
        mapInstance.controller.setCenter(position.toGeoPoint())
    }

    override fun movePosition(position: LatLng) {
        mapInstance.controller.setCenter(position.toGeoPoint())
    }

    /**
     * Only the pan animates; the zoom jumps first.
     */
    override fun animateCamera(position: LatLng, zoomLevel: Float) {
        mapInstance.controller.setZoom(zoomLevel.toDouble())
        mapInstance.controller.animateTo(position.toGeoPoint())
    }

    override fun animatePosition(position: LatLng) {
        mapInstance.controller.animateTo(position.toGeoPoint())
    }

    /**
     * The map is zoomed and panned so the whole bounds fit, with routePadding pixels of border.
     */
    override fun animateCamera(bounds: LatLngBounds, routePadding: Int) {
        // osmdroid's BoundingBox takes north, east, south, west, so northeast supplies the first
        // pair and southwest the second; true requests animation.
        mapInstance.zoomToBoundingBox(
            BoundingBox(bounds.northeast.latitude, bounds.northeast.longitude, bounds.southwest.latitude, bounds.southwest.longitude),
            true, routePadding)
    }

    /**
     * zoomTo animates, unlike setZoom in moveZoom.
     */
    override fun animateZoom(zoomLevel: Float) {
        mapInstance.controller.zoomTo(zoomLevel.toDouble())
    }

    override fun moveZoom(zoomLevel: Float) {
        mapInstance.controller.setZoom(zoomLevel.toDouble())
    }

    override fun setMapStyle(context: Context, mapStyleResId: Int) {
    }

    private var mapMoveListener: MapListener? = null

    /**
     * At most one listener is registered: the old one is removed first, so passing null just
     * clears it.
     */
    override fun setOnCameraMoveListener(callback: OnCameraMoveListener?) {
        mapMoveListener?.also {
            mapInstance.removeMapListener(it)
            mapMoveListener = null
        }

        if (callback != null) {
            object : MapListener {
                override fun onScroll(event: ScrollEvent?): Boolean {
                    // Scroll and zoom events both reach the callback.
                    callback.onCameraMove()
                    return true
                }

                override fun onZoom(event: ZoomEvent?): Boolean {
                    callback.onCameraMove()
                    return true
                }
            }.also {
                mapInstance.addMapListener(it)
                mapMoveListener = it
            }
        }
    }

    override fun setOnCameraMoveCanceledListener(callback: OnCameraMoveCanceledListener?) {
    }

    override fun setOnCameraIdleListener(callback: OnCameraIdleListener?) {
    }

    override fun setOnCameraMoveStartedListener(callback: OnCameraMoveStartedListener?) {
    }

    companion object {
        /**
         * Line width in dp, scaled to pixels by defaultPolylineHeight.
         */
        private const val LINE_DEFAULT_WIDTH = 5f
    }

    private class OpenStreetUiSettings(
        private val mapInstance: MapView
    ) : UiSettings {
        private var myLocationOverlay: MyLocationNewOverlay? = null

        /**
         * Runs once per OpenStreetTaxiMap, adding a one-finger zoom overlay and enabling
         * multi-touch controls before any caller touches the settings.
         */
        init {
            mapInstance.overlays.add(OneFingerZoomOverlay())
            mapInstance.setMultiTouchControls(true)
        }

        /**
         * Reads false until true is first set; after that it reflects the latest overlay.
         */
        override var isMyLocationIconEnabled: Boolean
            get() = myLocationOverlay?.isMyLocationEnabled ?: false
            set(value) {
                if (value) {
                    // Each true replaces any earlier overlay with a new one. False only stops location
                    // updates on the latest overlay, which stays in the overlays list.
                    myLocationOverlay?.also {
                        it.disableMyLocation()
                        mapInstance.overlays.remove(it)
                    }
                    // The GPS provider feeds the overlay, and the accuracy circle is turned off so
                    // only the icon shows.
                    MyLocationNewOverlay(GpsMyLocationProvider(mapInstance.context), mapInstance).also {
                        it.enableMyLocation()
                        it.setDrawAccuracyEnabled(false)
                        mapInstance.overlays.add(it)
                        myLocationOverlay = it
                    }
                } else {
                    myLocationOverlay?.disableMyLocation()
                }

                // Both branches end with a redraw, so the change shows without waiting for another
                // map event.
                mapInstance.invalidate()
            }
        override var isMyLocationButtonEnabled: Boolean
            get() = true //TODO: need to support
            set(value) {}
    }

    /**
     * Creates markers and polylines on the shared MapView; each added object goes into its
     * overlays list and triggers a redraw.
     */
    private class OpenStreetMarkerManager (
        private val mapInstance: MapView,
        private val defaultPolylineHeight: Float
    ) : MarkerManager {

        /**
         * Builds a marker that is not yet on the map; callers add it to the overlays.
         */
        private fun createMarker(position: LatLng, bitmap: Bitmap, title: String?): Marker {
            return Marker(mapInstance).also {
                it.title = title
                it.icon = BitmapDrawable(mapInstance.context.resources, bitmap)
                it.position = position.toGeoPoint()
            }
        }

        /**
         * Leaves the anchor at osmdroid's default, unlike addMarkerAnchorCenter.
         */
        override fun addMarker(latLng: LatLng, bitmap: Bitmap, title: String?): TaxiMapMarker {
            val marker = OpenStreetTaxiMapMarker(createMarker(latLng, bitmap, title), mapInstance)
            mapInstance.overlays.add(marker.marker)
            mapInstance.invalidate()
            return marker
        }

        /**
         * @param latLng - Anchor CENTER
         */
        override fun addMarkerAnchorCenter(latLng: LatLng, bitmap: Bitmap, title: String?): TaxiMapMarker {
            // An anchor of 0.5, 0.5 puts the middle of the bitmap on latLng.
            val marker = OpenStreetTaxiMapMarker(createMarker(latLng, bitmap, title), mapInstance).also {
                it.setAnchor(0.5f, 0.5f)
            }
            mapInstance.overlays.add(marker.marker)
            mapInstance.invalidate()
            return marker
        }

        override fun createPolylineOptions(): MapPolylineOptions {
            // Each options object starts at the density-scaled default width.
            return OpenStreetMapPolylineOptions(defaultPolylineHeight)
        }

        override fun toScreenLocation(marker: TaxiMapMarker): LatLng {
            return marker.position
        }

        /**
         * Only options from createPolylineOptions are accepted; any other MapPolylineOptions type
         * is logged and rejected with IllegalArgumentException. Points, color and stroke width are
         * copied once, so changing the options afterwards does not alter the drawn line.
         */
        override fun addPolyline(polylineOptions: MapPolylineOptions): MapPolyline {
            if (polylineOptions !is OpenStreetMapPolylineOptions) {
                Timber.w("addPolyline: unknown polyline impl!")
                throw IllegalArgumentException(" unknown MapPolylineOptions impl")
            }

            return Polyline().also {
                it.setPoints(polylineOptions.geoPoints)
                it.outlinePaint.color = polylineOptions.color
                it.outlinePaint.strokeWidth = polylineOptions.width
                mapInstance.overlays.add(it)
                mapInstance.invalidate()
            }.let {
                OpenStreetMapPolyline(it, mapInstance)
            }
        }
    }

    /**
     * Exposes the osmdroid Marker to the manager so addMarker can put it on the overlays. The
     * rotation and position setters call invalidate, while setAnchor and setVisible do not.
     */
    private class OpenStreetTaxiMapMarker (
        internal val marker: Marker,
        private val mapInstance: MapView
    ) : TaxiMapMarker {
        override fun setAnchor(anchorU: Float, anchorV: Float) {
            marker.setAnchor(anchorU, anchorV)
        }

        override fun setVisible(visible: Boolean) {
            marker.setVisible(visible)
        }

        override var rotation: Float
            get() = marker.rotation
            set(value) {
                marker.rotation = value
                mapInstance.invalidate()
            }
        /**
         * The getter converts on each read, returning a new LatLng.
         */
        override var position: LatLng
            get() = marker.position.toLatLng()
            set(value) {
                marker.position = value.toGeoPoint()
                mapInstance.invalidate()
            }

        override fun remove() {
            // osmdroid's Marker.remove takes the marker off this map's overlays.
            marker.remove(mapInstance)
        }
    }
}
