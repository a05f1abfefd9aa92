/*
 * Sits between TipsMvpPresenter and the attached views. Each call wraps its arguments in a
 * command, registers it with the command queue, forwards it to every attached view, and then marks
 * it applied. Under the one-execution strategy, a command is dropped once it has run. A command
 * issued while no view is attached stays queued until a view attaches.
 */
package com.briritia.taxiclient.features.screens.payment.tips

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `TipsMvpView$$State` : MvpViewState<TipsMvpView>(), TipsMvpView {
    override fun setTip(type: TipType, value: Float) {
        val command = SetTipCommand(type, value)
        mViewCommands.beforeApply(command)

        // Returning before afterApply leaves the command in the queue, so a view that attaches
        // later still receives it.
        if (hasNotView()) return

        for (view in mViews) {
            view.setTip(type, value)
        }
        mViewCommands.afterApply(command)

    }

    override fun changeTipsVisibility(visible: Boolean) {
        val command = ChangeTipsVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.changeTipsVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetTipCommand(val type: TipType, val value: Float) :
        ViewCommand<TipsMvpView>("setTip", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: TipsMvpView) {
            mvpView.setTip(type, value)
        }
    }

    inner class ChangeTipsVisibilityCommand(val visible: Boolean) :
        ViewCommand<TipsMvpView>("changeTipsVisibility", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: TipsMvpView) {
            mvpView.changeTipsVisibility(visible)
        }
    }
}
