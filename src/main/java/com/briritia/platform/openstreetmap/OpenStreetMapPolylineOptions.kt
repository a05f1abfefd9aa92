/*
 * Collects points, width and color for a line before the marker manager's addPolyline draws it;
 * every setter returns this so calls chain.
 */
package com.briritia.platform.openstreetmap

import android.graphics.Color

import com.briritia.platform.maps.MapPolylineOptions
import com.google.android.gms.maps.model.LatLng

import org.osmdroid.util.GeoPoint

class OpenStreetMapPolylineOptions(
    defaultWidth: Float
) : MapPolylineOptions {
    /**
     * Keeps insertion order and duplicates; nothing is ever removed.
     */
    private val pointsList = ArrayList<LatLng>()
    /**
     * Starts at the constructor's value until setWidth replaces it.
     */
    var width = defaultWidth
        private set
    var color = Color.BLACK
        private set

    /**
     * Converted afresh on each read, so later adds show up.
     */
    val geoPoints: List<GeoPoint>
        get() = pointsList.map { it.toGeoPoint() }

    override fun add(point: LatLng): MapPolylineOptions {
        pointsList.add(point)
        return this
    }

    override fun add(vararg points: LatLng): MapPolylineOptions {
        pointsList.addAll(points)
        return this
    }

    override fun addAll(points: Iterable<LatLng>): MapPolylineOptions {
        pointsList.addAll(points)
        return this
    }

    override fun setWidth(width: Float): MapPolylineOptions {
        this.width = width
        return this
    }

    override fun setColor(color: Int): MapPolylineOptions {
        this.color = color
        return this
    }
}
