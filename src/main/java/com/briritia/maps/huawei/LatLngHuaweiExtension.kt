/*
 * Converts coordinates and bounds between Google Maps and Huawei HMS model types by copying
 * latitude and longitude, and bounds corner by corner, keeping southwest and northeast in place.
 */
package com.briritia.maps.huawei

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.huawei.hms.maps.model.LatLngBounds as HuaweiLatLngBounds

fun LatLng.toHuaweiLatLng(): HuaweiLatLng = HuaweiLatLng(latitude, longitude)

fun LatLngBounds.toHuaweiLatLngBounds() = HuaweiLatLngBounds(
    southwest.toHuaweiLatLng(),
    northeast.toHuaweiLatLng()
)

fun HuaweiLatLng.toGoogleLatLng(): LatLng = LatLng(latitude, longitude)

fun HuaweiLatLngBounds.toGoogleLatLngBounds() = LatLngBounds(
    southwest.toGoogleLatLng(),
    northeast.toGoogleLatLng()
)
