/*
 * Implements SendPasswordRecoveryView as Moxy's view state. Each call becomes a command object, so
 * it can be replayed to views that attach later. Every method follows one pattern: build the
 * command and let the command queue record it through beforeApply. If no view is attached, the
 * method stops there; otherwise it calls the method on each attached view and then lets afterApply
 * update the queue. Each command's strategy decides what stays queued, and these strategies match
 * the annotations on the view interface.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.recoverpassword

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

class `SendPasswordRecoveryView$$State` : MvpViewState<SendPasswordRecoveryView>(),
    SendPasswordRecoveryView {

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        // If no view is attached, the method returns after this point, so the queued command is
        // what reaches a view when one attaches later.
        mViewCommands.beforeApply(command)
        if (hasNotView())
            return
        mViews.forEach { it.showError(message) }
        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView())
            return
        mViews.forEach { it.showLoading() }
        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView())
            return
        mViews.forEach { it.hideLoading() }
        mViewCommands.afterApply(command)
    }

    override fun onSuccessfulPasswordReset() {
        val command = OnSuccessfulPasswordResetCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView())
            return
        mViews.forEach { it.onSuccessfulPasswordReset() }
        mViewCommands.afterApply(command)
    }

    /**
     * This overload takes a string resource id, and its command shares the showError tag with the
     * string overload.
     */
    override fun showError(id: Int) {
        val command = ShowError1Command(id)
        mViewCommands.beforeApply(command)
        if (hasNotView())
            return
        mViews.forEach { it.showError(id) }
        mViewCommands.afterApply(command)
    }

    /**
     * Add-to-end keeps every call, so each mask setup is replayed in order to a newly attached
     * view.
     */
    override fun setupPhoneEditInputMask(phoneMask: String, countryCode: String?) {
        val command = SetupPhoneEditInputMaskCommand(phoneMask, countryCode)
        mViewCommands.beforeApply(command)
        if (hasNotView())
            return
        mViews.forEach { it.setupPhoneEditInputMask(phoneMask, countryCode) }
        mViewCommands.afterApply(command)
    }

    /**
     * One-execution strategy: the error is shown once and is not replayed after a view has
     * received it.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<SendPasswordRecoveryView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SendPasswordRecoveryView) {
            mvpView.showError(message)
        }

    }

    /**
     * Add-to-end-single strategy: a newer showLoading replaces any earlier command with the same
     * tag, so a reattached view receives it at most once.
     */
    inner class ShowLoadingCommand :
        ViewCommand<SendPasswordRecoveryView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SendPasswordRecoveryView) {
            mvpView.showLoading()
        }

    }

    /**
     * Uses the app's own ClearQueueAfterApplyStrategy rather than one of the library strategies
     * used by the other commands.
     */
    inner class HideLoadingCommand :
        ViewCommand<SendPasswordRecoveryView>("hideLoading", ClearQueueAfterApplyStrategy::class.java) {

        override fun apply(mvpView: SendPasswordRecoveryView) {
            mvpView.hideLoading()
        }

    }

    inner class OnSuccessfulPasswordResetCommand :
        ViewCommand<SendPasswordRecoveryView>("onSuccessfulPasswordReset", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SendPasswordRecoveryView) {
            mvpView.onSuccessfulPasswordReset()
        }

    }

    inner class ShowError1Command(val id: Int) :
        ViewCommand<SendPasswordRecoveryView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SendPasswordRecoveryView) {
            mvpView.showError(id)
        }

    }

    inner class SetupPhoneEditInputMaskCommand(
        val phoneMask: String,
        val countryCode: String?
    ) :
        ViewCommand<SendPasswordRecoveryView>("setupPhoneEditInputMask", AddToEndStrategy::class.java) {

        override fun apply(mvpView: SendPasswordRecoveryView) {
            mvpView.setupPhoneEditInputMask(phoneMask, countryCode)
        }

    }
}
