/*
 * Declares the commands a presenter can send to the registration code screen; each annotation
 * picks how the generated view state queues that command for replay to views that attach later.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_code_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

interface RegistrationCodeActivityView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(id: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(ClearQueueAfterApplyStrategy::class)
    fun hideLoading()

    @StateStrategyType(ClearQueueAfterApplyStrategy::class)
    fun onSuccessfulCodeConfirmation()

    /**
     * Has no strategy annotation; the generated state class records it with AddToEndStrategy, so
     * every call is kept in the queue.
     */
    fun onSuccessfulCodeResend()
}
