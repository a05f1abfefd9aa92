/*
 * Sits between GetRecoverCodeActivityPresenter and its views. Each view call is wrapped in a
 * command object and passed to the queue through beforeApply. The call is then forwarded to every
 * attached view and confirmed through afterApply. The queue uses each command's strategy to decide
 * what it keeps for views that attach later. When no view is attached, beforeApply still records
 * the command but afterApply is skipped. The two showError overloads get separate command classes
 * but share the "showError" tag. showError(Int) and setupPhoneEditInputMask come from the
 * PhoneAuthView side of the interface.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.getrecoverycode

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

class `GetRecoverCodeActivityView$$State` :
    MvpViewState<GetRecoverCodeActivityView>(), GetRecoverCodeActivityView {

    override fun showError(message: String) {
        val command =
            ShowErrorCommand(message)

        // With OneExecutionStateStrategy the command is added here and removed in afterApply. So
        // an error raised while no view is attached waits in the queue and is shown once to the
        // next view.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command in the queue for replay on
        // attach.
        if (hasNotView()) {
            return
        }

        // mViews can hold several views, and each one gets the same call.
        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun fillUserPhone(phone: String) {
        val command =
            FillUserPhoneCommand(phone)

        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.fillUserPhone(phone)
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command =
            ShowLoadingCommand()

        // AddToEndSingleStrategy replaces an earlier queued showLoading. So calling it three times
        // leaves one entry, not three.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command =
            HideLoadingCommand()

        // ClearQueueAfterApplyStrategy decides in beforeApply and afterApply how this command
        // affects the queued showLoading.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)

    }

    override fun onSuccessfulRecoveryCodeRequest() {
        val command =
            OnSuccessfulRecoveryCodeRequestCommand()

        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onSuccessfulRecoveryCodeRequest()
        }

        mViewCommands.afterApply(command)

    }

    override fun showError(id: Int) {
        val command =
            ShowError1Command(id)

        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showError(id)
        }

        mViewCommands.afterApply(command)
    }

    override fun setupPhoneEditInputMask(phoneMask: String, countryCode: String?) {
        val command =
            SetupPhoneEditInputMaskCommand(phoneMask, countryCode)

        // AddToEndStrategy keeps every call. A view that attaches later replays all queued masks
        // in call order.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setupPhoneEditInputMask(phoneMask, countryCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The message is stored in the command so that the queue can apply it later to a view that was
     * absent at call time.
     */
    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<GetRecoverCodeActivityView>(
        "showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: GetRecoverCodeActivityView) {
            mvpView.showError(message)
        }
    }

    inner class FillUserPhoneCommand(
        val phone: String
    ) : ViewCommand<GetRecoverCodeActivityView>(
        "fillUserPhone", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: GetRecoverCodeActivityView) {
            mvpView.fillUserPhone(phone)
        }
    }

    inner class ShowLoadingCommand : ViewCommand<GetRecoverCodeActivityView>(
        "showLoading", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: GetRecoverCodeActivityView) {
            mvpView.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<GetRecoverCodeActivityView>(
        "hideLoading", ClearQueueAfterApplyStrategy::class.java) {
        override fun apply(mvpView: GetRecoverCodeActivityView) {
            mvpView.hideLoading()
        }
    }

    inner class OnSuccessfulRecoveryCodeRequestCommand : ViewCommand<GetRecoverCodeActivityView>(
        "onSuccessfulRecoveryCodeRequest", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: GetRecoverCodeActivityView) {
            mvpView.onSuccessfulRecoveryCodeRequest()
        }
    }

    /**
     * This shares the "showError" tag with ShowErrorCommand, and the id field keeps the
     * resource-id overload replayable.
     */
    inner class ShowError1Command(
        val id: Int
    ) : ViewCommand<GetRecoverCodeActivityView>(
        "showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: GetRecoverCodeActivityView) {
            mvpView.showError(id)
        }
    }

    inner class SetupPhoneEditInputMaskCommand(
        val phoneMask: String,
        val countryCode: String?
    ) : ViewCommand<GetRecoverCodeActivityView>(
        "setupPhoneEditInputMask", AddToEndStrategy::class.java) {

        override fun apply(mvpView: GetRecoverCodeActivityView) {
            mvpView.setupPhoneEditInputMask(phoneMask, countryCode)
        }
    }
}
