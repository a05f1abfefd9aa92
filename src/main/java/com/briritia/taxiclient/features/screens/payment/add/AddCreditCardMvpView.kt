/*
 * Declares what a presenter can tell the add-credit-card screen to do: return with an added,
 * removed or no result, show or scan a card, fill card fields, and open or hide a 3-D Secure web
 * page. Each method uses OneExecutionStateStrategy, so a call made while no view is attached is
 * held and applied once when a view attaches.
 */
package com.briritia.taxiclient.features.screens.payment.add

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.mvp.BaseMvpView

/**
 * Extends BaseMvpView, so the progress, error, toast, snackbar, keyboard and phone-call methods
 * overridden in the state class belong to that base contract.
 */
interface AddCreditCardMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBackWithAddSuccessResult(card: CreditCard)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBackWithRemoveSuccessResult()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBackWithoutResult()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCard(card: CreditCard)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scanCard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun fillCardInfo(cardNumber: String,
                     expiryMonth: Int,
                     expiryYear: Int,
                     cvv: String,
                     cardholderName: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun open3dSecureWebPage(redirectUrl: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideVebView()
}
