/*
 * Records each WaitDriverView call as a command and forwards it to the attached views, so the
 * presenter can call the screen even while no view is attached. Each method wraps its arguments in
 * an inner command, passes it to mViewCommands before running it, runs it on every attached view,
 * and then reports it again afterwards. The strategy class and tag in each command decide whether
 * it is kept for views that attach later and what it replaces.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.models.money.BYNMoney
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy

open class `WaitDriverView$$State` : MvpViewState<WaitDriverView>(), WaitDriverView {

    /**
     * Order matters here: beforeApply runs before the no-view check, so a call made while detached
     * is still stored by its strategy and can be applied once a view attaches.
     */
    override fun bindOrderToView(orderModel: OrderModel) {
        val command = BindOrderToViewCommand(orderModel)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so a command that a strategy drops after it runs stays
        // queued until a view is present.
        if (hasNotView()) return

        mViews.forEach { it.bindOrderToView(orderModel) }

        mViewCommands.afterApply(command)
    }

    override fun disableCancelButton() {
        val command = DisableCancelButtonCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.disableCancelButton() }

        mViewCommands.afterApply(command)
    }

    override fun enableCancelButton() {
        val command = EnableCancelButtonCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.enableCancelButton() }

        mViewCommands.afterApply(command)
    }

    override fun showError(errorInfo: ErrorInfo) {
        val command = ShowErrorCommand(errorInfo)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showError(errorInfo) }

        mViewCommands.afterApply(command)
    }

    override fun onConnectionLost() {
        val command = OnConnectionLostCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.onConnectionLost() }

        mViewCommands.afterApply(command)
    }

    override fun onConnectionCreated() {
        val command = OnConnectionCreatedCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.onConnectionCreated() }

        mViewCommands.afterApply(command)
    }

    override fun showWaitingTime(seconds: Int) {
        val command = ShowWaitingTimeCommand(seconds)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showWaitingTime(seconds) }

        mViewCommands.afterApply(command)
    }

    override fun showPrice(price: BYNMoney) {
        val command = ShowPriceCommand(price)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.showPrice(price) }

        mViewCommands.afterApply(command)
    }

    override fun setShortIncreaseValue(shortIncreaseValue: Boolean) {
        val command = SetShortIncreaseValueCommand(shortIncreaseValue)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setShortIncreaseValue(shortIncreaseValue) }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy only the newest bound order is kept, so a reattached view is
     * bound once with the latest OrderModel rather than every past one.
     */
    inner class BindOrderToViewCommand(val orderModel: OrderModel) :
        ViewCommand<WaitDriverView>("bindOrderToView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.bindOrderToView(orderModel)
    }

    /**
     * The tag must equal WaitDriverView.BUTTON_STATE; enable and disable share it, so
     * SingleStateByTagStrategy receives both under one tag.
     */
    inner class EnableCancelButtonCommand() :
        ViewCommand<WaitDriverView>("button_state", SingleStateByTagStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.enableCancelButton()
    }

    inner class DisableCancelButtonCommand() :
        ViewCommand<WaitDriverView>("button_state", SingleStateByTagStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.disableCancelButton()
    }

    /**
     * With OneExecutionStateStrategy the error runs once and is not replayed when a view
     * reattaches.
     */
    inner class ShowErrorCommand(val errorInfo: ErrorInfo) :
        ViewCommand<WaitDriverView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.showError(errorInfo)
    }

    /**
     * The tag must equal WaitDriverView.CONNECTION_TAG, shared with the created command below.
     */
    inner class OnConnectionLostCommand() :
        ViewCommand<WaitDriverView>("connection", SingleStateByTagStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.onConnectionLost()
    }

    inner class OnConnectionCreatedCommand() :
        ViewCommand<WaitDriverView>("connection", SingleStateByTagStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.onConnectionCreated()
    }

    /**
     * Only the latest seconds value is kept, so a recreated view shows the current wait and not a
     * sequence of old ticks.
     */
    inner class ShowWaitingTimeCommand(val seconds: Int) :
        ViewCommand<WaitDriverView>("showWaitingTime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.showWaitingTime(seconds)
    }

    /**
     * Price and the short-increase flag run once, so a recreated view does not get the last price
     * back from this queue.
     */
    inner class ShowPriceCommand(val price: BYNMoney) :
        ViewCommand<WaitDriverView>("showPrice", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.showPrice(price)
    }

    inner class SetShortIncreaseValueCommand(val shortIncreaseValue: Boolean) :
        ViewCommand<WaitDriverView>("setShortIncreaseValue", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WaitDriverView) = mvpView.setShortIncreaseValue(shortIncreaseValue)
    }
}
