package com.briritia.taxiclient.repositories.sockets.models

/**
 * A driver's position from the socket's "trip/coordinate/new" event.
 */
data class LocationInfo(
    var lat: Double = 0.0,
    var lng: Double = 0.0
)
