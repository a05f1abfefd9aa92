/*
 * Records each AddPlaceActivityView call as a command object and forwards it to the attached
 * views, so the presenter can address its view even while none is attached. Each method builds its
 * command and passes it to mViewCommands.beforeApply. It then calls the same method on every view
 * in mViews and finishes with afterApply. The strategy class named in each command decides what
 * the queue keeps. All commands except the two loading ones run once, and those two share the
 * "loading" tag under AddToEndSingleStrategy.
 */
package com.briritia.taxiclient.features.screens.places_screens.add_place_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse

/**
 * mViews and mViewCommands come from MvpViewState. The presenter's viewState is an instance of
 * this class, supplied by AddPlacePresenter$$ViewStateProvider, so every presenter call lands here
 * before reaching a real view.
 */
class `AddPlaceActivityView$$State`: MvpViewState<AddPlaceActivityView>(), AddPlaceActivityView {

    override fun onSuccessfulPlaceAdd(response: ClientSavedPlaceResponse) {
        val command = OnSuccessfulPlaceAddCommand(response)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and can be delivered once one attaches.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command stays queued and reaches the
        // next view that attaches instead of being lost.
        if (hasNotView()) return

        for (view in mViews) {
            view.onSuccessfulPlaceAdd(response)
        }

        // afterApply lets the command's strategy remove it after delivery, so a one-execution
        // command is not replayed on a later attach.
        mViewCommands.afterApply(command)
    }

    override fun showChoosePlace() {
        val command = ShowChoosePlaceCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showChoosePlace()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override fun onSuccessfulPlaceUpdate(response: ClientSavedPlaceResponse) {
        val command = OnSuccessfulPlaceUpdateCommand(response)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.onSuccessfulPlaceUpdate(response)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(id: Int) {
        // The Int passes through unchanged; the presenter sends string resource ids such as the
        // empty-name or connection error messages.
        val command = ShowErrorCommand(id)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showError(id)
        }

        mViewCommands.afterApply(command)
    }

    override fun setPlaceAddress(currentAddress: String) {
        val command = SetPlaceAddressCommand(currentAddress)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setPlaceAddress(currentAddress)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The string tag is the annotation's tag, here shared with showLoading.
     */
    inner class HideLoadingCommand : ViewCommand<AddPlaceActivityView>("loading", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: AddPlaceActivityView) {
            mvpView.hideLoading()
        }
    }

    /**
     * The tag is the method name, and the one-execution strategy delivers the command to the views
     * present once and then drops it.
     */
    inner class ShowChoosePlaceCommand : ViewCommand<AddPlaceActivityView>("showChoosePlace", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: AddPlaceActivityView) {
            mvpView.showChoosePlace()
        }
    }

    /**
     * AddToEndSingle keeps only the latest showLoading and hideLoading in the queue, the later one
     * last, and replays them each time a view attaches.
     */
    inner class ShowLoadingCommand : ViewCommand<AddPlaceActivityView>("loading", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: AddPlaceActivityView) {
            mvpView.showLoading()
        }
    }

    /**
     * The response is kept as a field, so a command queued while no view was attached still
     * carries the same data when it is applied later.
     */
    inner class OnSuccessfulPlaceUpdateCommand(val response: ClientSavedPlaceResponse) : ViewCommand<AddPlaceActivityView>("onSuccessfulPlaceUpdate", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: AddPlaceActivityView) {
            mvpView.onSuccessfulPlaceUpdate(response)
        }
    }

    inner class OnSuccessfulPlaceAddCommand(val response: ClientSavedPlaceResponse) : ViewCommand<AddPlaceActivityView>("onSuccessfulPlaceAdd", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: AddPlaceActivityView) {
            mvpView.onSuccessfulPlaceAdd(response)
        }
    }

    inner class ShowErrorCommand(val id: Int) : ViewCommand<AddPlaceActivityView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: AddPlaceActivityView) {
            mvpView.showError(id)
        }
    }

    /**
     * The address text is stored in the command, so a view that attaches after the call still
     * receives the exact string.
     */
    inner class SetPlaceAddressCommand(val currentAddress: String) : ViewCommand<AddPlaceActivityView>("setPlaceAddress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: AddPlaceActivityView) {
            mvpView.setPlaceAddress(currentAddress)
        }
    }
}
