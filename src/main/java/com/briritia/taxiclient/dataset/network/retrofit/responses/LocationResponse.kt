/*
 * Coordinates and entrance number are required; constructor calls may omit the address.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

data class LocationResponse(
    val address: String = "",
    val entranceNum: Int,
    val lat: Double,
    val lng: Double
)
