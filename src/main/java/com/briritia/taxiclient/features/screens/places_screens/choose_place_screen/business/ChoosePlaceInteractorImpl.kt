/*
 * Implements the place-picker contract by passing each call straight to the location or place
 * repository and returning its Single unchanged. Both repositories are field-injected from the app
 * component in the initializer, so an instance is ready to use once it is constructed.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.business

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.repositories.location.LocationRepository
import com.briritia.taxiclient.repositories.order.models.place.Place
import com.briritia.taxiclient.repositories.order.models.place.PlacePrediction
import com.briritia.taxiclient.repositories.place.PlaceRepository
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

import javax.inject.Inject

class ChoosePlaceInteractorImpl : ChoosePlaceInteractor {

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var placeRepository: PlaceRepository

    /**
     * Injection must run here, before any method reads the lateinit repositories; reading one that
     * was never injected throws UninitializedPropertyAccessException.
     */
    init {
        Components.getAppComponent().inject(this)
    }

    override fun getPlaceByLocation(location: LatLng): Single<Place> {
        return placeRepository.getPlaceByLocation(location);
    }

    override fun getCurrentPlace(): Single<Place> {
        return placeRepository.getCurrentPlace()
    }

    override fun getAutoCompletePredictions(query: String, latLng: LatLng?): Single<List<PlacePrediction>> {
        // A null latLng passes null latitude and longitude, so the repository receives no
        // coordinates.
        return placeRepository.getPlacesPrediction(query, latLng?.latitude, latLng?.longitude)
    }

    override fun getCurrentLocation(): Single<LatLng> {
        return locationRepository.getCurrentLocation()
    }

    override fun requestPlaceById(placeId: String): Single<Place> {
        return placeRepository.getPlace(placeId)
    }

    override fun requestPlaceByPredictionId(predictionId: Long): Single<Place> {
        return placeRepository.getPlaceByPredication(predictionId)
    }

    /**
     * Returns the place's short address as a String; this method is not in the interface, so
     * callers need the concrete class.
     */
    fun mapAddress(place: Place): String {
        var address = ""

        address += place.shortAddress

        return address
    }
}
