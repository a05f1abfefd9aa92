/*
 * Receives updates registered through LocationProvider.requestLocationUpdates; the result may be
 * null.
 */
package com.briritia.platform.location

interface LocationCallback {
    fun onLocationResult(locationResult: LocationResult?)
}
