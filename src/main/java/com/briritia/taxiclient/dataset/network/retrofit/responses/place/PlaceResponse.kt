/*
 * Immutable holder for a resolved place. Every address string may be null, while id, coordinates
 * and insideMainCity are declared non-null.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.place

data class PlaceResponse(
    val id: Long,
    val formattedAddress: String?,
    val fullAddress: String?,
    val shortAddress: String?,
    val street: String?,
    val house: String?,
    val lat: Double,
    val lng: Double,
    val insideMainCity: Boolean
)
