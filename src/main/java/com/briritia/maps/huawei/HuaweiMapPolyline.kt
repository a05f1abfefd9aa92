/*
 * Wraps an HMS Polyline as the app's MapPolyline, converting points between Google and HMS LatLng
 * on every read and write; each read builds a new list.
 */
package com.briritia.maps.huawei

import com.briritia.platform.maps.MapPolyline
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.model.Polyline

class HuaweiMapPolyline(internal val polyline: Polyline) : MapPolyline {

    override var points: List<LatLng>
        get() = polyline.points.map {
            it.toGoogleLatLng()
        }
        set(value) {
            polyline.points = value.map {
                it.toHuaweiLatLng()
            }
        }

    override fun remove() {
        polyline.remove()
    }
}
