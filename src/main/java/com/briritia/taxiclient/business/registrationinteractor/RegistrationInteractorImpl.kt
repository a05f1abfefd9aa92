/*
 * Signs a client up by sending the phone number and password to the security API, keeping only
 * whether the call succeeded or failed.
 */
package com.briritia.taxiclient.business.registrationinteractor

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.api.SecurityApi
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSignInRequest

import io.reactivex.Completable

import javax.inject.Inject

class RegistrationInteractorImpl : RegistrationInteractor {

    @Inject
    lateinit var securityApi: SecurityApi

    /**
     * Field injection runs during construction, so securityApi is set before signUp can be called.
     */
    init {
        Components.getAppComponent().inject(this)
    }

    override fun signUp(phoneNumber: String, password: String): Completable {
        return securityApi.clientSignUp(ClientSignInRequest(phoneNumber, password)).toCompletable()
    }
}
