/*
 * Buffers and forwards calls on the login screen view, so a presenter can call the view whether or
 * not one is attached. Each view method builds a command object holding its arguments and
 * registers it with the Moxy command queue under that command's strategy. It then forwards the
 * call to every attached view and lets the queue act after the apply. Commands left in the queue
 * are replayed through their apply methods when a view attaches. The strategy chosen for each
 * command decides whether it is replayed until applied once, kept as the latest of its kind, or
 * kept for every call.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

/**
 * View state for Phone Auth Activity
 */
class `LoginActivityView$$State` : MvpViewState<LoginActivityView>(), LoginActivityView {
    /**
     * View command for [LoginActivityView.onSuccessfulLogin] method
     */
    inner class OnSuccessfulLoginCommand :
        ViewCommand<LoginActivityView>("onSuccessfulLogin", OneExecutionStateStrategy::class.java) {

        /**
         * Applies [onSuccessfulLogin] to [mvpView]
         */
        override fun apply(mvpView: LoginActivityView) {
            // Runs only when the queue replays this command onto a view that attaches later; the
            // direct path in onSuccessfulLogin calls the views itself.
            mvpView.onSuccessfulLogin()
        }
    }

    /**
     * View command for [LoginActivityView.showError] method
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<LoginActivityView>("showError", OneExecutionStateStrategy::class.java) {

        /**
         * Applies [showError] to [mvpView]
         */
        override fun apply(mvpView: LoginActivityView) {
            // The message captured at construction is what gets replayed, so each queued error
            // keeps its own text.
            mvpView.showError(message)
        }
    }

    /**
     * View command for [LoginActivityView.showLoading] method
     */
    inner class ShowLoadingCommand :
        ViewCommand<LoginActivityView>("showLoading", AddToEndSingleStrategy::class.java) {

        /**
         * Applies [showLoading] to [mvpView]
         */
        override fun apply(mvpView: LoginActivityView) {
            mvpView.showLoading()
        }
    }

    /**
     * View command for [LoginActivityView.hideDialog] method
     */
    inner class HideDialogCommand :
        ViewCommand<LoginActivityView>("hideDialog", ClearQueueAfterApplyStrategy::class.java) {

        /**
         * Applies [hideDialog] to [mvpView]
         */
        override fun apply(mvpView: LoginActivityView) {
            mvpView.hideDialog()
        }
    }

    /**
     * View command for [LoginActivityView.fillUserPhone] method
     */
    inner class FillUserPhoneCommand(val userPhone: String) :
        ViewCommand<LoginActivityView>("fillUserPhone", OneExecutionStateStrategy::class.java) {

        /**
         * Applies [fillUserPhone] to [mvpView]
         */
        override fun apply(mvpView: LoginActivityView) {
            mvpView.fillUserPhone(userPhone)
        }
    }

    /**
     * View command for [LoginActivityView.startDrawerActivity] method
     */
    inner class StartDrawerActivityCommand :
        ViewCommand<LoginActivityView>("startDrawerActivity", OneExecutionStateStrategy::class.java) {

        /**
         * Applies [startDrawerActivity] to [mvpView]
         */
        override fun apply(mvpView: LoginActivityView) {
            mvpView.startDrawerActivity()
        }
    }

    /**
     * View command for [LoginActivityView.showError] method
     */
    inner class ShowError1Command(val id: Int) :
        ViewCommand<LoginActivityView>("showError", OneExecutionStateStrategy::class.java) {

        /**
         * Applies [showError] to [mvpView]
         */
        override fun apply(mvpView: LoginActivityView) {
            // Separate command class for the Int overload of showError coming from PhoneAuthView;
            // it carries the resource id instead of text but shares the showError tag and
            // one-execution strategy.
            mvpView.showError(id)
        }
    }

    /**
     * View command for SetupPhoneEditInputMaskCommand
     */
    inner class SetupPhoneEditInputMaskCommand(val phoneMask: String, val countryCode: String?) :
        ViewCommand<LoginActivityView>("setupPhoneEditInputMask", AddToEndStrategy::class.java) {

        /**
         * Applies [setupPhoneEditInputMask] to [mvpView]
         */
        override fun apply(mvpView: LoginActivityView) {
            // countryCode may be null and is handed to the view unchanged.
            mvpView.setupPhoneEditInputMask(phoneMask, countryCode)
        }
    }

    /**
     * Notifies views about successful login
     */
    override fun onSuccessfulLogin() {
        // Every override below follows this same order: build the command, call beforeApply,
        // return early if no view is attached, call each view directly, then afterApply.
        val command = OnSuccessfulLoginCommand()
        // beforeApply must run before the early return, otherwise a call made while no view is
        // attached would be lost instead of queued for replay.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued until a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.onSuccessfulLogin()
        }

        // Under OneExecutionStateStrategy, afterApply removes the command again, so a successful
        // login is delivered to views only once.
        mViewCommands.afterApply(command)
    }

    /**
     * Shows error message
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shows loading
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        // With AddToEndSingleStrategy, queuing this replaces any earlier ShowLoadingCommand, so
        // repeated calls leave only one loading command to replay.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Hides loading dialog
     */
    override fun hideDialog() {
        val command = HideDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Fills user phone number
     */
    override fun fillUserPhone(userPhone: String) {
        val command = FillUserPhoneCommand(userPhone)
        // The phone is stored in the command, so a view that attaches later still receives it if
        // it was not yet applied.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.fillUserPhone(userPhone)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Starts drawer activity
     */
    override fun startDrawerActivity() {
        val command = StartDrawerActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.startDrawerActivity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shows error with resource string id
     */
    override fun showError(id: Int) {
        val command = ShowError1Command(id)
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
        val command = SetupPhoneEditInputMaskCommand(phoneMask, countryCode)
        // AddToEndStrategy keeps every call in the queue, so a reattached view replays each mask
        // setup in call order, ending with the latest one.
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setupPhoneEditInputMask(phoneMask, countryCode)
        }

        mViewCommands.afterApply(command)
    }
}
