/*
 * Declares lookups that turn place IDs, prediction IDs, free-text queries and coordinates into
 * Place or PlacePrediction values, each delivered as a one-shot RxJava Single.
 */
package com.briritia.taxiclient.repositories.place

import com.briritia.taxiclient.repositories.order.models.place.Place
import com.briritia.taxiclient.repositories.order.models.place.PlacePrediction
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

interface PlaceRepository {
    fun getPlace(placeId: String): Single<Place>
    fun getPlaceByPredication(predicationPlaceId : Long): Single<Place>
    /**
     * lat and lng may be null, and the implementation passes them to the API as given.
     */
    fun getPlacesPrediction(query: String, lat: Double?, lng: Double?): Single<List<PlacePrediction>>
    fun getCurrentPlace(): Single<Place>
    fun getPlaceByLocation(location: LatLng): Single<Place>
}
