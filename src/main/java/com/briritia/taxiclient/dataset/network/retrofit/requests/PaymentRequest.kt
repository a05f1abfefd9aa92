/*
 * Payment part of order requests: the payment type, an optional card token and name, and optional
 * tips as money or percent, written by Gson under the annotated keys.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests

import com.briritia.taxiclient.repositories.order.models.order.Payment
import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentRequest(

    @Expose
    @SerializedName("type")
    var type: PaymentType,

    @Expose
    @SerializedName("cardToken")
    var cardToken: String?,

    @Expose
    @SerializedName("cardName")
    var cardName: String?,


    @Expose
    @SerializedName("tipsMoney")
    var tipsMoney: Float? = null,


    @Expose
    @SerializedName("tipsPercent")
    var tipsPercent: Float? = null

) {

    /**
     * Copies each field of a Payment model, in the same order as the primary constructor.
     */
    constructor(payment: Payment) : this(
        payment.type,
        payment.cardToken,
        payment.cardName,
        payment.tipsMoney,
        payment.tipsPercent
    )

    /**
     * Defaults to cash with no card and no tips, so every nullable field is null.
     */
    constructor() : this(PaymentType.CASH, null, null, null, null)


}
