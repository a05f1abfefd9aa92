package com.briritia.taxiclient.dataset.network.retrofit.responses

import com.google.gson.annotations.SerializedName

/**
 * Both coordinates are nullable; a missing one stays null.
 */
class GpsPosition {
    @SerializedName("lat")
    var lat: Double? = null

    @SerializedName("lng")
    var lng: Double? = null
}
