/*
 * Relays each NotificationView call to every attached view while recording it in a command queue,
 * so views that attach later can catch up. Every method builds a command object, hands it to
 * mViewCommands.beforeApply, returns early when no view is attached, otherwise calls the same
 * method on each view in mViews, and finally calls afterApply. The inner command classes carry the
 * call's arguments and replay them through apply when the queue is restored to a view. Each
 * command's strategy class decides whether it stays queued.
 */
package com.briritia.taxiclient.features.screens.notifications

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.models.notifications.Notification

class `NotificationView$$State` : MvpViewState<NotificationView>(), NotificationView {
    override fun showNotification(notification: Notification) {
        val command = ShowNotificationCommand(notification)
        mViewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so a one-shot command queued by
        // beforeApply waits for the next view instead of being removed.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showNotification(notification)
        }

        mViewCommands.afterApply(command)
    }

    override fun exitScreen() {
        val command = ExitScreenCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.exitScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun changeBackArrowVisibility(visible: Boolean) {
        val command = ChangeBackArrowVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.changeBackArrowVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun changeForwardArrowVisibility(visible: Boolean) {
        val command = ChangeForwardArrowVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.changeForwardArrowVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the notification so the queue can replay the latest one on reattach;
     * AddToEndSingleStrategy replaces any earlier command of this kind.
     */
    inner class ShowNotificationCommand(val notification: Notification) :
        ViewCommand<NotificationView>("showNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NotificationView) {
            mvpView.showNotification(notification)
        }
    }

    inner class ExitScreenCommand :
        ViewCommand<NotificationView>("exitScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NotificationView) {
            mvpView.exitScreen()
        }
    }

    inner class ChangeBackArrowVisibilityCommand(val visible: Boolean) :
        ViewCommand<NotificationView>(
            "changeBackArrowVisibility",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: NotificationView) {
            mvpView.changeBackArrowVisibility(visible)
        }
    }

    inner class ChangeForwardArrowVisibilityCommand(val visible: Boolean) :
        ViewCommand<NotificationView>(
            "changeForwardArrowVisibility",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: NotificationView) {
            mvpView.changeForwardArrowVisibility(visible)
        }
    }
}
