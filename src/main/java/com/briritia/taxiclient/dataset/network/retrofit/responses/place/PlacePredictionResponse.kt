/*
 * Immutable holder for one place suggestion, in which only placeId may be null.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.place

data class PlacePredictionResponse(
    val id: Long,
    val main: String,
    val secondary: String,
    val query: String,
    val placeId: String?
)
