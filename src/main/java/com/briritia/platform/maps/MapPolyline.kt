/*
 * Handle to a polyline drawn by MarkerManager.addPolyline; its points can be replaced, and remove
 * deletes it.
 */
package com.briritia.platform.maps

import com.google.android.gms.maps.model.LatLng

interface MapPolyline {
    var points: List<LatLng>
    fun remove()
}
