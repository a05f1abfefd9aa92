/*
 * Reads the profile from the preferences repository and sends notification status changes through
 * the client repository. After a successful response, the stored profile takes the returned notify
 * flag, so later getClientModel calls see the new value.
 */
package com.briritia.taxiclient.business.profile

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientNotificationStatusResponse
import com.briritia.taxiclient.models.ClientModel
import com.briritia.taxiclient.repositories.client.ClientRepository
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository

import io.reactivex.Single

import javax.inject.Inject

class ProfileInteractorImpl : ProfileInteractor {

    @Inject lateinit var clientRepository: ClientRepository
    @Inject lateinit var prefsRepository: PreferencesRepository

    init {
        Components.getAppComponent().inject(this)
    }

    override fun getClientModel(): ClientModel = prefsRepository.readUserProfile()

    /**
     * Nothing is sent until the returned Single is subscribed, and the profile is saved before
     * subscribers receive the response.
     */
    override fun changeNotificationStatus(): Single<ClientNotificationStatusResponse> =
            clientRepository.changeNotificationStatus().doOnSuccess(::onSuccessfulNotificationStatusResponse)


    /**
     * Reloads the profile, sets notification from the response and saves it; on error this never
     * runs, so the profile stays unchanged.
     */
    private fun onSuccessfulNotificationStatusResponse(response: ClientNotificationStatusResponse) {
        prefsRepository.readUserProfile().apply { notification = response.notify }
                .apply(prefsRepository::saveUserProfile)
    }

}
