/*
 * Gson-mapped tokenization result nested in CardTokenizedData, holding a gateway id, a status
 * string and a message.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Tokenization {
    @SerializedName("gateway_id")
    @Expose
    var gatewayId: Int? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    /**
     * Typed Any?, so any JSON type is kept as-is.
     */
    @SerializedName("message")
    @Expose
    var message: Any? = null
}
