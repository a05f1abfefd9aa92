/*
 * Tests the sign-in screen the app opens when a call made with the stored token gets 401.
 * startWithExpiredSession signs in, expires the session on the backend and launches the app. Once
 * the drawer starts RetrySignInActivity for a result, it builds that activity from the captured
 * intent and fills the fields drawer, request and oldToken for later checks. One test signs in
 * again, hands the result back to the drawer and retries the order screen. The other uses a wrong
 * password and checks that the screen stays open and the old token stays stored.
 */
package com.briritia.taxiclient.jobs.auth

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.jobs.auth.AuthSteps.PASSWORD
import com.briritia.taxiclient.jobs.auth.AuthSteps.PHONE
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.waitUntil
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.RetrySignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Retry sign-in: the client's session ends on the server (the operator's expire), so the order
 * screen's first call gets 401 and the app asks for the password again.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class RetrySignInTest {

    /**
     * These are lateinit and set only by startWithExpiredSession, so each test must call it before
     * reading them.
     */
    private lateinit var drawer: DrawerActivity
    private lateinit var request: Intent
    private lateinit var oldToken: String

    /** Signed in, the session expired, the app started: gives the sign-in screen the 401 opened. */
    private fun startWithExpiredSession(): RetrySignInActivity {
        // The old token is kept to show that signing in again replaces it.
        oldToken = Session.signedIn(PHONE, PASSWORD)
        // The session is expired before launch, so the order screen's first call already carries a
        // token the server refuses.
        Backend.server().operator().expire(PHONE)
        Session.launch()
        drawer = AuthSteps.next() as DrawerActivity
        // The test peeks first because nextStartedActivityForResult removes the intent it returns;
        // it is taken only once it exists.
        waitUntil { shadowOf(drawer).peekNextStartedActivityForResult() != null }
        request = shadowOf(drawer).nextStartedActivityForResult.intent
        assertEquals(RetrySignInActivity::class.java.name, request.component!!.className)
        // Robolectric does not start the requested activity by itself, so it is built from the
        // very intent the drawer passed.
        return Robolectric.buildActivity(RetrySignInActivity::class.java, request).setup().get()
    }

    private fun signIn(screen: RetrySignInActivity, password: String) {
        AuthSteps.type(screen, R.id.et_phone_number, "+375291234567")
        AuthSteps.type(screen, R.id.et_password, password)
        screen.findViewById<View>(R.id.btn_sign_in).performClick()
    }

    @Test
    fun unauthorizedCallOpensSignInAndTheOrderScreenGoesOn() {
        val screen = startWithExpiredSession()
        // While the sign-in screen is open, the order container shows its error state.
        assertEquals("ErrorSyncStateFragment", AuthSteps.orderScreen(drawer)?.javaClass?.simpleName)
        signIn(screen, PASSWORD)
        waitUntil { screen.isFinishing }
        assertEquals(RetrySignInActivity.RESULT_CODE_SIGN_IN_SUCCESS, shadowOf(screen).resultCode)
        val token = AuthSteps.storedToken()
        assertNotEquals(oldToken, token)
        assertTrue(AuthSteps.serverAccepts(token))

        // Back on the order screen, its retry restores the order state with the new token.
        shadowOf(drawer).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Pressed only after the drawer has received the sign-in result, so the retry runs with
        // the new token.
        drawer.findViewById<View>(R.id.btn_retry).performClick()
        waitUntil { AuthSteps.orderScreen(drawer)?.javaClass?.simpleName == "MakeOrderFragment" }
        waitUntil { Backend.server().operator().connected(PHONE) }
    }

    @Test
    fun wrongPasswordOnTheRetryScreenShowsTheServersMessage() {
        val screen = startWithExpiredSession()
        signIn(screen, "secret2")
        val message = screen.findViewById<TextView>(R.id.psv_tv_message)
        // Both conditions are polled, because the message view turns visible and gets the server's
        // text only after the request fails.
        waitUntil { message.isShown && message.text.toString() == "Wrong phone number or password." }
        assertFalse(screen.isFinishing)
        assertTrue(screen.findViewById<View>(R.id.btn_sign_in).isEnabled)
        // A failed attempt leaves the expired token stored, and the next line shows the server
        // still refuses it.
        assertEquals(oldToken, AuthSteps.storedToken())
        assertFalse(AuthSteps.serverAccepts(oldToken))
    }
}
