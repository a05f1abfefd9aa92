package com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature

import java.io.Serializable

/**
 * A trip option the client can add to an order. A data class, so the adapter's and presenter's
 * contains checks match a feature by value, including one that came back inside an order.
 * Serializable because orders holding it travel in fragment arguments.
 */
data class TripFeatureResponse(
    val id: Long,
    val name: String?
) : Serializable
