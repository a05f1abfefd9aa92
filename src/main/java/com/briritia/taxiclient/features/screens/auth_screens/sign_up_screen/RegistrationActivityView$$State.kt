/*
 * Records each call the registration presenter makes on its view as a command object and passes it
 * to attached views under a per-command strategy. Every override follows one pattern: build the
 * command, pass it to mViewCommands.beforeApply so the strategy can queue it, and return if no
 * view is attached. Otherwise it calls the method on each attached view and then calls afterApply.
 * The strategy decides what a view that attaches later is replayed.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

open class `RegistrationActivityView$$State` : MvpViewState<RegistrationActivityView>(), RegistrationActivityView {

    /**
     * Shares the tag showError with ShowError1Command, so a strategy that matches by tag cannot
     * tell the two overloads apart.
     */
    open inner class ShowErrorCommand(val message: String) : ViewCommand<RegistrationActivityView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationActivityView) {
            mvpView.showError(message)
        }

    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        // beforeApply runs even with no view attached; the early return then skips afterApply, so
        // the command stays queued until a view attaches.
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.showError(message)
        }
        // Under OneExecutionStateStrategy, afterApply removes the command, so an error already
        // shown is not replayed on reattach.
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier showLoadingDialog entry before adding this one,
     * so repeated calls leave a single queued entry.
     */
    open inner class ShowLoadingDialogCommand : ViewCommand<RegistrationActivityView>("showLoadingDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationActivityView) {
            mvpView.showLoadingDialog()
        }
    }

    override fun showLoadingDialog() {
        val command = ShowLoadingDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.showLoadingDialog()
        }
        mViewCommands.afterApply(command)
    }


    open inner class HideLoadingDialogCommand : ViewCommand<RegistrationActivityView>("hideLoadingDialog", ClearQueueAfterApplyStrategy::class.java) {
        override fun apply(mvpView: RegistrationActivityView) {
            mvpView.hideLoadingDialog()
        }
    }

    override fun hideLoadingDialog() {
        val command = HideLoadingDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.hideLoadingDialog()
        }
        mViewCommands.afterApply(command)
    }


    /**
     * If registration succeeds while no view is attached, the first view to attach receives this
     * once and later views do not.
     */
    open inner class OnSuccessfulRegistrationCommand : ViewCommand<RegistrationActivityView>("onSuccessfulRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationActivityView) {
            mvpView.onSuccessfulRegistration()
        }
    }

    override fun onSuccessfulRegistration() {
        val command = OnSuccessfulRegistrationCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.onSuccessfulRegistration()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same as ShowErrorCommand but carries a string resource id; the presenter uses this overload
     * for fixed messages.
     */
    open inner class ShowError1Command(val id: Int) : ViewCommand<RegistrationActivityView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationActivityView) {
            mvpView.showError(id)
        }
    }

    override fun showError(id: Int) {
        val command = ShowError1Command(id)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.showError(id)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every call, so a reattached view replays each mask setup in order,
     * ending with the latest one.
     */
    open inner class SetupPhoneEditInputMaskCommand(val phoneMask: String, val countryCode: String?) : ViewCommand<RegistrationActivityView>("setupPhoneEditInputMask", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RegistrationActivityView) {
            mvpView.setupPhoneEditInputMask(phoneMask, countryCode)
        }
    }

    override fun setupPhoneEditInputMask(phoneMask: String, countryCode: String?) {
        val command = SetupPhoneEditInputMaskCommand(phoneMask, countryCode)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.setupPhoneEditInputMask(phoneMask, countryCode)
        }
        mViewCommands.afterApply(command)
    }
}
