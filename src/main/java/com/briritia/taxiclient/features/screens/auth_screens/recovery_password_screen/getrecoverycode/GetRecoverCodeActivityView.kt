/*
 * Declares the commands the presenter sends to the recovery-code screen. Each command has a Moxy
 * strategy, which decides whether a view that attaches later gets it replayed.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.getrecoverycode

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.features.screens.auth_screens.PhoneAuthView
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

interface GetRecoverCodeActivityView : PhoneAuthView {

    /**
     * One-execution commands are delivered once and then leave the queue, so a rotated screen does
     * not repeat them.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun fillUserPhone(phone: String)

    /**
     * Only one showLoading is kept, so a view that attaches mid-request still shows progress.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(ClearQueueAfterApplyStrategy::class)
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessfulRecoveryCodeRequest()

}
