/*
 * Camera state snapshot read from TaxiMap.cameraPosition, with the target held as a Google Maps
 * LatLng.
 */
package com.briritia.platform.maps

import com.google.android.gms.maps.model.LatLng

class MapCameraPosition(
    val target: LatLng,
    val zoom: Float,
    val bearing: Float
)
