/*
 * Gson-mapped payment block of an order response; a missing "type" key keeps the CASH default, and
 * every other field stays null when absent.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderPaymentResponse {
    @SerializedName("type")
    @Expose
    var type: PaymentType = PaymentType.CASH

    @SerializedName("cardToken")
    @Expose
    var cardToken: String? = null

    @SerializedName("cardName")
    @Expose
    var cardName: String? = null

    @SerializedName("chargedTipsCost")
    @Expose
    var chargedTipsCost: Float? = null
}
