/*
 * Calls the security API directly to confirm a registration SMS code or to resend one. On a
 * successful confirmation, it stores the returned token in account preferences, recreates the
 * socket connection with that token and restores order state. Both methods drop the response value
 * and report only completion or an error.
 */
package com.briritia.taxiclient.business.registrationcodeinteractor

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.api.SecurityApi
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientConfirmSmsRequest
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientResendSmsRequest
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.repositories.sockets.SocketRepository

import io.reactivex.Completable

import javax.inject.Inject

class RegistrationCodeInteractorImpl : RegistrationCodeInteractor {

    @Inject lateinit var accountPrefs: AccountPreferences
    @Inject lateinit var socketRepository: SocketRepository
    @Inject lateinit var orderStateInteractor: OrderStatesInteractor
    @Inject lateinit var securityApi: SecurityApi

    init {
        Components.getAppComponent().inject(this)
    }

    override fun confirmCode(phoneNumber: String, code: String): Completable {
        return securityApi
                .confirmSms(ClientConfirmSmsRequest(phoneNumber, code))
                .doOnSuccess {
                    accountPrefs.token = it.token
                    socketRepository.recreate(it.token)
                    orderStateInteractor.restoreState()
                }
                .toCompletable()
    }

    override fun resendConfirmationCode(phoneNumber: String): Completable =
            securityApi.resendSms(ClientResendSmsRequest(phoneNumber)).toCompletable()
}
