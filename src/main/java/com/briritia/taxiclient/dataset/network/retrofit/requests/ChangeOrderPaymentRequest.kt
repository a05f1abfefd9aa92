/*
 * Request body that pairs an order id with a new PaymentRequest, written by Gson under the
 * annotated keys.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeOrderPaymentRequest(

        @Expose
        @SerializedName("orderId")
        var orderId: Long,

        @Expose
        @SerializedName("payment")
        var payment: PaymentRequest

)
