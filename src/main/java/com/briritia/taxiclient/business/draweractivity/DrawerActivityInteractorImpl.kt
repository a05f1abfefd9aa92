/*
 * Implements DrawerActivityInteractor as a thin layer over injected repositories, with most
 * methods forwarding to ClientRepository or FcmInteractor unchanged. requestUserInfo also saves
 * the fetched profile in PreferencesRepository, where getLocalUserProfile reads it, and logoutUser
 * clears the session. Fields are injected in init from the app component.
 */
package com.briritia.taxiclient.business.draweractivity

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.fcm.FcmInteractor
import com.briritia.taxiclient.models.ClientModel
import com.briritia.taxiclient.models.NeedUpdateAppStatus
import com.briritia.taxiclient.models.notifications.Notification
import com.briritia.taxiclient.repositories.client.ClientRepository
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaign
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository
import com.briritia.taxiclient.repositories.sockets.SocketRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DrawerActivityInteractorImpl : DrawerActivityInteractor {

    @Inject
    lateinit var accountPrefs:AccountPreferences
    @Inject
    lateinit var prefs:PreferencesRepository
    @Inject
    lateinit var clientRepository: ClientRepository
    @Inject
    lateinit var socketRepository: SocketRepository
    @Inject
    lateinit var fcmRepository: FcmInteractor

    init {
        Components.getAppComponent().inject(this)
    }

    /**
     * The token is set to an empty string rather than null, then the other stored preferences are
     * cleared and the socket disconnected, in that order.
     */
    override fun logoutUser() {
        accountPrefs.token = ""
        prefs.clearPreferences()
        socketRepository.disconnect()
    }

    /**
     * The profile is saved only when the request succeeds; errors pass on to the subscriber and
     * leave the cached copy untouched.
     */
    override fun requestUserInfo(): Single<ClientModel> {
        return clientRepository.getClientInfo()
                .doOnSuccess { clientModel -> onSuccessfulUserRequest(clientModel) }
    }


    /**
     * Reads the stored profile with no network call; requestUserInfo writes it on each success.
     */
    override fun getLocalUserProfile(): ClientModel {
        return prefs.readUserProfile()
    }

    private fun onSuccessfulUserRequest(profile: ClientModel) {
        prefs.saveUserProfile(profile)
    }

    override fun clearUserPreferences() {
        prefs.clearPreferences()
    }

    override fun requestCampaigns(): Single<List<TariffCampaign>> {
        return clientRepository.getActualCampaign()
    }

    override fun isNeedUpdateApp(versionCode: Int): Single<NeedUpdateAppStatus> {
        return clientRepository.isNeedUpdateApp(versionCode)
    }

    override fun getNotifications(): Single<List<Notification>> {
        return clientRepository.getNotifications()
    }

    override fun isFcmRegistred(): Boolean {
        return fcmRepository.isFcmSubscribed();
    }

    override fun sendFcmRegistration(): Completable {
        return fcmRepository.resendFcm()
    }

    override fun checkFcmRegistration() {
        fcmRepository.checkState()
    }

    /**
     * Makes the same call as getNotifications; both return clientRepository.getNotifications().
     */
    override fun getAllNotifications(): Single<List<Notification>> {
        return clientRepository.getNotifications()
    }

    override fun getUnreadNotifications(): Single<List<Notification>> {
        return clientRepository.getUnreadNotifications()
    }
}
