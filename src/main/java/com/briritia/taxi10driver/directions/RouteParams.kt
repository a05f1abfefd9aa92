/*
 * Builder collects a key and two LatLng points, and build writes each point as "lat, lng" text
 * into a new RouteParams with plain mutable fields.
 */
package com.briritia.taxi10driver.directions

import com.google.android.gms.maps.model.LatLng

class RouteParams {
    var key: String? = null
    var from : String? = null
    var to : String? = null

    class Builder {
        private var key: String? = null
        private var from : LatLng? = null
        private var to : LatLng? = null

        fun setFrom(from: LatLng) = apply { this.from = from }

        fun setTo(to: LatLng) = apply { this.to = to }

        fun setKey(key: String) = apply { this.key = key }


        /**
         * joinToString uses its default ", " separator, so latitude 12.5 and longitude 45.1 give
         * "12.5, 45.1", and an unset point gives "null, null".
         */
        fun build() = RouteParams().also { params ->
            params.from = listOf(from?.latitude, from?.longitude).joinToString()
            params.to = listOf(to?.latitude, to?.longitude).joinToString()
            params.key = key
        }
    }
}
