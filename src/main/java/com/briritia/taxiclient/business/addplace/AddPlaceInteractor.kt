/*
 * Contract for getting the current location and for creating or updating a saved place from
 * address, name and LatLng, each as an Rx Single.
 */
package com.briritia.taxiclient.business.addplace

import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single

interface AddPlaceInteractor {

    fun getCurrentLocation(): Single<LatLng>
    fun addPlace(address: String, name: String, position: LatLng): Single<ClientSavedPlaceResponse>
    fun updatePlace(locationId:Long, address: String, name: String, position: LatLng): Single<ClientSavedPlaceResponse>
}
