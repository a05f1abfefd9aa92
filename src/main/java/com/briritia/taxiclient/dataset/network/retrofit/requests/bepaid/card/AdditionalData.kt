/*
 * Holds the contract string list sent as "contract" inside TokenizeCardData's additional_data
 * object.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdditionalData (
    @Expose
    @SerializedName("contract")
    val contract : Array<String>
)
