/*
 * Implements the make-order operations by handing them to repositories and an order-state
 * interactor, which the app's Dagger component injects when the object is built. Only makeOrder
 * chains steps: it runs the local OrderValidator first and sends the order only if it passes. It
 * then passes the returned order to the order-state interactor. Every other method hands its
 * argument to one dependency and returns that dependency's Single unchanged, so threading and
 * errors come from those sources.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business.validator.OrderValidator
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.models.money.Price
import com.briritia.taxiclient.repositories.client.ClientRepository
import com.briritia.taxiclient.repositories.driver.DriverRepository
import com.briritia.taxiclient.repositories.driver.model.TaxiPostion
import com.briritia.taxiclient.repositories.location.LocationRepository
import com.briritia.taxiclient.repositories.order.OrderRepository
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.place.Place
import com.briritia.taxiclient.repositories.place.PlaceRepository
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

import javax.inject.Inject

class MakeOrderInteractorImpl : MakeOrderInteractor {

    init {
        Components.getAppComponent().inject(this)
    }

    /**
     * Created directly rather than injected, so each interactor gets its own validator.
     */
    val orderValidator = OrderValidator()


    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var placeRepository: PlaceRepository

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var orderStateInteractor: OrderStatesInteractor

    @Inject
    lateinit var driverRepository: DriverRepository

    @Inject
    lateinit var clientRepository: ClientRepository


    override fun makeOrder(order: OrderModel): Single<OrderModel> {
        // A failed validation ends the chain before orderRepository.makeOrder is called, but
        // doOnError still fires, so restoreState runs after both validation and submission errors.
        // startOrder runs only after a successful submission, before downstream subscribers
        // receive the order.
        return orderValidator.validate(order)
            .flatMap(orderRepository::makeOrder)
            .doOnSuccess(orderStateInteractor::startOrder)
            .doOnError { orderStateInteractor.restoreState() }
    }

    /**
     * Runs the same check as the first step of makeOrder, without sending the order or changing
     * order state.
     */
    override fun validateOrder(order: OrderModel): Single<OrderModel> =
        orderValidator.validate(order)

    override fun calculateCost(orderModel: OrderModel) = orderRepository.getOrderCost(orderModel)

    override fun calculateCostWithMultiRoute(orderModel: OrderModel) = orderRepository.getOrderCostMultiRoute(orderModel)

    override fun restoreState() = orderStateInteractor.restoreState()

    override fun getOnlineTaxiPositions() = driverRepository.getOnlineTaxiPositions()

    override fun getTripFeatures() = orderRepository.getTripFeatures()

    override fun getTariffDescription() = clientRepository.getTariffDescription()

    override fun getCurrentPlace() = placeRepository.getCurrentPlace()

    override fun getCurrentLocation() = locationRepository.getCurrentLocation()

    override fun getPlaceByLocation(location: LatLng) = placeRepository.getPlaceByLocation(location)

}
