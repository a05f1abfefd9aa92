package com.briritia.taxiclient.features.screens.profile_screens.edit_profile_screen

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.AppConstants
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.editprofile.EditProfileInteractor
import com.briritia.taxiclient.business.editprofile.EditProfileInteractorImpl
import com.briritia.taxiclient.utils.formatBirthdayDate
import com.briritia.taxiclient.utils.stringToDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Presenter for EditProfileActivity.
 */
@InjectViewState
class EditProfileActivityPresenter : MvpPresenter<EditProfileActivityView>() {
    private var interactor: EditProfileInteractor = EditProfileInteractorImpl()

    private val compositeDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        showUserProfileInfo()
    }

    /**
     * Send data to view to display the user's profile info.
     */
    private fun showUserProfileInfo() {
        val userProfileInfo = interactor.getUserProfileInfo()
        // Birthday is stored in seconds.
        val formattedBirthdayDate = formatBirthdayDate(userProfileInfo.birthday * AppConstants.MILLIS_PER_SEC, "dd-MM-yyyy")
        viewState.setUserProfileData(userProfileInfo.name, userProfileInfo.surname, formattedBirthdayDate)
        viewState.setUserAvatarImage(userProfileInfo.normalAvatar)
    }

    /**
     * Show view's datePicker dialog.
     */
    fun showDatePickerDialog() {
        viewState.showDatePickerDialog()
    }

    /**
     * Handle date picked by user with datePicker dialog.
     */
    fun onUserDatePicked(year: Int, month: Int, dayOfMonth: Int) {
        val now = Calendar.getInstance()
        val picked = Calendar.getInstance()
        picked.set(Calendar.YEAR, year)
        // Month is zero-based here, as Calendar.MONTH expects, so 0 is January.
        picked.set(Calendar.MONTH, month)
        picked.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Checking if user picked a date beyond today.
        if (picked.after(now)) {
            viewState.showError(R.string.edit_profile_activity_wrong_date_error)
            return
        }
        // Send picked date to view.
        viewState.setBirthdayDate(formatBirthdayDate(picked.time.time, "dd-MM-yyyy"))
    }

    /**
     * Show view's imagePicker dialog with options to choose user's avatar image from.
     */
    fun showImagePickerDialog() {
        viewState.showImagePickerDialog()
    }

    /**
     * Show view's user avatar image based on [imageUri].
     */
    fun setUserAvatarImage(imageUri: Uri) {
        viewState.setUserAvatarImage(imageUri.toString())
    }

    /**
     * Show view's loading dialog and start make request to update user's profile info.
     */
    fun saveChanges(imageUri: Uri?, croppedImageUri: Uri?, name: String, surname: String, date: String) {
        // The loading dialog is shown before the request starts, and both the success and the
        // failure callback hide it.
        viewState.showLoading()
        makeUpdateProfileRequest(imageUri, croppedImageUri, name, surname, date)
    }

    /**
     * Make update profile request.
     */
    private fun makeUpdateProfileRequest(imageUri: Uri?, croppedImageUri: Uri?, name: String, surname: String, date: String) {
        // The date string is parsed as "dd-MM-yyyy" into milliseconds and divided by 1000, because
        // the birthday is sent in seconds, the same unit read back in showUserProfileInfo. For
        // example, 946684800000 ms becomes 946684800.
        val timestamp = stringToDate(date, "dd-MM-yyyy").time / AppConstants.MILLIS_PER_SEC
        // The update runs on the io scheduler and results arrive on the main thread, where
        // viewState is called.
        compositeDisposable.add(interactor.updateProfile(imageUri, croppedImageUri, name, surname, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccessfulProfileUpdateRequest, this::onUpdateProfileRequestFailed))
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Actions should be done when the user's profile info is updated.
     */
    private fun onSuccessfulProfileUpdateRequest() {
        // Posts a bare event with no payload on the default bus before the view is told of
        // success.
        EventBus.getDefault().post(Any())
        viewState.hideLoading()
        viewState.onSuccessfulProfileUpdate()
    }

    /**
     * Handle profile update request error.
     */
    fun onUpdateProfileRequestFailed(exception: Throwable) {
        // Only network and HTTP exceptions are matched here. Any other failure shows no message.
        when (exception) {
            is SocketTimeoutException, is UnknownHostException, is IOException -> viewState.showError(R.string.internet_connection_error)
            is HttpException -> handleHttpException(exception)
        }
        // Runs after every failure, matched or not, so the loading dialog is closed on any error.
        viewState.hideLoading()
    }

    /**
     * Handle http exception.
     */
    private fun handleHttpException(exception: HttpException) {

    }

    /**
     * Hide or close view's datePicker dialog.
     */
    fun hideDatePickerDialog() {
        viewState.hideDialog()
    }
}
