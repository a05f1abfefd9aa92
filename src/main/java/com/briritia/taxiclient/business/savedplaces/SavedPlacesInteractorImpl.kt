/*
 * Implements saved places by passing fetch and delete straight to the client repository and by
 * turning a chosen place into a new order. Both dependencies are filled from the app component
 * while the object is being constructed.
 */
package com.briritia.taxiclient.business.savedplaces

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.repositories.client.ClientRepository
import com.briritia.taxiclient.repositories.order.models.order.OrderModel

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class SavedPlacesInteractorImpl : SavedPlacesInteractor {

    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var orderStatesInteractor: OrderStatesInteractor


    init {
        Components.getAppComponent().inject(this)
    }

    override fun getSavedPlaces(): Single<List<ClientSavedPlaceResponse>> {
        return clientRepository.getSavedPlaces()
    }

    override fun deleteSavedPlace(placeId: Long): Completable {
        return clientRepository.deleteSavedPlace(placeId)
    }

    /**
     * Builds an order whose destination is the saved place's address and coordinates. Every other
     * order field keeps the default of a fresh OrderModel. The order goes to repeatOrder, and this
     * method returns nothing to its caller.
     */
    override fun startOrder(place: ClientSavedPlaceResponse) {
        orderStatesInteractor.repeatOrder(OrderModel().apply {
            to = AddressViewModel().apply {
                address = place.address
                lat = place.lat
                lng = place.lng
            }
        })
    }

}
