/*
 * Declares the view calls that the password-recovery presenter makes beyond those of
 * PhoneAuthView. Each call carries the Moxy strategy that decides whether it is kept and replayed
 * when a view reattaches.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.recoverpassword

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.features.screens.auth_screens.PhoneAuthView
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

interface SendPasswordRecoveryView : PhoneAuthView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    /**
     * Paired with showLoading: the presenter hides loading after both successful and failed
     * responses.
     */
    @StateStrategyType(ClearQueueAfterApplyStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSuccessfulPasswordReset()
}
