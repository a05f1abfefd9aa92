/*
 * Tests registration from the sign-in screen. signUp fills in the phone and both passwords, waits
 * for the offer dialog and its text from the server, accepts the offer, and returns the code
 * screen. sendCode types a code and submits it. One test confirms the SMS code and reaches the
 * drawer with a token the server accepts and a live socket connection. The other tries an empty
 * code, a wrong code and a resend the server refuses as too early, then resends after
 * letSmsWaitPass and confirms with the second code.
 */
package com.briritia.taxiclient.jobs.auth

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen.LoginActivity
import com.briritia.taxiclient.features.screens.auth_screens.sign_up_code_screen.RegistrationCodeActivity
import com.briritia.taxiclient.features.screens.auth_screens.sign_up_screen.RegistrationActivity
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.jobs.auth.AuthSteps.PASSWORD
import com.briritia.taxiclient.jobs.auth.AuthSteps.PHONE
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Register from the sign-in screen: the offer from the server, then the SMS code, then the drawer. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class RegistrationTest {

    /** From the launcher to the code screen: form, offer dialog with the server's text, accept. */
    private fun signUp(): RegistrationCodeActivity {
        val login = Session.launch() as LoginActivity
        login.findViewById<View>(R.id.text_registration_code_activity).performClick()
        val registration = AuthSteps.next() as RegistrationActivity
        registration.findViewById<EditText>(R.id.edit_phone_registration_activity).append("291234567")
        AuthSteps.type(registration, R.id.edit_password_registration_activity, PASSWORD)
        AuthSteps.type(registration, R.id.edit_password_copy_registration_activity, PASSWORD)
        registration.findViewById<View>(R.id.button_send_login_activity).performClick()

        // The offer dialog fragment does not exist right after the click, so its tag is polled
        // before it is read.
        waitUntil { registration.supportFragmentManager.findFragmentByTag("OfferDialogFragment") != null }
        val offer = (registration.supportFragmentManager.findFragmentByTag("OfferDialogFragment") as DialogFragment)
            .dialog as AlertDialog
        val offerText = offer.findViewById<TextView>(R.id.tv_offer)!!
        // The dialog can be showing before its text arrives, so the test waits for the start of
        // the offer before checking its body.
        waitUntil { offerText.text.startsWith("Public offer") }
        assertTrue(offerText.text.contains("By signing up the client accepts this offer"))
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // By the time the code screen opens, the backend has recorded exactly one SMS for PHONE;
        // the resend test's count of 1 depends on this.
        return AuthSteps.next() as RegistrationCodeActivity
    }

    private fun sendCode(screen: RegistrationCodeActivity, code: String) {
        AuthSteps.type(screen, R.id.edit_code_registration_code_activity, code)
        screen.findViewById<View>(R.id.button_send_registration_code_activity).performClick()
    }

    @Test
    fun registerAcceptTheOfferAndConfirmTheCode() {
        val codeScreen = signUp()
        val code = Backend.server().sms().lastCodeFor(PHONE)!!
        sendCode(codeScreen, code)

        val drawer = AuthSteps.next()
        assertTrue(drawer is DrawerActivity)
        assertTrue(AuthSteps.serverAccepts(AuthSteps.storedToken()))
        waitUntil { Backend.server().operator().connected(PHONE) }
    }

    @Test
    fun wrongCodeAndEarlyResendAreRefusedThenResendWorks() {
        val codeScreen = signUp()
        val first = Backend.server().sms().lastCodeFor(PHONE)!!

        sendCode(codeScreen, "")
        // An empty code is refused with the app's own string resource, unlike the wrong code
        // below, whose text comes from the server.
        AuthSteps.waitForText(codeScreen, AuthSteps.string(R.string.registration_code_activity_empty_code_error))
        // This picks a code that differs from the real one: 0000, or 0001 when the real code is
        // 0000.
        sendCode(codeScreen, if (first == "0000") "0001" else "0000")
        AuthSteps.waitForText(codeScreen, "The code is wrong or has expired.")

        // Asking again before a minute has passed: the server's wait error.
        val resend = codeScreen.findViewById<View>(R.id.text_code_registration_code_activity)
        // A resend within a minute of the first SMS gets the server's wait error, and no new SMS
        // is recorded.
        resend.performClick()
        AuthSteps.waitForText(codeScreen, "A new code can be sent in")
        assertEquals(1, Backend.server().sms().all().size)

        // Shifts the recorded send times back by more than a minute, so the next resend is allowed
        // without the test sleeping.
        AuthSteps.letSmsWaitPass()
        resend.performClick()
        AuthSteps.waitForText(codeScreen, AuthSteps.string(R.string.registration_code_activity_successful_code_resend))
        assertEquals(2, Backend.server().sms().all().size)
        val second = Backend.server().sms().lastCodeFor(PHONE)!!
        // Wrong codes and resends store no token; only a confirmed code does.
        assertEquals("", AuthSteps.storedToken())

        // Only the newest code is sent; the first one is not tried again.
        sendCode(codeScreen, second)
        assertTrue(AuthSteps.next() is DrawerActivity)
        assertNotEquals("", AuthSteps.storedToken())
    }
}
