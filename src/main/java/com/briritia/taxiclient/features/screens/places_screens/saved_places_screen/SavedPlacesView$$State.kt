/*
 * Records every SavedPlacesView call as a command and forwards it to the attached views, so a view
 * that attaches later gets the calls it missed. Each method keeps the same order. It builds the
 * command, and mViewCommands stores it through beforeApply under its strategy. It stops if no view
 * is attached; otherwise it calls each view in mViews and then runs afterApply. Each inner command
 * class replays its one call with the arguments saved at call time.
 */
package com.briritia.taxiclient.features.screens.places_screens.saved_places_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy

open class `SavedPlacesView$$State` : MvpViewState<SavedPlacesView>(), SavedPlacesView {

    override fun onItemAdded() {
        val command = OnItemAddedCommand()
        // Storing happens before the no-view check, so a call made while detached still waits in
        // mViewCommands and is applied on the next attach.
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onItemAdded()
        }
        // Under OneExecutionStateStrategy, afterApply drops the command once the views have run
        // it, so it is not replayed on a later attach.
        mViewCommands.afterApply(command)
    }

    /**
     * The tag string is the method name, and the strategy class decides how long this command is
     * kept.
     */
    inner class OnItemAddedCommand : ViewCommand<SavedPlacesView>("onItemAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.onItemAdded()
        }
    }

    override fun onItemUpdate(position: Int) {
        val command = OnItemUpdateCommand(position)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onItemUpdate(position)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * position is saved when the call is made, and a replay hands that same index to the view.
     */
    inner class OnItemUpdateCommand(@JvmField val position: Int) : ViewCommand<SavedPlacesView>("onItemUpdate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.onItemUpdate(position)
        }
    }

    override fun onItemDelete(position: Int) {
        val command = OnItemDeleteCommand(position)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onItemDelete(position)
        }
        mViewCommands.afterApply(command)
    }

    inner class OnItemDeleteCommand(@JvmField val position: Int) : ViewCommand<SavedPlacesView>("onItemDelete", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.onItemDelete(position)
        }
    }

    /**
     * This command uses AddToEndSingleStrategy, unlike the row-level commands: a newer
     * onItemsAdded replaces the stored one, so an attaching view gets one full-list notification
     * rather than one per reload.
     */
    override fun onItemsAdded() {
        val command = OnItemsAddedCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onItemsAdded()
        }
        mViewCommands.afterApply(command)
    }

    inner class OnItemsAddedCommand : ViewCommand<SavedPlacesView>("onItemsAdded", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.onItemsAdded()
        }
    }

    /**
     * A message sent while detached is applied once on the next attach and then dropped.
     */
    override fun showError(messageId: Int) {
        val command = ShowErrorCommand(messageId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showError(messageId)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val messageId: Int) : ViewCommand<SavedPlacesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.showError(messageId)
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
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
     * Shares the tag "StateView" with showEmptyView, showContentView and showErrorView, and all
     * four use SingleStateByTagStrategy. The other commands use their method names as tags.
     */
    inner class ShowLoadingCommand : ViewCommand<SavedPlacesView>("StateView", SingleStateByTagStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.showLoading()
        }
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showEmptyView()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand : ViewCommand<SavedPlacesView>("StateView", SingleStateByTagStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.showEmptyView()
        }
    }

    override fun showContentView() {
        val command = ShowContentViewCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showContentView()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowContentViewCommand : ViewCommand<SavedPlacesView>("StateView", SingleStateByTagStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.showContentView()
        }
    }

    override fun showErrorView(id: Int) {
        val command = ShowErrorViewCommand(id)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showErrorView(id)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * id is the string resource picked by the presenter, either internet_connection_error or
     * unknown_error.
     */
    inner class ShowErrorViewCommand(@JvmField val id: Int) : ViewCommand<SavedPlacesView>("StateView", SingleStateByTagStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.showErrorView(id)
        }
    }

    /**
     * Navigation runs once: if no view is attached, the command waits, runs on the next attach,
     * and is not repeated on later attaches.
     */
    override fun startOrderFragment() {
        val command = StartOrderFragmentCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.startOrderFragment()
        }
        mViewCommands.afterApply(command)
    }

    inner class StartOrderFragmentCommand : ViewCommand<SavedPlacesView>("startOrderFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedPlacesView) {
            mvpView.startOrderFragment()
        }
    }
}
