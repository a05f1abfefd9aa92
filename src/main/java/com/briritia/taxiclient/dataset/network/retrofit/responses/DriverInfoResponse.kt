/*
 * Driver and car details tied to an order, with expected arrival, distance and a price typed as
 * BYNMoneyResponse.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

import com.briritia.taxiclient.dataset.network.retrofit.responses.money.BYNMoneyResponse

/**
 * Only expectedArrivalTime, phone, expectedArrivalDistance and expectedPrice are non-nullable
 * here.
 */
data class DriverInfoResponse(
    var id: Long?,
    var orderId: Long?,
    val expectedArrivalTime: Long,
    var carBrand: String?,
    var carNumber: String?,
    var fatherName: String?,
    var minAvatar: String?,
    var name: String?,
    var normalAvatar: String?,
    var surname: String?,
    val phone: String,
    var expectedArrivalDistance: Double,
    var expectedDistance: Double?,
    var expectedPrice: BYNMoneyResponse
)
