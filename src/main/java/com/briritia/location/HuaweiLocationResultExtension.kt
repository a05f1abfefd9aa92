/*
 * Builds the app's LocationResult from the last location of an HMS result, or returns null when
 * that result has no location.
 */
package com.briritia.location

import com.briritia.platform.location.LocationResult

fun com.huawei.hms.location.LocationResult.toTaxiLocationResult(): LocationResult? {
    val result = lastLocation ?: return null
    return LocationResult(result.latitude, result.longitude, result.accuracy, result.isFromMockProvider)
}
