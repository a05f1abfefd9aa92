/*
 * Declares the registration screen's view calls on top of PhoneAuthView, each tagged with the Moxy
 * strategy that governs replay. The loading dialog keeps only its latest request, while success
 * and the text error are delivered once.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_screen

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.features.screens.auth_screens.PhoneAuthView
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

interface RegistrationActivityView : PhoneAuthView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoadingDialog()

    @StateStrategyType(ClearQueueAfterApplyStrategy::class)
    fun hideLoadingDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessfulRegistration()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)

}
