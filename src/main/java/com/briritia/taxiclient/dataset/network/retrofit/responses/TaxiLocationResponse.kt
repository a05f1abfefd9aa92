/*
 * Gson-mapped report of a driver's id, order status and position.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

import com.google.gson.annotations.SerializedName

class TaxiLocationResponse {
    @SerializedName("driverId")
    var driverId: Long? = null

    @SerializedName("orderStatus")
    var orderStatus: String? = null

    /**
     * The JSON key is "driverLocation", not the property name gpsPostion.
     */
    @SerializedName("driverLocation")
    var gpsPostion: GpsPosition? = null
}
