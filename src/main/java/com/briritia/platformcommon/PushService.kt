/*
 * Huawei push service that hands each messaging callback to an injected PushServiceDelegate.
 * Incoming Huawei messages are wrapped as platform RemoteMessages, and tokens are tagged HUAWEI.
 * The delegate is resolved lazily, when the first callback reaches it.
 */
package com.briritia.platformcommon

import com.briritia.platform.push.PushServiceDelegate
import com.briritia.platform.push.ServicesPlatform
import com.briritia.platformhuawei.push.messaging.RemoteMessageImpl
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import dagger.Lazy
import dagger.android.AndroidInjection
import javax.inject.Inject

class PushService : HmsMessageService() {

    @Inject internal lateinit var delegateLazy: Lazy<PushServiceDelegate>
    /**
     * Dagger's Lazy creates the delegate on the first get() and returns that same instance on each
     * later call.
     */
    private val delegate: PushServiceDelegate get() = delegateLazy.get()

    override fun onCreate() {
        // Injection runs before super.onCreate, so delegateLazy is set before any callback can
        // reach the delegate.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        delegate.onNewToken(s, ServicesPlatform.HUAWEI)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        delegate.onMessageReceived(RemoteMessageImpl(message))
    }

    override fun onDeletedMessages() {
        delegate.onDeletedMessages()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }
}
