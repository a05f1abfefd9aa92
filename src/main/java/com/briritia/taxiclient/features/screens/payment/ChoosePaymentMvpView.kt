/*
 * Declares the calls the payment-choice presenter makes on its view, in addition to those
 * inherited from BaseMvpView. Every call is marked one-execution, so the view state delivers each
 * one once and never replays it.
 */
package com.briritia.taxiclient.features.screens.payment

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.mvp.BaseMvpView

interface ChoosePaymentMvpView : BaseMvpView {
    /**
     * Once the list has been delivered, the queue drops the command, so a reattached view does not
     * get this list again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentTypes(payments: List<PaymentItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun paymentsChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCreateOrEditCreditCard(card: CreditCard?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCardInfo(card: CreditCard)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun changeTipsVisibility(visible: Boolean)

}
