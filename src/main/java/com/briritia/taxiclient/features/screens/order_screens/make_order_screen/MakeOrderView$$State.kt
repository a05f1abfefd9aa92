/*
 * Queues and forwards every MakeOrderView call through Moxy's view state, so a presenter can call
 * the screen whether or not a view is attached. Each override wraps its arguments in a matching
 * inner command, lets that command's strategy update the shared queue in mViewCommands, sends the
 * call to each view in mViews, and then calls afterApply. The order matters: the queue is updated
 * before the attached-view check, so calls made while no view is attached are kept and later
 * replayed through each command's apply method. Commands marked AddToEndSingleStrategy stay queued
 * after delivery, while one-shot commands are dropped once applied.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.features.screens.payment.PaymentItem
import com.briritia.taxiclient.models.money.Price
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.errors.ErrorInfo

/**
 * Implements MakeOrderView itself, so the presenter's view calls land here instead of on an
 * activity or fragment; mViewCommands and mViews come from MvpViewState.
 */
class `MakeOrderView$$State` : MvpViewState<MakeOrderView>(), MakeOrderView {
    /**
     * Every override below follows the same four steps shown here; only the command type and its
     * strategy differ between them.
     */
    override fun showError(errorInfo: ErrorInfo) {
        val command = ShowErrorCommand(errorInfo)
        // Runs before the view check so the strategy can add the command to the queue even when
        // nothing is attached; moving it below the early return would lose calls made while the
        // screen is away.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and skips afterApply, so the queued error
        // stays pending and is shown once when a view attaches.
        if (hasNotView()) return

        // Each attached view receives the call directly; the command's apply method is not used on
        // this path.
        mViews.forEach { it.showError(errorInfo) }

        // For this one-shot strategy afterApply removes the command from the queue, so a view
        // attached later will not see the same error again.
        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showLoading() }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses the keep-last strategy: the order result stays queued after delivery, so a view that
     * attaches later, for example after being recreated, receives it again, and a newer call
     * replaces the earlier queued one.
     */
    override fun onSuccessfulOrderRequest(orderModel: OrderModel) {
        val command = OnSuccessfulOrderRequestCommand(orderModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.onSuccessfulOrderRequest(orderModel) }

        // Unlike the one-shot commands, afterApply leaves this command in the queue.
        mViewCommands.afterApply(command)
    }

    override fun showCostDialog(orderModel: OrderModel) {
        val command = ShowCostDialogCommand(orderModel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showCostDialog(orderModel) }

        mViewCommands.afterApply(command)
    }

    /**
     * A null fromAddress is queued and replayed like any other value and replaces the previously
     * stored address, so views must handle null.
     */
    override fun showFromAddress(fromAddress: AddressViewModel?) {
        val command = ShowFromAddressCommand(fromAddress)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showFromAddress(fromAddress) }

