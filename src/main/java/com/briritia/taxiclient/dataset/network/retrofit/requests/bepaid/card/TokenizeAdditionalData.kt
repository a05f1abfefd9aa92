/*
 * Carries receipt text, contract list, language, card and callback URLs as one Gson-serialised
 * object. Only language, notificationUrl and returnUrl have defaults, with language defaulting to
 * "ru".
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenizeAdditionalData (
    @Expose
    @SerializedName("receipt_text")
    val receipText : Array<String>,
    @Expose
    @SerializedName("contract")
    val contract : Array<String>,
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
    val returnUrl : String? = null
)
