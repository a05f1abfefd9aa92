/*
 * Builds a polyline: get one from MarkerManager.createPolylineOptions, chain these calls, each
 * returning options, then draw it with addPolyline.
 */
package com.briritia.platform.maps

import com.google.android.gms.maps.model.LatLng

interface MapPolylineOptions {
    fun add(latLng: LatLng): MapPolylineOptions
    fun add(vararg latLng: LatLng): MapPolylineOptions
    fun addAll(points: Iterable<LatLng>): MapPolylineOptions
    fun setWidth(width: Float): MapPolylineOptions
    fun setColor(color: Int): MapPolylineOptions
}
