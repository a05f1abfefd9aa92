/*
 * Nests any BePaidRequestData payload under the JSON key "request" as the outer request body.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BePaidRequest<T : BePaidRequestData>(
    @Expose
    @SerializedName("request") val request : T
)
