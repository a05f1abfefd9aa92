/*
 * Maps a refund result from JSON: Gson fills the four private nullable strings by reflection from
 * the snake_case keys, and any absent key leaves its field null.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Refund {
    @SerializedName("gateway_id")
    @Expose
    private var gatewayId: String? = null

    @SerializedName("message")
    @Expose
    private var message: String? = null

    @SerializedName("ref_id")
    @Expose
    private var refId: String? = null

    @SerializedName("status")
    @Expose
    private var status: String? = null
}
