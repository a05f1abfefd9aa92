/*
 * Request body for a saved place: address, name, and latitude/longitude coordinates.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests

data class ClientSavedPlacesRequest(var address: String, var name: String, var lat: Double, var lng: Double)
