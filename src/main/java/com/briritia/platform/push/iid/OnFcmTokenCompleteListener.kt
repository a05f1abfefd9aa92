/*
 * Receives the outcome of a token request: either the token with its platform, or a failure whose
 * exception may be null.
 */
package com.briritia.platform.push.iid

import com.briritia.platform.push.ServicesPlatform

interface OnFcmTokenCompleteListener {
    fun onComplete(token: String, platform: ServicesPlatform)
    fun onFail(exception: Exception?)
}
