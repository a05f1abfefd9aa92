/*
 * Defines the tokenize-card payload that TokenizeCardRequest nests under "request", holding the
 * card, tracking id, language, callback URLs and optional AdditionalData.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card

import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.BePaidRequestData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenizeCardData(
    val amount : String,
    val currency : String = "BYN",
    val description : String,
    val test : Boolean = false,

    @Expose
    @SerializedName("tracking_id")
    val trackingId : String,
    @Expose
    @SerializedName("duplicate_check")
    val duplicateCheck : Boolean = false,
    @Expose
    @SerializedName("language")
    val language : String = "ru",
    @Expose
    @SerializedName("credit_card")
    val card : CardData,
    @Expose
    @SerializedName("notification_url")
    val notificationUrl : String? = null,
    @Expose
    @SerializedName("return_url")
    val returnUrl : String? = null,
    @Expose
    @SerializedName("additional_data")
    val additionalData: AdditionalData? = null
) : BePaidRequestData()
