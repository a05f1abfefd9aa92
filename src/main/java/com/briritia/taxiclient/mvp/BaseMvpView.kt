/*
 * Declares the commands a presenter sends to every screen. Each carries a view-state strategy that
 * decides how the command is replayed to a view that reattaches. Toasts run once, and dialing is
 * never stored. The other commands keep their latest call.
 */
package com.briritia.taxiclient.mvp

import android.view.View

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BaseMvpView: MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(stringId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    /**
     * Both showError overloads share the "error" tag, so a newer error of either kind replaces the
     * stored one.
     */
    @StateStrategyType(tag = "error", value = AddToEndSingleStrategy::class)
    fun showError(stringId: Int)

    @StateStrategyType(tag = "error", value = AddToEndSingleStrategy::class)
    fun showError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideKeyboard()

    /**
     * Shares the "snackbar" tag with hideSnackbar, so whichever ran last is the one replayed to a
     * reattached view.
     */
    @StateStrategyType(tag = "snackbar", value = AddToEndSingleStrategy::class)
    fun showSnackbar(messageResId: Int, actionResId: Int, clickListener: View.OnClickListener)


    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeNoInternetSnackbarVisibility(show: Boolean)


    @StateStrategyType(tag = "snackbar", value = AddToEndSingleStrategy::class)
    fun hideSnackbar()

    /**
     * Skipped commands reach only views attached at that moment and are not stored, so the dialer
     * does not reopen when a view reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun callToPhone(phone: String)

    @StateStrategyType(SkipStrategy::class)
    fun callToPhone(phoneStringId: Int)
}
