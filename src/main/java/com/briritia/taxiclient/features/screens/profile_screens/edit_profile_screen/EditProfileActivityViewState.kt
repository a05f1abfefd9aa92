/*
 * Implements EditProfileActivityView by recording each call: every method wraps its arguments in a
 * command, passes it to mViewCommands.beforeApply, then forwards the call to every view in mViews.
 * If no view is attached, the method returns before afterApply, so the command stays queued and is
 * replayed when a view attaches. The strategy of each command decides how long it stays queued.
 * One-time commands are dropped once delivered, while the others stay so a recreated view gets the
 * same state again.
 */
package com.briritia.taxiclient.features.screens.profile_screens.edit_profile_screen

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.briritia.taxiclient.utils.moxy.RemoveAllAfterReplyByTagStrategy

/**
 * @see EditProfileActivityView
 */
class `EditProfileActivityView$$State` : MvpViewState<EditProfileActivityView>(), EditProfileActivityView {
    /**
     * Queued with OneExecutionStateStrategy, so profile data sent while the activity is detached
     * reaches the next attached view once and is then removed. A later recreation does not apply
     * it again over fields the user changed.
     */
    override fun setUserProfileData(name: String, surname: String, birthday: String) {
        val setUserProfileDataCommand = SetUserProfileDataCommand(name, surname, birthday)
        mViewCommands.beforeApply(setUserProfileDataCommand)

        // Returning here skips afterApply, which keeps the command in the queue for the next
        // attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.setUserProfileData(name, surname, birthday)
        }

        // afterApply runs only once every attached view has received the call. For one-time
        // strategies, this is the step that removes the command from the queue.
        mViewCommands.afterApply(setUserProfileDataCommand)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class. For example, after three
     * avatar picks, a recreated view gets only the third avatar string.
     */
    override fun setUserAvatarImage(avatar: String) {
        val setUserAvatarImageCommand = SetUserAvatarImageCommand(avatar)
        mViewCommands.beforeApply(setUserAvatarImageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.setUserAvatarImage(avatar)
        }

        mViewCommands.afterApply(setUserAvatarImageCommand)
    }

    /**
     * Uses the tag DialogCommand instead of its method name, like the image picker, loading and
     * hide commands.
     */
    override fun showDatePickerDialog() {
        val showDatePickerDialogCommand = ShowDatePickerDialogCommand()
        mViewCommands.beforeApply(showDatePickerDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.showDatePickerDialog()
        }

        mViewCommands.afterApply(showDatePickerDialogCommand)
    }

    /**
     * Shares the DialogCommand tag with every show-dialog command; which queued commands it clears
     * is left to RemoveAllAfterReplyByTagStrategy.
     */
    override fun hideDialog() {
        val hideDialogCommand = HideDialogCommand()
        mViewCommands.beforeApply(hideDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.hideDialog()
        }

        mViewCommands.afterApply(hideDialogCommand)
    }

    /**
     * One-time, so an error raised while detached, such as a failed update, is shown once on
     * reattach and not again after later recreations.
     */
    override fun showError(id: Int) {
        val showErrorCommand = ShowErrorCommand(id)
        mViewCommands.beforeApply(showErrorCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.showError(id)
        }

        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * One-time, so a picked date is pushed to the view once and is not replayed over a later edit.
     */
    override fun setBirthdayDate(date: String) {
        val setBirthdayDateCommand = SetBirthdayDateCommand(date)
        mViewCommands.beforeApply(setBirthdayDateCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.setBirthdayDate(date)
        }

        mViewCommands.afterApply(setBirthdayDateCommand)
    }

    override fun showImagePickerDialog() {
        val showImagePickerDialogCommand = ShowImagePickerDialogCommand()
        mViewCommands.beforeApply(showImagePickerDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.showImagePickerDialog()
        }

        mViewCommands.afterApply(showImagePickerDialogCommand)
    }

    /**
     * One-time, so the success reaction runs once even if the activity is recreated afterwards.
     */
    override fun onSuccessfulProfileUpdate() {
        val onSuccessfulProfileUpdateCommand = OnSuccessfulProfileUpdateCommand()
        mViewCommands.beforeApply(onSuccessfulProfileUpdateCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.onSuccessfulProfileUpdate()
        }

        mViewCommands.afterApply(onSuccessfulProfileUpdateCommand)
    }

    /**
     * Stays in the queue after delivery, so a view recreated while this command is still queued
     * shows the loading dialog again.
     */
    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand()
        mViewCommands.beforeApply(showLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.showLoading()
        }

        mViewCommands.afterApply(showLoadingCommand)
    }

    /**
     * Tagged DialogCommand like showLoading; its effect on the queued showLoading depends on
     * RemoveAllAfterReplyByTagStrategy.
     */
    override fun hideLoading() {
        val hideLoadingCommand = HideLoadingCommand()
        mViewCommands.beforeApply(hideLoadingCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for( view in mViews)
        {
            view.hideLoading()
        }

        mViewCommands.afterApply(hideLoadingCommand)
    }

    /**
     * Holds the call's arguments so apply can repeat the call on any view later. Its tag string
     * and strategy class match the interface annotation.
     */
    inner class SetUserProfileDataCommand(val name: String, val surname: String, val birthday: String) :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("setUserProfileData", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.setUserProfileData(name, surname, birthday)
        }
    }

    /**
     * Stores the avatar as a string; the presenter turns a Uri into a string before calling.
     */
    inner class SetUserAvatarImageCommand(val avatar: String) :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("setUserAvatarImage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.setUserAvatarImage(avatar)
        }
    }

    /**
     * Built with the tag DialogCommand rather than its method name, which matches the interface
     * annotation.
     */
    inner class ShowDatePickerDialogCommand :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("DialogCommand", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.showDatePickerDialog()
        }
    }

    inner class HideDialogCommand :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("DialogCommand", RemoveAllAfterReplyByTagStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.hideDialog()
        }
    }

    /**
     * Keeps the string resource id, not the text, so the replayed view resolves the message
     * itself.
     */
    inner class ShowErrorCommand(val id: Int) :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.showError(id)
        }
    }

    inner class SetBirthdayDateCommand(val date: String) :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("setBirthdayDate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.setBirthdayDate(date)
        }
    }

    inner class ShowImagePickerDialogCommand :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("DialogCommand", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.showImagePickerDialog()
        }
    }

    inner class OnSuccessfulProfileUpdateCommand :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("onSuccessfulProfileUpdate", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.onSuccessfulProfileUpdate()
        }
    }

    inner class ShowLoadingCommand :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("DialogCommand", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.showLoading()
        }
    }

    /**
     * Same tag and strategy as HideDialogCommand, so both hide commands act on the same
     * DialogCommand group.
     */
    inner class HideLoadingCommand :
        com.arellomobile.mvp.viewstate.ViewCommand<EditProfileActivityView>("DialogCommand", RemoveAllAfterReplyByTagStrategy::class.java) {
        override fun apply(mvpView: EditProfileActivityView) {
            mvpView.hideLoading()
        }
    }
}
