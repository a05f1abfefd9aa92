/*
 * Drives the navigation drawer screen. On first attach it asks the view to check permissions. Once
 * notification permission is granted, it loads the user profile, checks for an app update,
 * registers for FCM and, at most once an hour, looks for unread notifications. Each network call
 * runs on the io scheduler, delivers its result on the main thread and is added to one
 * CompositeDisposable that is cleared on destroy. Results reach the UI only through viewState, and
 * the presenter also handles logout, opening the store listing and shutting the process down.
 */
package com.briritia.taxiclient.features.screens.drawer_screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.AppConstants
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.draweractivity.DrawerActivityInteractor
import com.briritia.taxiclient.business.draweractivity.DrawerActivityInteractorImpl
import com.briritia.taxiclient.features.services.order_service.OrderStatesService
import com.briritia.taxiclient.models.ClientModel
import com.briritia.taxiclient.models.notifications.Notification
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaign
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers.io
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@InjectViewState
class DrawerPresenter(private val context: Context) : MvpPresenter<DrawerView>() {

    val interactor: DrawerActivityInteractor = DrawerActivityInteractorImpl()
    protected val compositeDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        checkPermissions()
    }

    override fun onDestroy() {
        // Disposing the pending subscriptions here stops their success or error callbacks from
        // reaching viewState after the presenter is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun checkPermissions() {
        viewState.checkPermissions()
    }

    /**
     * User info, the update-then-campaigns chain and FCM registration all start here
     * independently, with no ordering between their results.
     */
    fun onPostNotificationPermissionGranted() {
        requestUserInfo()
        checkNeedUpdate()
        checkFcm()

        // 60 * 60 * 1000 is one hour in milliseconds. If the last request was 3,700,000 ms ago,
        // notifications are fetched; if it was 3,500,000 ms ago, they are skipped.
        if (System.currentTimeMillis() - AppConstants.lastRequestNotificationsTime > 60 * 60 * 1000) {
            checkNotifications()
        }
    }

    fun onPostNotificationPermissionNotGranted() {
        viewState.showPermissionExplanationDialog()
    }

    fun onPermissionExplanationDialogGrantClicked() {
        viewState.checkPermissionsRationale()
    }


    private fun checkFcm() {
        // Registration is sent only while the interactor reports none. A failure is only logged,
        // so the next permission grant tries again.
        if (!interactor.isFcmRegistred()) {
            val registerFcmRequest = interactor
                .sendFcmRegistration()
                .subscribeOn(io())
                .observeOn(mainThread())
            compositeDisposable.add(registerFcmRequest
                .subscribe({ Timber.d("register fcm success") }, this::onFailedRegisterFcm))
        }
    }

    private fun onFailedRegisterFcm(throwable: Throwable) {
        Timber.e(throwable, "register fcm error")
    }

    private fun checkNeedUpdate() {
        compositeDisposable.add(interactor.isNeedUpdateApp(getApplicationVersion())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                // Campaigns are requested only when no update is needed or the check itself fails,
                // so the campaign dialog never follows the update dialog.
                if (it.needUpdate) {
                    showNeedUpdateDialog()
                } else {
                    requestCampaigns()
                }
            }, {
                it.printStackTrace()
                requestCampaigns()
            }))
    }

    private fun getApplicationVersion(): Int {
        return try {
            // If the package is not found, version 0 is returned and passed to the update check
            // unchanged.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    fun showNeedUpdateDialog() {
        viewState.showNeedUpdateDialog()
    }

    fun updateApp() {
        try {
            val updateIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.briritia.taxiclient")
            )
            // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an Activity.
            updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(updateIntent)
        } catch (e: ActivityNotFoundException) {
            val notUpdateIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.briritia.taxiclient")
            )
            notUpdateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(notUpdateIntent)
        }
    }

    private fun requestUserInfo() {
        compositeDisposable.add(interactor.requestUserInfo()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ onSuccessfulUserResponse(it) }, { onUserRequestFailed(it) }))
    }

    private fun onSuccessfulUserResponse(clientModel: ClientModel) {
        viewState.setUserAvatar(clientModel.minAvatar)
        viewState.setUserName(clientModel.name, clientModel.surname)
    }

    private fun onUserRequestFailed(exception: Throwable) {
        // Only timeouts and unresolved hosts count as offline. In that case the error is shown and
        // the locally stored profile fills the header; any other error leaves the header
        // unchanged.
        if (exception is SocketTimeoutException || exception is UnknownHostException) {
            viewState.showNoInternetConnectionError()
            restoreUserInfo()
        }
    }

    fun restoreUserInfo() {
        val user = interactor.getLocalUserProfile()
        viewState.setUserAvatar(user.minAvatar)
        viewState.setUserName(user.name, user.surname)
    }

    private fun requestCampaigns() {
        compositeDisposable.add(interactor.requestCampaigns()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ onSuccessfulCampaignsResponse(it) }, { onCampaignRequestFailed(it) }))
    }

    private fun onSuccessfulCampaignsResponse(tariffCampaigns: List<TariffCampaign>?) {
        if (tariffCampaigns != null && tariffCampaigns.size > 0) {
            viewState.showCampaignDialog(tariffCampaigns)
        }
    }

    private fun onCampaignRequestFailed(exception: Throwable) {
        if (exception is SocketTimeoutException || exception is UnknownHostException) {
            viewState.showNoInternetConnectionError()
        }
    }

    fun logout() {
        interactor.logoutUser()
        interactor.clearUserPreferences()
        viewState.startLoginActivity()
    }

    fun showLogoutDialog() {
        viewState.showLogoutDialog()
    }

    fun closeLogoutDialog() {
        viewState.hideLogoutDialog()
    }

    /**
     * Because the parameter is Any, this handler matches every event posted on the bus it is
     * registered with. Each event reloads the avatar from the local profile on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateThumbnailProfileImage(any: Any) {
        viewState.setUserAvatar(interactor.getLocalUserProfile().minAvatar)
    }

    fun exit() {
        viewState.showProgressDialog(R.string.dlg_shutdown)
        shutdown()
    }

    private fun shutdown() {
        val intent = Intent(context, OrderStatesService::class.java)
        context.stopService(intent)

        // The two-second wait runs on its own thread, so exit() returns at once and the progress
        // dialog can be drawn before the process is killed.
        Thread(Runnable {
            Thread.sleep(2000)
            Process.killProcess(Process.myPid())
        }).start()
    }

    fun showAllDriverNotifications() {
        compositeDisposable.add(interactor.getAllNotifications().subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                // The loaded list is ignored and the view is told to show notifications with
                // false. checkNotifications instead passes true, and only when unread
                // notifications exist.
                viewState.showNotifications(false)
            }, Throwable::printStackTrace))
    }

    fun checkNotifications() {
        compositeDisposable.add(interactor.getUnreadNotifications().subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ notifications: List<Notification> ->
                if (notifications.isNotEmpty()) {
                    viewState.showNotifications(true)
                }
            }, Throwable::printStackTrace))
    }

    fun showPayments() {
        viewState.openPayments()
    }

    fun onPostNotificationPermissionDisabled() {
        viewState.showGrantPermissionManually()
    }

    fun onGrantManuallyClicked() {
        viewState.showAppSystemSettings()
    }
}
