/*
 * Defines the saved-place operations: fetch the list, delete one by id, and start an order to a
 * chosen place.
 */
package com.briritia.taxiclient.business.savedplaces

import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse

import io.reactivex.Completable
import io.reactivex.Single

interface SavedPlacesInteractor {

    fun getSavedPlaces(): Single<List<ClientSavedPlaceResponse>>

    fun deleteSavedPlace(placeId: Long): Completable

    fun startOrder(place: ClientSavedPlaceResponse)
}
