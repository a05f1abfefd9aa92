/*
 * Holds optional campaign fields, all nullable; Serializable so whole instances can be
 * Java-serialized.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

import java.io.Serializable

data class CampaignResponse(
    val dateStart: String?,
    val dateEnd: String?,
    val maxDistanceKm: Double?,
    val fixedPrice: Double?,
    val description: String?
) : Serializable
