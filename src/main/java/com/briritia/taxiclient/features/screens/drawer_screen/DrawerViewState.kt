/*
 * Implements DrawerView as a Moxy view state that sits between the presenter and any attached
 * views. Each method wraps its arguments in an inner ViewCommand and hands it to
 * mViewCommands.beforeApply, so the command's strategy can update the saved queue. It then
 * forwards the call to every view in mViews and finally calls afterApply. When no view is
 * attached, the method returns after beforeApply and leaves the command queued, so it can be
 * applied once a view attaches. The tag and strategy in each command's constructor match the
 * annotations on DrawerView.
 */
package com.briritia.taxiclient.features.screens.drawer_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaign
import com.briritia.taxiclient.utils.moxy.RemoveAllAfterReplyByTagStrategy

/**
 * Inherits mViewCommands, the saved command queue, and mViews, the attached views, from
 * MvpViewState; every override below follows the same record, check, forward, settle order.
 */
class `DrawerView$$State` : MvpViewState<DrawerView>(), DrawerView {

    override fun showLogoutDialog() {
        val command = ShowLogoutDialogCommand()
        // beforeApply runs before the view check so the strategy records the command even while
        // detached; moving it below the check would lose calls made with no view.
        mViewCommands.beforeApply(command)

        // With no view attached the method stops here, so afterApply is skipped and the command
        // waits in the queue for replay.
        if (hasNotView()) return

        // Attached views get the call directly; queued commands reach a view only through their
        // apply method.
        for (v in mViews) {
            v.showLogoutDialog()
        }

        // afterApply lets the strategy settle the queue after delivery; for one-execution commands
        // this is where they are removed.
        mViewCommands.afterApply(command)
    }

