/*
 * View contract for phone login screens, with commands to apply a phone input mask and to show an
 * error given as a string resource.
 */
package com.briritia.taxiclient.features.screens.auth_screens

import androidx.annotation.StringRes

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface PhoneAuthView : MvpView {

    fun setupPhoneEditInputMask(phoneMask: String, countryCode: String?)

    /**
     * With OneExecutionStateStrategy the error is delivered once and is not replayed when a view
     * re-attaches to the presenter.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(@StringRes id: Int)
}
