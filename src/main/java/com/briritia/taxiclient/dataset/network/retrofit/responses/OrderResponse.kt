/*
 * Order as returned by the network layer, combining client, driver, route endpoints, trip
 * features, payment and expected price in one constructor-built object.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

import com.briritia.taxiclient.dataset.network.retrofit.responses.money.BYNMoneyResponse
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse

/**
 * Only phone and expectedPrice are declared non-null; every other property may be null, so callers
 * must handle absence for them.
 */
class OrderResponse(
    val id: Long?,
    val date: String?,
    val description: String?,
    val status: String?,
    val phone: String,
    val client: ClientInfoResponse?,
    val driver: DriverInfoResponse?,
    val from: LocationResponse?,
    val to: LocationResponse?,
    val tripFeatures: List<TripFeatureResponse>?,
    val payment: OrderPaymentResponse?,
    val expectedPrice: BYNMoneyResponse
)