    /**
     * Tagged "DialogCommand" like the hide and campaign commands, so any tag-based strategy sees
     * these three dialogs as one group.
     */
    inner class ShowLogoutDialogCommand : ViewCommand<DrawerView>("DialogCommand", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showLogoutDialog()
        }
    }

    override fun hideLogoutDialog() {
        val command = HideLogoutDialogCommand()
        // Recorded through the custom strategy before the view check, the same as every other
        // command.
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.hideLogoutDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Passes the shared tag to RemoveAllAfterReplyByTagStrategy; what that strategy does with the
     * queued dialog commands is decided there.
     */
    inner class HideLogoutDialogCommand : ViewCommand<DrawerView>("DialogCommand", RemoveAllAfterReplyByTagStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.hideLogoutDialog()
        }
    }


    override fun startLoginActivity() {
        val command = StartLoginActivityCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.startLoginActivity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-execution: if sent while detached, it is replayed once on attach and then removed, so a
     * recreated screen does not open login a second time.
     */
    inner class StartLoginActivityCommand : ViewCommand<DrawerView>("startLoginActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.startLoginActivity()
        }
    }

    override fun setUserAvatar(minAvatar: String) {
        // The avatar string is stored in the command so a replay passes the same value to a later
        // view.
        val command = SetUserAvatarCommand(minAvatar)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.setUserAvatar(minAvatar)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With add-to-end-single, a newer SetUserAvatarCommand replaces an earlier one, so the queue
     * holds at most one avatar.
     */
    inner class SetUserAvatarCommand(val minAvatar: String) : ViewCommand<DrawerView>("setUserAvatar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.setUserAvatar(minAvatar)
        }
    }


    override fun setUserName(name: String, surname: String) {
        val command = SetUserNameCommand(name, surname)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.setUserName(name, surname)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: setUserName("A", "B") followed by setUserName("C", "D") leaves one
     * SetUserNameCommand holding "C" and "D" in the queue.
     */
    inner class SetUserNameCommand(val name: String, val surname: String) : ViewCommand<DrawerView>("setUserName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.setUserName(name, surname)
        }
    }

    override fun showNoInternetConnectionError() {
        val command = ShowNoInternetConnectionErrorCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.showNoInternetConnectionError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-execution, so an error raised while detached is shown once on the next attach and not
     * again after later recreations.
     */
    inner class ShowNoInternetConnectionErrorCommand : ViewCommand<DrawerView>("showNoInternetConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showNoInternetConnectionError()
        }
    }

    override fun showCampaignDialog(tariffCampaigns: List<TariffCampaign>) {
        // The command keeps the list reference it was given, and a replay passes that same list to
        // the view.
        val command = ShowCampaignDialogCommand(tariffCampaigns)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.showCampaignDialog(tariffCampaigns)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single with the dialog tag: only the latest campaign list is kept for replay.
     */
    inner class ShowCampaignDialogCommand(val tariffCampaigns: List<TariffCampaign>) : ViewCommand<DrawerView>("DialogCommand", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showCampaignDialog(tariffCampaigns)
        }
    }

    override fun showNeedUpdateDialog() {
        val command = ShowNeedUpdateDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.showNeedUpdateDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivered at most once; a repeat call queues a fresh command of its own.
     */
    inner class ShowNeedUpdateDialogCommand : ViewCommand<DrawerView>("showNeedUpdateDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showNeedUpdateDialog()
        }
    }

    override fun showNotifications(readOnly: Boolean) {
        val command = ShowNotificationsCommand(readOnly)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.showNotifications(readOnly)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * readOnly is captured at call time and replayed unchanged.
     */
    inner class ShowNotificationsCommand(val readOnly: Boolean) : ViewCommand<DrawerView>("showNotifications", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showNotifications(readOnly)
        }
    }

    override fun showProgressDialog(resId: Int) {
        val command = ShowProgressDialogCommand(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.showProgressDialog(resId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are both one-execution, so while detached both are queued and
     * replayed in the order they were sent, and a show is followed by its hide.
     */
    inner class ShowProgressDialogCommand(val resId: Int) : ViewCommand<DrawerView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showProgressDialog(resId)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Without a matching hide, a replayed show would leave the progress dialog open on the new
     * view.
     */
    inner class HideProgressDialogCommand : ViewCommand<DrawerView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.hideProgressDialog()
        }
    }

    override fun openPayments() {
        val command = OpenPaymentsCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.openPayments()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Navigation to payments runs once and is not repeated on reattach.
     */
    inner class OpenPaymentsCommand : ViewCommand<DrawerView>("openPayments", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.openPayments()
        }
    }

    override fun checkPermissions() {
        val command = CheckPermissionsCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.checkPermissions()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Starts the permission flow on the view; the rationale, explanation and manual-grant commands
     * below are separate one-execution steps the presenter sends as needed.
     */
    inner class CheckPermissionsCommand : ViewCommand<DrawerView>("checkPermissions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.checkPermissions()
        }
    }

    override fun showPermissionExplanationDialog() {
        val command = ShowPermissionExplanationDialogCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.showPermissionExplanationDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replayed once if sent while detached, so the explanation is not shown again after rotation.
     */
    inner class ShowPermissionExplanationDialogCommand : ViewCommand<DrawerView>("showPermissionExplanationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showPermissionExplanationDialog()
        }
    }

    override fun showGrantPermissionManually() {
        val command = ShowGrantPermissionManuallyCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.showGrantPermissionManually()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like the other permission steps, it is dropped from the queue after its single run.
     */
    inner class ShowGrantPermissionManuallyCommand : ViewCommand<DrawerView>("showGrantPermissionManually", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showGrantPermissionManually()
        }
    }


    override fun checkPermissionsRationale() {
        val command = CheckPermissionsRationaleCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.checkPermissionsRationale()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * One-execution, so a replay asks the view to check the rationale once.
     */
    inner class CheckPermissionsRationaleCommand : ViewCommand<DrawerView>("checkPermissionsRationale", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.checkPermissionsRationale()
        }
    }


    override fun showAppSystemSettings() {
        val command = ShowAppSystemSettingsCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in mViews) {
            v.showAppSystemSettings()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Opening system settings is one-execution, so a reattached view does not open settings again.
     */
    inner class ShowAppSystemSettingsCommand : ViewCommand<DrawerView>("showAppSystemSettings", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrawerView) {
            view.showAppSystemSettings()
        }
    }
}
