/*
 * Declares phone-number-based auth calls: sign-in and SMS confirmation return a TokenResponse,
 * while sign-up, SMS resend and recovery-code requests return the raw response body, and setting a
 * new password only signals completion.
 */
package com.briritia.taxiclient.repositories.security

import com.briritia.taxiclient.dataset.network.retrofit.responses.TokenResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

interface SecurityRepository {
    fun clientSignIn(phoneNumber: String, code: String): Single<TokenResponse>

    fun clientSignUp(phoneNumber: String, code: String): Single<ResponseBody>

    fun confirmSms(phoneNumber: String, code: String): Single<TokenResponse>

    fun resendSms(phoneNumber: String): Single<ResponseBody>

    fun sendPasswordRecoveryCode(phoneNumber: String): Single<ResponseBody>

    fun sendSetNewPasswordRequest(phoneNumber: String, code: String, password: String): Completable
}
