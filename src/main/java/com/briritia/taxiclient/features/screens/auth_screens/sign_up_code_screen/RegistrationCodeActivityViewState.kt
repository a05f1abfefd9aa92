/*
 * Stands between a presenter and the views attached to the code screen. Each interface call is
 * wrapped in a command object, handed to the command queue with its strategy, and then forwarded
 * to every attached view. The queue decides which commands survive, so a view that attaches later,
 * for instance after a rotation, is replayed only the commands its strategies keep.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_code_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

class `RegistrationCodeActivityView$$State` : MvpViewState<RegistrationCodeActivityView>(),
    RegistrationCodeActivityView {

    /**
     * Command for the resource-id overload; it shares the "showError" tag with ShowError1Command,
     * and OneExecutionStateStrategy drops it once it has reached a view.
     */
    inner class ShowErrorCommand(val id: Int) :
        ViewCommand<RegistrationCodeActivityView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationCodeActivityView) {
            mvpView.showError(id)

        }
    }

    /**
     * The 1 suffix only keeps this class name apart from the command for the Int overload.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<RegistrationCodeActivityView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationCodeActivityView) {
            mvpView.showError(message)

        }
    }

    /**
     * AddToEndSingleStrategy keeps at most one showLoading in the queue, so repeated calls are
     * replayed to a new view only once.
     */
    inner class ShowLoadingCommand : ViewCommand<RegistrationCodeActivityView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCodeActivityView) {
            mvpView.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<RegistrationCodeActivityView>("hideLoading", ClearQueueAfterApplyStrategy::class.java) {
        override fun apply(mvpView: RegistrationCodeActivityView) {
            mvpView.hideLoading()
        }
    }

    inner class OnSuccessfulCodeConfirmationCommand : ViewCommand<RegistrationCodeActivityView>("onSuccessfulCodeConfirmation", ClearQueueAfterApplyStrategy::class.java) {
        override fun apply(mvpView: RegistrationCodeActivityView) {
            mvpView.onSuccessfulCodeConfirmation()
        }
    }

    inner class OnSuccessfulCodeResendCommand : ViewCommand<RegistrationCodeActivityView>("onSuccessfulCodeResend", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RegistrationCodeActivityView) {
            mvpView.onSuccessfulCodeResend()
        }
    }

    /**
     * Records the command before checking for views, so with no view attached the early return
     * leaves it queued for replay. When views exist, each one receives the call, and afterApply
     * lets the strategy drop or keep the command.
     */
    override fun showError(id: Int) {
        val command = ShowErrorCommand(id)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViews.forEach { it.showError(id) }

        mViewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViews.forEach { it.showError(message) }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViews.forEach { it.showLoading() }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViews.forEach { it.hideLoading() }

        mViewCommands.afterApply(command)
    }

    override fun onSuccessfulCodeConfirmation() {
        val command = OnSuccessfulCodeConfirmationCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViews.forEach { it.onSuccessfulCodeConfirmation() }

        mViewCommands.afterApply(command)
    }

    /**
     * Same sequence as the other methods; with AddToEndStrategy every resend stays queued and is
     * replayed to each newly attached view.
     */
    override fun onSuccessfulCodeResend() {
        val command = OnSuccessfulCodeResendCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        mViews.forEach { it.onSuccessfulCodeResend() }

        mViewCommands.afterApply(command)
    }
}
