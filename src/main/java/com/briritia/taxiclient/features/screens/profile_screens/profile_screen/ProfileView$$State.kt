/*
 * Records each ProfileView call as a command so a view that attaches later, or reattaches after
 * being recreated, receives the calls it missed. Each override builds a command, queues it with
 * beforeApply, forwards the call to every attached view, then calls afterApply so the command's
 * strategy can drop it. If no view is attached, the method returns before afterApply and the
 * command stays queued until a view appears.
 */
package com.briritia.taxiclient.features.screens.profile_screens.profile_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    /**
     * Holds a full profile snapshot; under AddToEndSingleStrategy a newer command with the tag
     * showUserProfileData replaces the older queued one, so a reattached view gets only the latest
     * data.
     */
    inner class ShowUserProfileDataCommand(val name: String,
                                           val surname: String,
                                           val birthday: String,
                                           val phone: String,
                                           val notification: Boolean,
                                           val avatar: String):
            ViewCommand<ProfileView>("showUserProfileData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showUserProfileData(name, surname, birthday, phone, notification, avatar)
        }

    }

    override fun showUserProfileData(name: String, surname: String, birthday: String, phone: String, notification: Boolean, avatar: String) {
        val command = ShowUserProfileDataCommand(name, surname, birthday, phone, notification, avatar)
        // Queued before the view check so the call is not lost when no view is attached; apply()
        // replays it later.
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.mViews) view.showUserProfileData(name, surname, birthday, phone, notification, avatar)
        this.mViewCommands.afterApply(command);
    }

    /**
     * A one-shot command: once it reaches the attached views, afterApply removes it, so a
     * recreated view does not receive the toggle again.
     */
    inner class ChangeNotificationStatusCommand(val notificationStatus: Boolean):
            ViewCommand<ProfileView>("changeNotificationStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.changeNotificationStatus(notificationStatus)
        }
    }

    override fun changeNotificationStatus(notificationStatus: Boolean) {
        val command = ChangeNotificationStatusCommand(notificationStatus)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.mViews) view.changeNotificationStatus(notificationStatus)
        this.mViewCommands.afterApply(command);
    }

    inner class ShowErrorCommand(val id: Int):
            ViewCommand<ProfileView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showError(id)
        }

    }

    override fun showError(id: Int) {
        val command = ShowErrorCommand(id)
        this.mViewCommands.beforeApply(command)
        // With no view attached, the error stays queued, is shown once when a view attaches, and
        // is then dropped.
        if (hasNotView()) return
        for (view in this.mViews) view.showError(id)
        this.mViewCommands.afterApply(command);
    }

    inner class SetNotificationStatusCommand(val status: Boolean):
            ViewCommand<ProfileView>("setNotificationStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.setNotificationStatus(status)
        }
    }

    override fun setNotificationStatus(status: Boolean) {
        val command = SetNotificationStatusCommand(status)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.mViews) view.setNotificationStatus(status)
        this.mViewCommands.afterApply(command);
    }


}
