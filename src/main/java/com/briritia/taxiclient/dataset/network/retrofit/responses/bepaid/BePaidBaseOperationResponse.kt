/*
 * Generic envelope that puts the payload read from the JSON "transaction" key into a subtype of
 * BePaidBaseTransactionData.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BePaidBaseOperationResponse<T : BePaidBaseTransactionData>(
    @SerializedName("transaction")
    @Expose
    val transaction: T
)
