/*
 * Only clientSignIn and confirmSms are read as a TokenResponse; sign-up, SMS resend, forgotten
 * password and new password return the raw body, which the caller reads or drops. Sign-in and
 * sign-up send the same ClientSignInRequest type.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientConfirmSmsRequest;
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientResendSmsRequest;
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSetNewPasswordRequest;
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSignInRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.TokenResponse;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sign-in, sign-up and password recovery by phone number and SMS code.
 */
public interface SecurityApi {

    @POST("security/sign-in")
    Single<TokenResponse> clientSignIn(@Body ClientSignInRequest request);

    @POST("security/sign-up")
    Single<ResponseBody> clientSignUp(@Body ClientSignInRequest request);

    @POST("security/confirm-sms")
    Single<TokenResponse> confirmSms(@Body ClientConfirmSmsRequest request);

    @POST("security/resend-sms")
    Single<ResponseBody> resendSms(@Body ClientResendSmsRequest request);

    /**
     * Uses the same ClientResendSmsRequest type as resendSms, so one request object fits both
     * calls.
     */
    @POST("security/password-forgot")
    Single<ResponseBody> passwordForgot(@Body ClientResendSmsRequest request);

    @POST("security/new-password")
    Single<ResponseBody> setNewPassword(@Body ClientSetNewPasswordRequest request);
}
