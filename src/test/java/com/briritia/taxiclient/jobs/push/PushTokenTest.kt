package com.briritia.taxiclient.jobs.push

import android.content.Intent
import com.briritia.taxiclient.App
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.waitUntil
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessageService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The push token from the HMS stand-in, subscribed on the server at the app's start, from the drawer, and when renewed. */
@RunWith(AppTestRunner::class)
class PushTokenTest {

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = AccountPreferences(app)
    private fun subscribed() = Backend.server().operator().pushTokens(PushSteps.PHONE)

    /**
     * Signs the client in once the app's own start (signed out) has tried to subscribe its token and
     * been refused, so what is subscribed later comes from the path under test.
     */
    private fun signedInAfterTheStartsAttempt() {
        waitUntil { Backend.server().calls().any { it.startsWith("POST ") && it.endsWith("notifications/subscribe -> 401") } }
        assertFalse(prefs.isFcmSubscribed)
        Session.signedIn(PushSteps.PHONE)
    }

    @Test
    fun appStartOfASignedInClientSubscribesTheToken() {
        signedInAfterTheStartsAttempt()
        // The app starts again, now with the stored session (as after the phone's restart).
        app.onCreate()
        val token = HmsInstanceId.getInstance(app).token
        // The flag is stored before the token, on the request's thread: both are awaited.
        waitUntil { prefs.isFcmSubscribed && prefs.fcmToken.isNotEmpty() }
        assertEquals(listOf(token), subscribed())
        assertEquals(token, prefs.fcmToken)
    }

    @Test
    fun drawerSubscribesTheToken() {
        signedInAfterTheStartsAttempt()
        PushSteps.startApp()
        waitUntil { subscribed().isNotEmpty() }
        assertEquals(listOf(HmsInstanceId.getInstance(app).token), subscribed())
    }

    @Test
    fun aNewTokenIsSubscribedAgain() {
        signedInAfterTheStartsAttempt()
        PushSteps.startApp()
        waitUntil { subscribed().isNotEmpty() }

        Session.deliverToPushService(Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(HmsMessageService.EXTRA_NEW_TOKEN, "renewed-token"))
        // The flag is stored before the token: wait for both.
        waitUntil { prefs.isFcmSubscribed && prefs.fcmToken == "renewed-token" }
        assertEquals("renewed-token", subscribed().last())

        // An empty token forgets the stored one and subscribes nothing.
        Session.deliverToPushService(Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(HmsMessageService.EXTRA_NEW_TOKEN, ""))
        assertEquals("", prefs.fcmToken)
        assertFalse(prefs.isFcmSubscribed)
        assertEquals(2, subscribed().size)
    }
}
