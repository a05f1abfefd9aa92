/*
 * Immutable update settings passed to LocationProvider.requestLocationUpdates.
 */
package com.briritia.platform.location

class LocationRequest(
    val fastestInterval: Long,
    val interval: Long,
    val priority: LocationPriority,
    val smallestDisplacement: Float
)
