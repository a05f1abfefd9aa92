/*
 * Implements AddPlaceInteractor by delegation: the location comes from LocationRepository, and add
 * and update both split the LatLng into lat and lng in a ClientSavedPlacesRequest before calling
 * ClientRepository. Fields are injected in init from the app component, so that component must
 * already be set up when an instance is created.
 */
package com.briritia.taxiclient.business.addplace

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSavedPlacesRequest
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse
import com.briritia.taxiclient.repositories.client.ClientRepository
import com.briritia.taxiclient.repositories.location.LocationRepository
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import javax.inject.Inject

class AddPlaceInteractorImpl : AddPlaceInteractor {
    @Inject
    lateinit var locationRepository: LocationRepository
    @Inject
    lateinit var clientRepository: ClientRepository

    init {
        Components.getAppComponent().inject(this)
    }

    /**
     * Returns the repository's Single unchanged, with no scheduler or caching added here.
     */
    override fun getCurrentLocation(): Single<LatLng> {
        return locationRepository.getCurrentLocation()
    }

    override fun addPlace(address: String, name: String, position: LatLng): Single<ClientSavedPlaceResponse> {
        return clientRepository.addSavedLocation(ClientSavedPlacesRequest(
            address = address,
            name = name,
            lat = position.latitude,
            lng = position.longitude
        ))
    }

    override fun updatePlace(
        locationId: Long,
        address: String,
        name: String,
        position: LatLng
    ): Single<ClientSavedPlaceResponse> {
        // Builds the same request as addPlace; locationId is passed separately to pick which saved
        // place is updated.
        return clientRepository.updateSavedPlace(locationId, ClientSavedPlacesRequest(
            address = address,
            name = name,
            lat = position.latitude,
            lng = position.longitude
        ))
    }
}
