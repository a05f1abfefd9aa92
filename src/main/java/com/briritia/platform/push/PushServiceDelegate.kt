/*
 * Receives push events from whichever push SDK is in use: new tokens tagged with their platform,
 * incoming messages, deletion notices and teardown.
 */
package com.briritia.platform.push

import com.briritia.platform.push.messaging.RemoteMessage

interface PushServiceDelegate {
    fun onNewToken(token: String, platform: ServicesPlatform)
    fun onMessageReceived(remoteMessage: RemoteMessage)
    fun onDeletedMessages()
    fun onDestroy()
}
