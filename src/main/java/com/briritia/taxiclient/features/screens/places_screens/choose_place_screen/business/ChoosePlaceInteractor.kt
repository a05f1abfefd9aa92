/*
 * Contract for the place picker's data. Each call returns an RxJava Single that yields one value
 * or an error, covering the current place or location, autocomplete suggestions, and place lookups
 * by id, prediction id or coordinates.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.business

import com.briritia.taxiclient.repositories.order.models.place.Place
import com.briritia.taxiclient.repositories.order.models.place.PlacePrediction
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

interface ChoosePlaceInteractor {

    fun getCurrentPlace(): Single<Place>

    fun getAutoCompletePredictions(query: String, latLng: LatLng?): Single<List<PlacePrediction>>

    fun getCurrentLocation(): Single<LatLng>

    fun requestPlaceById(placeId: String): Single<Place>

    fun requestPlaceByPredictionId(predictionId: Long): Single<Place>

    fun getPlaceByLocation(location: LatLng): Single<Place>

}
