package com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.features.screens.auth_screens.PhoneAuthView
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

/**
 * Interface for Phone auth screen
 */
interface LoginActivityView : PhoneAuthView {

    /**
     * Shows error message
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)

    /**
     * Shows loading dialog
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    /**
     * Hides loading dialog
     */
    @StateStrategyType(ClearQueueAfterApplyStrategy::class)
    fun hideDialog()

    /**
     * Called after successful login
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessfulLogin()

    /**
     * Show phone number
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun fillUserPhone(userPhone: String)

    /**
     * Starts drawer activity
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startDrawerActivity()
}
