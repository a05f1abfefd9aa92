/*
 * Wraps an osmdroid Polyline already on a MapView so callers can read or replace its points and
 * take it off the map.
 */
package com.briritia.platform.openstreetmap

import com.briritia.platform.maps.MapPolyline
import com.google.android.gms.maps.model.LatLng

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline

class OpenStreetMapPolyline(
    private val polyline: Polyline,
    private val mapInstance: MapView
) : MapPolyline {
    /**
     * Each read builds a new list; each write replaces all points and redraws.
     */
    override var points: List<LatLng>
        get() = polyline.actualPoints.map { it.toLatLng() }
        set(value) {
            polyline.setPoints(value.map { it.toGeoPoint() })
            mapInstance.invalidate()
        }

    override fun remove() {
        mapInstance.overlays.remove(polyline)
        polyline.onDetach(mapInstance)
        mapInstance.invalidate()
    }
}
