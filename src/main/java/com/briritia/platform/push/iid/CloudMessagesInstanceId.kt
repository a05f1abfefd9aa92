/*
 * Requests a push token and reports the result through a listener. getInstance returns whatever
 * implementation PlatformEnv.platformInternal supplies, so the caller does not pick the SDK.
 */
package com.briritia.platform.push.iid

import com.briritia.platform.PlatformEnv
import java.io.IOException

interface CloudMessagesInstanceId {
    @Throws(IOException::class)
    fun getFcmToken(callback: OnFcmTokenCompleteListener)
    companion object {
        @JvmStatic
        fun getInstance(): CloudMessagesInstanceId {
            return PlatformEnv.platformInternal.firebase_iid_FirebaseInstanceId_getInstance()
        }
    }
}
