/*
 * Obtains the push token from a Huawei HmsInstanceId and reports it to the listener on the calling
 * thread, tagged HUAWEI.
 */
package com.briritia.platformhuawei.push.iid

import com.briritia.platform.push.ServicesPlatform
import com.briritia.platform.push.iid.CloudMessagesInstanceId
import com.briritia.platform.push.iid.OnFcmTokenCompleteListener
import com.briritia.platformdynamic.BaseImpl
import com.huawei.hms.aaid.HmsInstanceId
import timber.log.Timber

class CloudMessagesInstanceIdImpl(instance: HmsInstanceId) : BaseImpl<HmsInstanceId>(instance), CloudMessagesInstanceId {
    override fun getFcmToken(callback: OnFcmTokenCompleteListener) {
        try {
            val token = instance.token
            // A null or empty token counts as a failure with no exception, so listeners must
            // handle onFail(null).
            if (token.isNullOrEmpty()) {
                callback.onFail(null)
            } else {
                callback.onComplete(token, ServicesPlatform.HUAWEI)
            }
        } catch (e: Exception) {
            Timber.w(e, "getFcmToken")
            callback.onFail(e)
        }
    }
}
