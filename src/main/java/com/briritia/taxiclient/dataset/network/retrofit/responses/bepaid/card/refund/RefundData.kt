package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund

import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.BePaidBaseTransactionData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Populates the "transaction" object of a refund reply; the gateway's own result is under
 * "refund".
 */
class RefundData(
    @SerializedName("uid")
    @Expose
    val uid: String,
    @SerializedName("parent_uid")
    @Expose
    val parentUid: String?,
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("amount")
    @Expose
    val amount: Int,
    @SerializedName("currency")
    @Expose
    val currency: String?,
    @SerializedName("reason")
    @Expose
    val reason: String?,
    @SerializedName("refund")
    @Expose
    val refund: Refund?
) : BePaidBaseTransactionData()
