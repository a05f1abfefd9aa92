/*
 * Declares the two commands the tips panel accepts; the one-execution strategy runs each command
 * on a view once and does not replay it when a view re-attaches.
 */
package com.briritia.taxiclient.features.screens.payment.tips

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface TipsMvpView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTip(type: TipType, value: Float)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun changeTipsVisibility(visible: Boolean)
}
