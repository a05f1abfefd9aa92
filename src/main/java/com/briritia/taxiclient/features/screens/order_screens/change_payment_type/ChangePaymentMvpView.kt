/*
 * Declares the commands the payment-type chooser's presenter issues, with a strategy on each that
 * controls how it is queued for detached views.
 */
package com.briritia.taxiclient.features.screens.order_screens.change_payment_type

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.features.screens.payment.PaymentItem
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

interface ChangePaymentMvpView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentTypes(payments: List<PaymentItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun paymentsChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishSelect()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCreateOrEditCreditCard(card: CreditCard?)

    /**
     * Progress stays queued and replaces any earlier copy, so a recreated view shows the spinner
     * until hideProgress arrives.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    /**
     * How hideProgress affects the queue is set by ClearQueueAfterApplyStrategy.
     */
    @StateStrategyType(ClearQueueAfterApplyStrategy::class)
    fun hideProgress()

    /**
     * Errors and tip visibility use SkipStrategy, so they reach only views attached at call time
     * and are never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(errorType: ErrorInfo, error: String?)

    @StateStrategyType(SkipStrategy::class)
    fun showError(stringId: Int)

    @StateStrategyType(SkipStrategy::class)
    fun changeTipsVisibility(visible: Boolean)
}
