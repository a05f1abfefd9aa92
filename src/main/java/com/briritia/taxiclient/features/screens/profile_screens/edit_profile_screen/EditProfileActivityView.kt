package com.briritia.taxiclient.features.screens.profile_screens.edit_profile_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.utils.moxy.RemoveAllAfterReplyByTagStrategy

/**
 * View for EditProfileActivity.
 */
interface EditProfileActivityView : MvpView {
    /**
     * Set profile info.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setUserProfileData(name: String, surname: String, birthday: String)

    /**
     * Set user avatar image using [avatar].
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setUserAvatarImage(avatar: String)

    /**
     * Show datePicker dialog.
     */
    @StateStrategyType(tag = "DialogCommand", value = AddToEndSingleStrategy::class)
    fun showDatePickerDialog()

    /**
     * Hide or close any shown dialog.
     */
    @StateStrategyType(tag = "DialogCommand", value = RemoveAllAfterReplyByTagStrategy::class)
    fun hideDialog()

    /**
     * Show error for a single time.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showError(id: Int)

    /**
     * Set user birthday date.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setBirthdayDate(date: String)

    /**
     * Show imagePicker dialog.
     */
    @StateStrategyType(tag = "DialogCommand", value = AddToEndSingleStrategy::class)
    fun showImagePickerDialog()

    /**
     * Called when the user's profile info is updated.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuccessfulProfileUpdate()

    /**
     * Show loading dialog.
     */
    @StateStrategyType(tag = "DialogCommand", value = AddToEndSingleStrategy::class)
    fun showLoading()

    /**
     * Hide loading dialog.
     */
    @StateStrategyType(tag = "DialogCommand", value = RemoveAllAfterReplyByTagStrategy::class)
    fun hideLoading()
}
