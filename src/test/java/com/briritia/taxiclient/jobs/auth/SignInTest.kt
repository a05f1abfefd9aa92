/*
 * Tests the launcher's sign-in screen against the backend. The first test registers, places an
 * order with the token, signs in through the phone mask, and expects the drawer, an accepted
 * token, a socket connection and the order's waiting screen. The second runs invalid inputs
 * through a local signIn helper, which compares the latest dialog before and after the click to
 * tell whether a request was sent. It then switches the picker's country, stops the server, and
 * finally answers from a plain HTTP server on the same address to check the error texts.
 */
package com.briritia.taxiclient.jobs.auth

import android.widget.EditText
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen.LoginActivity
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.jobs.auth.AuthSteps.PASSWORD
import com.briritia.taxiclient.jobs.auth.AuthSteps.PHONE
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.waitUntil
import com.hbb20.CountryCodePicker
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.net.URI

/** Sign in on the launcher's screen: phone in the picker's mask, password, on to the drawer. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class SignInTest {

    @Test
    fun signInStoresTheTokenConnectsAndRestoresTheOrder() {
        val token = Session.register(PHONE, PASSWORD)
        // The order exists before the app starts, so the drawer has one to restore after sign-in.
        Session.makeOrder(token)

        val login = Session.launch() as LoginActivity
        val phone = login.findViewById<EditText>(R.id.edit_phone_login_activity)
        // The picker's country puts its prefix in the field before anything is typed.
        assertEquals("+375 ", phone.text.toString())
        phone.append("291234567")
        // The mask groups 291234567 as 29 123-45-67; with the prefix, the digits are PHONE.
        assertEquals("+375 29 123-45-67", phone.text.toString())
        AuthSteps.type(login, R.id.edit_password_login_activity, PASSWORD)
        login.findViewById<android.view.View>(R.id.button_send_login_activity).performClick()

        val drawer = AuthSteps.next() as DrawerActivity
        assertTrue(login.isFinishing)
        assertTrue(AuthSteps.serverAccepts(AuthSteps.storedToken()))
        val operator = Backend.server().operator()
        waitUntil { operator.connected(PHONE) }
        // The order made before signing in is restored: the drawer opens on its waiting screen.
        waitUntil { AuthSteps.orderScreen(drawer)?.javaClass?.simpleName == "WaitDriverFragment" }
    }

    @Test
    fun wrongPasswordAndIncompleteFieldsAreRefused() {
        Session.register(PHONE, PASSWORD)
        val login = Session.launch() as LoginActivity
        val phone = login.findViewById<EditText>(R.id.edit_phone_login_activity)
        val send = login.findViewById<android.view.View>(R.id.button_send_login_activity)
        // sent says whether the click must reach the server, and shown is the text to wait for, or
        // null to skip that wait. before holds the dialog that was latest before the click.
        fun signIn(number: String, password: String, sent: Boolean, shown: String?) {
            val before = ShadowDialog.getLatestDialog()
            phone.setText(number)
            AuthSteps.type(login, R.id.edit_password_login_activity, password)
            send.performClick()
            // The text is checked first, then the dialog: a request must have shown a new progress
            // dialog that is already closed, and a refused input must leave the latest dialog
            // untouched.
            if (shown != null) AuthSteps.waitForText(login, shown)
            // Only a request to the server shows the progress dialog.
            if (sent) waitUntil { ShadowDialog.getLatestDialog().let { it !== before && !it.isShowing } }
            else assertSame(before, ShadowDialog.getLatestDialog())
        }

        // The number is two digits short of the mask, so the phone check refuses it. The next
        // three inputs cover an empty password, a five-character one under the minimum, and one
        // with a space.
        signIn("+375 29 123-45", PASSWORD, false, AuthSteps.string(R.string.login_activity_phone_number_error))
        signIn("+375291234567", "", false, AuthSteps.string(R.string.login_activity_code_error))
        signIn("+375291234567", "12345", false, AuthSteps.string(R.string.login_activity_code_min_length_error))
        signIn("+375291234567", "sec ret1", false, AuthSteps.string(R.string.login_activity_password_format_error))
        // Only a well-formed pair reaches the server, which refuses the wrong password with its
        // own text.
        signIn("+375291234567", "secret2", true, "Wrong phone number or password.")
        assertEquals("", AuthSteps.storedToken())

        // Another country in the picker sets its mask and its own length: a Russian number has 11 digits.
        val picker = login.findViewById<CountryCodePicker>(R.id.country_code_selector)
        // Changing the country resets the field to that country's prefix and mask.
        picker.setCountryForNameCode("RU")
        assertEquals("+7 ", phone.text.toString())
        phone.append("9161234567")
        assertEquals("+7 916 123-45-67", phone.text.toString())
        // This is a valid 11-digit number, but no text is expected; the checks after it show that
        // no activity started and the screen stayed.
        signIn(phone.text.toString(), PASSWORD, true, null)
        assertFalse(login.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // With the server down the refused connection is told.
        val api = URI(Backend.server().apiUrl())
        // The API address is read before stopping, since the same host and port are bound again
        // below.
        Backend.server().stop()
        signIn(phone.text.toString(), PASSWORD, true, AuthSteps.string(R.string.internet_connection_error))

        // So is an answer that is no token.
        val notJson = HttpServer.create(InetSocketAddress(api.host, api.port), 0)
        // Bound to the same host and port, so the app's base URL reaches this server, which
        // answers every path with 200 and a JSON array instead of a token.
        notJson.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { body -> body.write("[]".toByteArray()) } }
        notJson.start()
        signIn(phone.text.toString(), PASSWORD, true, AuthSteps.string(R.string.unknown_error))
        // Stopped with no delay once the error text has been checked.
        notJson.stop(0)
    }
}
