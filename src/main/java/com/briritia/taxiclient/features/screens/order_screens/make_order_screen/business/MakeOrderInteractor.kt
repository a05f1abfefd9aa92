/*
 * Declares what the make-order screen's business layer can do: check and place an order, price it
 * for a single route or a multi-point route, restore order state, and look up places, the current
 * location, online taxi positions, trip features and the tariff description, all returned as
 * RxJava Singles except restoreState.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business

import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.models.money.Price
import com.briritia.taxiclient.repositories.driver.model.TaxiPostion
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.place.Place
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

interface MakeOrderInteractor {

    fun makeOrder(order: OrderModel): Single<OrderModel>

    fun validateOrder(order: OrderModel): Single<OrderModel>

    fun calculateCost(orderModel: OrderModel): Single<Price>

    /**
     * Yields a list of prices, where calculateCost yields one.
     */
    fun calculateCostWithMultiRoute(orderModel: OrderModel): Single<List<Price>>

    fun restoreState()

    fun getOnlineTaxiPositions(): Single<List<TaxiPostion>>

    fun getTripFeatures(): Single<List<TripFeatureResponse>>

    fun getTariffDescription(): Single<String>

    fun getCurrentPlace(): Single<Place>

    fun getPlaceByLocation(location: LatLng): Single<Place>

    fun getCurrentLocation(): Single<LatLng>
}
