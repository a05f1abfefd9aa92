/*
 * Declares the calls the order-making presenter can make on its screen, each annotated with a Moxy
 * strategy that decides whether MakeOrderView$$State keeps the call queued for views that attach
 * later.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.features.screens.payment.PaymentItem
import com.briritia.taxiclient.models.money.Price
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.errors.ErrorInfo

/**
 * Implemented by the screen and by MakeOrderView$$State, which must override every method here.
 */
interface MakeOrderView: MvpView {

    /**
     * One-shot: queued only until delivered to a view, then dropped, so errors are not repeated on
     * reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(errorInfo: ErrorInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    /**
     * Keep-last: the newest order result stays queued after delivery and is replayed to each newly
     * attached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSuccessfulOrderRequest(orderModel: OrderModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCostDialog(orderModel: OrderModel)

    /**
     * Addresses use keep-last, so a recreated screen shows the latest pickup and destination, null
     * included.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFromAddress(fromAddress: AddressViewModel?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showToAddress(toAddress: AddressViewModel?)

    /**
     * Changing a strategy here must be matched by the strategy class in the corresponding command
     * in MakeOrderView$$State, since that class declares its own.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun bindDescription(description: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToChooseFromPlaceScreen(startAddress: AddressViewModel?, useUserLocation: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToChooseToPlaceScreen(startAddress: AddressViewModel?, useUserLocation: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setInfoBarText(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentTypes(paymentItems: List<PaymentItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddCardActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTripFeatres(items: List<TripFeatureResponse>, selectedTripFeatures: List<TripFeatureResponse>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPrice(price: Price, increaseCost: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOrderCost()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setShortIncreaseValue(value: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTariffDescription(description: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setShortDecreaseValue(value: Boolean, enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPricesVariants(prices: List<Price>)

    /**
     * Permission and navigation calls are one-shot, so a reattached view does not prompt or
     * navigate twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestLocationPermission()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWhyNeedLocationPermissionDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkLocationPermission()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLocationPermissionSettings()
}