        mViewCommands.afterApply(command)
    }

    /**
     * Same keep-last handling as the pickup address, tracked separately because it is a different
     * command type.
     */
    override fun showToAddress(toAddress: AddressViewModel?) {
        val command = ShowToAddressCommand(toAddress)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showToAddress(toAddress) }

        mViewCommands.afterApply(command)
    }

    /**
     * Although it sets screen content, this command is one-shot: once delivered it is not
     * replayed, so a recreated view gets no description unless the presenter calls again.
     */
    override fun bindDescription(description: String?) {
        val command = BindDescriptionCommand(description)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.bindDescription(description) }

        mViewCommands.afterApply(command)
    }

    /**
     * Navigation requested while no view is attached is held and carried out when a view attaches;
     * once delivered it is removed, so reattaching does not open the screen a second time.
     */
    override fun goToChooseFromPlaceScreen(startAddress: AddressViewModel?, useUserLocation: Boolean) {
        val command = GoToChooseFromPlaceScreenCommand(startAddress, useUserLocation)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.goToChooseFromPlaceScreen(startAddress, useUserLocation) }

        mViewCommands.afterApply(command)
    }

    override fun goToChooseToPlaceScreen(startAddress: AddressViewModel?, useUserLocation: Boolean) {
        val command = GoToChooseToPlaceScreenCommand(startAddress, useUserLocation)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.goToChooseToPlaceScreen(startAddress, useUserLocation) }

        mViewCommands.afterApply(command)
    }

    override fun setInfoBarText(text: String) {
        val command = SetInfoBarTextCommand(text)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setInfoBarText(text) }

        mViewCommands.afterApply(command)
    }

    /**
     * The payment list is shown once; a view attached after delivery does not receive it again.
     */
    override fun showPaymentTypes(paymentItems: List<PaymentItem>) {
        val command = ShowPaymentTypesCommand(paymentItems)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showPaymentTypes(paymentItems) }

        mViewCommands.afterApply(command)
    }

    override fun showAddCardActivity() {
        val command = ShowAddCardActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showAddCardActivity() }

        mViewCommands.afterApply(command)
    }

    /**
     * The full and selected feature lists travel together in one command, so a replayed call
     * restores both at once.
     */
    override fun showTripFeatres(items: List<TripFeatureResponse>, selectedTripFeatures: List<TripFeatureResponse>) {
        val command = ShowTripFeatresCommand(items, selectedTripFeatures)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showTripFeatres(items, selectedTripFeatures) }

        mViewCommands.afterApply(command)
    }

    /**
     * Price and increaseCost are captured when the call is made; a pending command replays those
     * values, not the presenter's current ones.
     */
    override fun showPrice(price: Price, increaseCost: Float) {
        val command = ShowPriceCommand(price, increaseCost)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showPrice(price, increaseCost) }

        mViewCommands.afterApply(command)
    }

    /**
     * Because commands replay in queue order, a hide queued after a pending showPrice is applied
     * after it.
     */
    override fun hideOrderCost() {
        val command = HideOrderCostCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.hideOrderCost() }

        mViewCommands.afterApply(command)
    }

    /**
     * The boolean flags sent here and in setShortDecreaseValue are one-shot, so they are not
     * restored on reattach.
     */
    override fun setShortIncreaseValue(value: Boolean) {
        val command = SetShortIncreaseValueCommand(value)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setShortIncreaseValue(value) }

        mViewCommands.afterApply(command)
    }

    override fun showTariffDescription(description: String) {
        val command = ShowTariffDescriptionCommand(description)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showTariffDescription(description) }

        mViewCommands.afterApply(command)
    }

    override fun setShortDecreaseValue(value: Boolean, enabled: Boolean) {
        val command = SetShortDecreaseValueCommand(value, enabled)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setShortDecreaseValue(value, enabled) }

        mViewCommands.afterApply(command)
    }

    /**
     * Like showPaymentTypes, the variants list is delivered once and then removed from the queue.
     */
    override fun showPricesVariants(prices: List<Price>) {
        val command = ShowPricesVariantsCommand(prices)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showPricesVariants(prices) }

        mViewCommands.afterApply(command)
    }

    /**
     * A permission request made while the screen is detached is kept and fires when a view
     * attaches, then is dropped after that single delivery.
     */
    override fun requestLocationPermission() {
        val command = RequestLocationPermissionCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.requestLocationPermission() }

        mViewCommands.afterApply(command)
    }

    override fun showWhyNeedLocationPermissionDialog() {
        val command = ShowWhyNeedLocationPermissionDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showWhyNeedLocationPermissionDialog() }

        mViewCommands.afterApply(command)
    }

    override fun checkLocationPermission() {
        val command = CheckLocationPermissionCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.checkLocationPermission() }

        mViewCommands.afterApply(command)
    }

    /**
     * Opening the settings screen is delivered at most once per call because afterApply drops the
     * command.
     */
    override fun showLocationPermissionSettings() {
        val command = ShowLocationPermissionSettingsCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showLocationPermissionSettings() }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command's apply runs only when queued commands are replayed to a view; the string
     * passed to ViewCommand is the command's tag, and the class reference picks its strategy.
     */
    inner class ShowErrorCommand(val errorInfo: ErrorInfo)
        : ViewCommand<MakeOrderView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showError(errorInfo)
        }
    }

    inner class ShowLoadingCommand
        : ViewCommand<MakeOrderView>("showLoading", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showLoading()
        }
    }

    /**
     * Keeps the order model referenced for as long as the command stays queued, which for this
     * strategy lasts past delivery.
     */
    inner class OnSuccessfulOrderRequestCommand(val orderModel: OrderModel)
        : ViewCommand<MakeOrderView>("onSuccessfulOrderRequest", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.onSuccessfulOrderRequest(orderModel)
        }
    }

    inner class ShowCostDialogCommand(val orderModel: OrderModel)
        : ViewCommand<MakeOrderView>("showCostDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showCostDialog(orderModel)
        }
    }

    /**
     * Holds the nullable pickup address unchanged, so a replay restores exactly the last value
     * sent, null included.
     */
    inner class ShowFromAddressCommand(val fromAddress: AddressViewModel?)
        : ViewCommand<MakeOrderView>("showFromAddress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showFromAddress(fromAddress)
        }
    }

    inner class ShowToAddressCommand(val toAddress: AddressViewModel?)
        : ViewCommand<MakeOrderView>("showToAddress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showToAddress(toAddress)
        }
    }

    inner class BindDescriptionCommand(val description: String?)
        : ViewCommand<MakeOrderView>("bindDescription", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.bindDescription(description)
        }
    }

    /**
     * Both navigation arguments are stored, so a delayed delivery opens the picker with the values
     * from the original call.
     */
    inner class GoToChooseFromPlaceScreenCommand(val startAddress: AddressViewModel?,
                                                 val useUserLocation: Boolean)
        : ViewCommand<MakeOrderView>("goToChooseFromPlaceScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.goToChooseFromPlaceScreen(startAddress, useUserLocation)
        }
    }

    inner class GoToChooseToPlaceScreenCommand(val startAddress: AddressViewModel?,
                                               val useUserLocation: Boolean)
        : ViewCommand<MakeOrderView>("goToChooseToPlaceScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.goToChooseToPlaceScreen(startAddress, useUserLocation)
        }
    }

    inner class SetInfoBarTextCommand(val text: String)
        : ViewCommand<MakeOrderView>("setInfoBarText", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.setInfoBarText(text)
        }
    }

    inner class ShowPaymentTypesCommand(val paymentItems: List<PaymentItem>)
        : ViewCommand<MakeOrderView>("showPaymentTypes", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showPaymentTypes(paymentItems)
        }
    }

    inner class ShowAddCardActivityCommand
        : ViewCommand<MakeOrderView>("showAddCardActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showAddCardActivity()
        }
    }

    inner class ShowTripFeatresCommand(val items: List<TripFeatureResponse>,
                                       val selectedTripFeatures: List<TripFeatureResponse>)
        : ViewCommand<MakeOrderView>("showTripFeatres", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showTripFeatres(items, selectedTripFeatures)
        }
    }

    /**
     * The Float is stored as given; no rounding or range check happens here.
     */
    inner class ShowPriceCommand(val price: Price, val increaseCost: Float)
        : ViewCommand<MakeOrderView>("showPrice", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showPrice(price, increaseCost)
        }
    }

    inner class HideOrderCostCommand
        : ViewCommand<MakeOrderView>("hideOrderCost", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.hideOrderCost()
        }
    }

    inner class SetShortIncreaseValueCommand(val value: Boolean)
        : ViewCommand<MakeOrderView>("setShortIncreaseValue", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.setShortIncreaseValue(value)
        }
    }

    inner class ShowTariffDescriptionCommand(val description: String)
        : ViewCommand<MakeOrderView>("showTariffDescription", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showTariffDescription(description)
        }
    }

    inner class SetShortDecreaseValueCommand(val value: Boolean, val enabled: Boolean)
        : ViewCommand<MakeOrderView>("setShortDecreaseValue", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.setShortDecreaseValue(value, enabled)
        }
    }

    inner class ShowPricesVariantsCommand(val prices: List<Price>)
        : ViewCommand<MakeOrderView>("showPricesVariants", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showPricesVariants(prices)
        }
    }

    inner class RequestLocationPermissionCommand
        : ViewCommand<MakeOrderView>("requestLocationPermission", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.requestLocationPermission()
        }
    }

    inner class ShowWhyNeedLocationPermissionDialogCommand
        : ViewCommand<MakeOrderView>("showWhyNeedLocationPermissionDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showWhyNeedLocationPermissionDialog()
        }
    }

    inner class CheckLocationPermissionCommand
        : ViewCommand<MakeOrderView>("checkLocationPermission", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.checkLocationPermission()
        }
    }

    /**
     * Last one-shot command; adding a view method means adding both an override above and a
     * command class here, with the strategy matching the interface annotation.
     */
    inner class ShowLocationPermissionSettingsCommand
        : ViewCommand<MakeOrderView>("showLocationPermissionSettings", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MakeOrderView) {
            mvpView.showLocationPermissionSettings()
        }
    }
}
