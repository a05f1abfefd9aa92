/*
 * Saved place by id, name, address and coordinates; all fields non-null, Serializable.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

import java.io.Serializable

data class ClientSavedPlaceResponse(
    var id: Long,
    var name: String,
    var address: String,
    var lat: Double,
    var lng: Double
) : Serializable
