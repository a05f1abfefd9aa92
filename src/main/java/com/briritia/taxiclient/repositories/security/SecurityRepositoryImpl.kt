/*
 * Implements the security calls by wrapping each argument set in a request object and returning
 * the API's stream as is, with no threading, caching or error mapping added here. Sign-up reuses
 * the sign-in request shape, and the password-recovery call reuses the resend-SMS request with
 * only the phone number.
 */
package com.briritia.taxiclient.repositories.security

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.api.SecurityApi
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientConfirmSmsRequest
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientResendSmsRequest
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSetNewPasswordRequest
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSignInRequest
import com.briritia.taxiclient.dataset.network.retrofit.responses.TokenResponse

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

class SecurityRepositoryImpl : SecurityRepository {

    @Inject
    lateinit var securityApi: SecurityApi

    /**
     * Field injection runs inside the constructor, so securityApi is set before any method can be
     * called; the app component must already exist when an instance is created.
     */
    init {
        Components.getAppComponent().inject(this)
    }

    override fun clientSignIn(phoneNumber: String, code: String): Single<TokenResponse> {
        return securityApi.clientSignIn(ClientSignInRequest(phoneNumber, code))
    }

    override fun clientSignUp(phoneNumber: String, code: String): Single<ResponseBody> {
        return securityApi.clientSignUp(ClientSignInRequest(phoneNumber, code))
    }

    override fun confirmSms(phoneNumber: String, code: String): Single<TokenResponse> {
        return securityApi.confirmSms(ClientConfirmSmsRequest(phoneNumber, code))
    }

    override fun resendSms(phoneNumber: String): Single<ResponseBody> {
        return securityApi.resendSms(ClientResendSmsRequest(phoneNumber))
    }

    override fun sendPasswordRecoveryCode(phoneNumber: String): Single<ResponseBody> {
        return securityApi.passwordForgot(ClientResendSmsRequest(phoneNumber))
    }

    override fun sendSetNewPasswordRequest(phoneNumber: String, code: String, password: String): Completable {
        // toCompletable drops the response value, so subscribers see only completion on success or
        // the API's error.
        return securityApi.setNewPassword(ClientSetNewPasswordRequest(phoneNumber, code, password)).toCompletable()
    }
}
