/*
 * Builder adapter that converts each Google LatLng to an HMS LatLng and adds it to the wrapped HMS
 * PolylineOptions. Every method returns this, so calls can be chained.
 */
package com.briritia.maps.huawei

import com.briritia.platform.maps.MapPolylineOptions
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.model.PolylineOptions

class HuaweiMapPolylineOptions(internal val options: PolylineOptions) :
    MapPolylineOptions {

    override fun add(point: LatLng): MapPolylineOptions {
        options.add(point.toHuaweiLatLng())

        return this
    }

    override fun add(vararg points: LatLng): MapPolylineOptions {
        points.forEach {
            options.add(it.toHuaweiLatLng())
        }

        return this
    }

    override fun addAll(points: Iterable<LatLng>): MapPolylineOptions {
        points.forEach {
            options.add(it.toHuaweiLatLng())
        }
        return this
    }

    override fun setWidth(width: Float): MapPolylineOptions {
        // The requested width is halved before it reaches HMS; for example, 8f is stored as 4f.
        options.width(width * 0.5f)

        return this
    }

    override fun setColor(color: Int): MapPolylineOptions {
        options.color(color)

        return this
    }
}
