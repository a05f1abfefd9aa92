/*
 * Receives the last known location from addLastLocationOnSuccessListener; its result is non-null.
 */
package com.briritia.platform.location

fun interface OnLocationReceivedSuccessListener {
    fun onSuccess(locationResult: LocationResult)
}
