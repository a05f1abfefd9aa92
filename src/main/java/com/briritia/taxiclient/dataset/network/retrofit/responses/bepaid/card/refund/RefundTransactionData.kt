/*
 * Forms the refund request body. Because every parameter has a default, Kotlin adds a no-argument
 * constructor. An unset amount sends 0, and unset parent_uid and reason stay null.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund

import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.BePaidRequestData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefundTransactionData(
    @SerializedName("amount")
    @Expose
    var amount: Int = 0,
    @SerializedName("parent_uid")
    @Expose
    var parentUid: String? = null,
    @SerializedName("reason")
    @Expose
    var reason: String? = null
) : BePaidRequestData()
