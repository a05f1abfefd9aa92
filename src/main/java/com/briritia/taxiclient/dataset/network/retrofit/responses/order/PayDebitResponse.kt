/*
 * Reads one success flag from JSON. It stays false when the key is missing.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayDebitResponse {
    @SerializedName("success")
    @Expose
    var success: Boolean = false
}
