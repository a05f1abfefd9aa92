/*
 * Answers place lookups by calling the places API and converting its responses with
 * MapStruct-generated mappers. The current place is found by first asking the location repository
 * for coordinates and then resolving those coordinates to a place. Dependencies are field-injected
 * from the app component in the init block, so construction must finish before any method is used.
 */
package com.briritia.taxiclient.repositories.place

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.api.PlacesApi
import com.briritia.taxiclient.repositories.location.LocationRepository
import com.briritia.taxiclient.repositories.order.models.place.Place
import com.briritia.taxiclient.repositories.order.models.place.PlacePrediction
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

import javax.inject.Inject

import org.mapstruct.factory.Mappers

class PlaceRepositoryImpl : PlaceRepository {

    @Inject lateinit var locationRepository : LocationRepository
    @Inject lateinit var placesApi: PlacesApi

    private val placeMapper: PlaceMapper = Mappers.getMapper(PlaceMapper::class.java)
    private val placePredicationMapper: PlacePredictionMapper =
            Mappers.getMapper(PlacePredictionMapper::class.java)

    init {
        // Fills the lateinit fields; without this call, any method would throw
        // UninitializedPropertyAccessException on its first use of a field.
        Components.getAppComponent().inject(this)
    }

    override fun getPlace(placeId: String): Single<Place> {
        return placesApi.getPlace(placeId).map(placeMapper::map)
    }

    override fun getPlaceByPredication(predicationPlaceId: Long): Single<Place> {
        return placesApi.getPlaceByPredication(predicationPlaceId).map(placeMapper::map)
    }

    override fun getPlacesPrediction(
            query: String, lat: Double?, lng: Double?): Single<List<PlacePrediction>> {
        // mapList converts the whole list of predictions in one call.
        return placesApi.getPlacesPredication(query, lat, lng).map(placePredicationMapper::mapList)
    }

    override fun getCurrentPlace(): Single<Place> {
        // An error from the location lookup ends the chain before any places API call is made.
        return locationRepository.getCurrentLocation().flatMap { getPlaceByLocation(it) }
    }

    override fun getPlaceByLocation(location: LatLng): Single<Place> {
        return placesApi.getPlacesByLocation(location.latitude, location.longitude)
                .map(placeMapper::map)
    }

}
