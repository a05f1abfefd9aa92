/*
 * Loads the client's stored profile for ProfileView and toggles the notification setting over the
 * network. The first attached view triggers updateProfileData, and the fragment also calls it
 * after a successful edit. changeNotificationStatus runs the interactor request on an IO thread
 * and delivers the outcome to the view state on the main thread. Its subscription is kept in a
 * CompositeDisposable.
 */
package com.briritia.taxiclient.features.screens.profile_screens.profile_screen

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.AppConstants
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.profile.ProfileInteractor
import com.briritia.taxiclient.business.profile.ProfileInteractorImpl
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientNotificationStatusResponse
import com.briritia.taxiclient.utils.formatBirthdayDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class ProfilePresenter : MvpPresenter<ProfileView>() {

    val interactor: ProfileInteractor = ProfileInteractorImpl()

    private val compositeDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        updateProfileData()
    }

    fun updateProfileData() {
        with(interactor.getClientModel()) {
            // The birthday is multiplied by AppConstants.MILLIS_PER_SEC before formatBirthdayDate
            // renders it with the dd-MM-yyyy pattern.
            val formatedBirthday = formatBirthdayDate(this.birthday * AppConstants.MILLIS_PER_SEC, "dd-MM-yyyy")

            viewState.showUserProfileData(name,
                    surname,
                    formatedBirthday,
                    phone,
                    notification,
                    normalAvatar)
        }
    }

    fun changeNotificationStatus() {
        compositeDisposable.add(interactor.changeNotificationStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccessfulNotificationStatusRequest(it) }, { onNotificationRequestFailed(it) }))
    }

    override fun onDestroy() {
        // clear() disposes every tracked subscription, so a request still in flight delivers no
        // result after the presenter is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun onSuccessfulNotificationStatusRequest(response: ClientNotificationStatusResponse) {
        // The switch takes the notify value the server reports, not the state the user tapped.
        viewState?.changeNotificationStatus(response.notify)
    }

    private fun onNotificationRequestFailed(exception: Throwable) {
        // Only connection failures show an error and reset the switch to the cached
        // clientModel.notification. Other errors leave the switch as the user set it.
        if (exception is UnknownHostException || exception is SocketTimeoutException || exception is IOException) {
            viewState.showError(R.string.profile_fragment_change_notification_status_error)
            viewState.setNotificationStatus(interactor.getClientModel().notification)
        }
    }

}
