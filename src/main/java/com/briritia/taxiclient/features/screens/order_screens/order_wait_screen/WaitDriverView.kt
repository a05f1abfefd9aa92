/*
 * Declares what the wait-for-driver screen can be told to do, and, through @StateStrategyType, how
 * each call is kept for views that attach later. Methods that share a tag constant are grouped
 * under SingleStateByTagStrategy. The command classes in the state class repeat these strategies
 * and tag strings, so both places must change together.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.models.money.BYNMoney
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy

interface WaitDriverView : MvpView {

    /**
     * These constants are matched by the literal tag strings in the state class's commands, so
     * renaming one in only one place separates the pair.
     */
    companion object {
        const val CONNECTION_TAG = "connection"
        const val BUTTON_STATE = "button_state"
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindOrderToView(orderModel: OrderModel)

    @StateStrategyType(value = SingleStateByTagStrategy::class, tag = BUTTON_STATE)
    fun enableCancelButton()

    @StateStrategyType(value = SingleStateByTagStrategy::class, tag = BUTTON_STATE)
    fun disableCancelButton()

    /**
     * Errors, price and the short-increase flag run once, while the bound order and the waiting
     * time are replayed as their latest values.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(errorInfo: ErrorInfo)

    @StateStrategyType(value = SingleStateByTagStrategy::class, tag = CONNECTION_TAG)
    fun onConnectionLost()

    @StateStrategyType(value = SingleStateByTagStrategy::class, tag = CONNECTION_TAG)
    fun onConnectionCreated()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWaitingTime(seconds: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPrice(price: BYNMoney)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setShortIncreaseValue(shortIncreaseValue: Boolean)
}
