/*
 * Gson-mapped customer details from a card operation; every field is Any? and defaults to null.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardCustomerResponse {
    /**
     * Any? lets Gson store whatever JSON type arrives, such as a string, number or nested map, so
     * readers must check the runtime type before use.
     */
    @SerializedName("device_id")
    @Expose
    var deviceId: Any? = null

    @SerializedName("email")
    @Expose
    var email: Any? = null

    @SerializedName("ip")
    @Expose
    var ip: Any? = null

    @SerializedName("birth_date")
    @Expose
    var birthDate: Any? = null
}
