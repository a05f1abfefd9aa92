/*
 * Gives two ways to get location: a one-shot last-location lookup, or an update stream started by
 * requestLocationUpdates and ended by passing its callback to removeLocationUpdates.
 */
package com.briritia.platform.location

interface LocationProvider {
    fun addLastLocationOnSuccessListener(listener: OnLocationReceivedSuccessListener)

    fun requestLocationUpdates(
        request: LocationRequest,
        locationCallback: LocationCallback,
        onCompleteListener: OnLocationReceiveCompletedListener
    )

    fun removeLocationUpdates(locationCallback: LocationCallback)
}
