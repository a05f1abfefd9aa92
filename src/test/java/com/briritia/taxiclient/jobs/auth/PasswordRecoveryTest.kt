/*
 * Tests password recovery started from the sign-in screen. askForCode types a national number on
 * the code request screen and sends it. setPassword fills the next screen with the phone, an SMS
 * code and the new password twice. The success test reads the code the backend recorded for PHONE,
 * confirms the result dialog, signs in with the new password, and checks that the old one stops
 * working. The failure test checks that an unknown number gets the server's message and no
 * recovery SMS, and that a wrong code leaves the password unchanged.
 */
package com.briritia.taxiclient.jobs.auth

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.getrecoverycode.GetRecoveryCodeAcitivty
import com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.recoverpassword.SendRecoveryPasswordActivity
import com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen.LoginActivity
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.jobs.auth.AuthSteps.PASSWORD
import com.briritia.taxiclient.jobs.auth.AuthSteps.PHONE
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Recover the password from the sign-in screen: SMS code, new password, back to sign in with it. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class PasswordRecoveryTest {

    /**
     * It differs from PASSWORD, so the final sign-in checks can tell which password the server
     * holds.
     */
    private val newPassword = "newpass7"

    private fun askForCode(number: String): GetRecoveryCodeAcitivty {
        val login = Session.launch() as LoginActivity
        login.findViewById<View>(R.id.text_recover_pass_login_activity).performClick()
        val ask = AuthSteps.next() as GetRecoveryCodeAcitivty
        // append keeps whatever the field already shows in front of the typed digits.
        ask.findViewById<EditText>(R.id.edit_activity_send_confirmation_code).append(number)
        ask.findViewById<View>(R.id.button_send_activity_recovery_code).performClick()
        return ask
    }

    private fun setPassword(screen: SendRecoveryPasswordActivity, code: String) {
        // The number passed from the first screen is set in onCreate, but the mask set up for the
        // picker's country is applied when the view attaches (onStart) and clears the field: typed again.
        screen.findViewById<EditText>(R.id.edit_phone_send_recovery_password_activity).append("291234567")
        AuthSteps.type(screen, R.id.edit_code_send_recovery_code_activity, code)
        AuthSteps.type(screen, R.id.edit_password_send_recovery_code_activity, newPassword)
        AuthSteps.type(screen, R.id.edit_password_copy_send_recovery_code_activity, newPassword)
        // Both password fields hold the same value, so only the code decides whether the server
        // takes the change.
        screen.findViewById<View>(R.id.button_send_recovery_password_activity).performClick()
    }

    @Test
    fun recoverThePasswordThenSignInWithIt() {
        Session.register(PHONE, PASSWORD)
        askForCode("291234567")
        val screen = AuthSteps.next() as SendRecoveryPasswordActivity
        // PHONE is 375 followed by the typed 291234567, so the code sent for this number is looked
        // up under PHONE.
        setPassword(screen, Backend.server().sms().lastCodeFor(PHONE)!!)

        (AuthSteps.dialog { it !is ProgressDialog } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the result dialog leads back to the sign-in screen, where only the new
        // password is tried.
        val login = AuthSteps.next() as LoginActivity
        login.findViewById<EditText>(R.id.edit_phone_login_activity).append("291234567")
        AuthSteps.type(login, R.id.edit_password_login_activity, newPassword)
        login.findViewById<View>(R.id.button_send_login_activity).performClick()
        assertTrue(AuthSteps.next() is DrawerActivity)
        assertTrue(AuthSteps.serverAccepts(AuthSteps.storedToken()))
        // The old password must fail, which shows the change took effect on the server.
        assertFalse(AuthSteps.serverSignsIn(PHONE, PASSWORD))
    }

    @Test
    fun unknownPhoneAndWrongCodeAreRefusedWithTheServersMessage() {
        Session.register(PHONE, PASSWORD)
        val ask = askForCode("291112233")
        // No client is registered with 291112233, and the screen shows the server's own message
        // for it.
        AuthSteps.waitForText(ask, "No client is registered with this phone number.")
        // For the refused number, no SMS mentioning recovery may have been sent.
        assertTrue(Backend.server().sms().all().none { it.text.contains("recovery") })

        val phone = ask.findViewById<EditText>(R.id.edit_activity_send_confirmation_code)
        // setText replaces the unknown number; append would add the digits to it.
        phone.setText("+375291234567")
        ask.findViewById<View>(R.id.button_send_activity_recovery_code).performClick()
        val screen = AuthSteps.next() as SendRecoveryPasswordActivity
        val code = Backend.server().sms().lastCodeFor(PHONE)!!
        // This gives a four-digit code that differs from the real one: 0000, or 0001 when the real
        // code is 0000.
        setPassword(screen, if (code == "0000") "0001" else "0000")
        AuthSteps.waitForText(screen, "The code is wrong or has expired.")
        // The screen stays open on the error so the code can be entered again.
        assertFalse(screen.isFinishing)
        // The password stays the old one.
        assertTrue(AuthSteps.serverSignsIn(PHONE, PASSWORD))
        assertFalse(AuthSteps.serverSignsIn(PHONE, newPassword))
    }
}
