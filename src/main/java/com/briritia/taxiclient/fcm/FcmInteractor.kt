/*
 * Declares operations that keep the push token registered with the server: check, update, query,
 * clear and resend.
 */
package com.briritia.taxiclient.fcm

import com.briritia.platform.push.ServicesPlatform
import io.reactivex.Completable

interface FcmInteractor {
    fun checkState()
    fun onNewToken(token: String, platform: ServicesPlatform)
    fun isFcmSubscribed(): Boolean
    fun clearFcmRegistration()
    fun resendFcm(): Completable
}
