/*
 * Tests the drawer's two ways out of a signed-in session. Each test begins with startSignedIn,
 * which seeds a signed-in account for PHONE, launches the app, and waits for both the drawer and
 * the backend's socket connection. Logout is checked through its confirmation dialog, the cleared
 * token, the dropped connection and the new sign-in screen. Exit is checked through the shutdown
 * progress dialog, the stopped order service, the killed process and a stored token the server
 * still accepts.
 */
package com.briritia.taxiclient.jobs.auth

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Process
import androidx.appcompat.app.AlertDialog
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen.LoginActivity
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.services.order_service.OrderStatesService
import com.briritia.taxiclient.jobs.auth.AuthSteps.PHONE
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess

/** Logout (the drawer's logout item and its dialog) and exit (the drawer's exit item). */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class LogoutExitTest {

    private fun startSignedIn(): DrawerActivity {
        Session.signedIn(PHONE)
        Session.launch()
        val drawer = AuthSteps.next() as DrawerActivity
        // Waiting for a live connection here means the later check that it dropped cannot pass
        // just because no socket was ever opened.
        waitUntil { Backend.server().operator().connected(PHONE) }
        return drawer
    }

    @Test
    fun logoutClearsTheTokenDropsTheSocketAndGoesBackToSignIn() {
        val drawer = startSignedIn()
        // Invokes the item's action directly, so the drawer does not have to be opened first.
        drawer.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.logout, 0)
        // The filter waits past any other dialog shown last, so only the confirmation dialog is
        // read.
        val dialog = AuthSteps.dialog { it is AlertDialog } as AlertDialog
        assertTrue(shownTexts(dialog.window!!.decorView).contains(AuthSteps.string(R.string.drawer_activity_logout_dialog_message)))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val login = AuthSteps.next()
        assertTrue(login is LoginActivity)
        assertFalse(login.isFinishing)
        assertTrue(drawer.isFinishing)
        // Logout leaves the stored token empty instead of keeping the old value.
        assertEquals("", AuthSteps.storedToken())
        // This is polled because the backend may see the disconnect only after the sign-in screen
        // has been created.
        waitUntil { !Backend.server().operator().connected(PHONE) }
    }

    @Test
    fun exitItemStopsTheOrderServiceAndEndsTheProcess() {
        val drawer = startSignedIn()
        drawer.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.exit, 0)

        val progress = AuthSteps.dialog { it is ProgressDialog } as ProgressDialog
        assertTrue(shownTexts(progress.window!!.decorView).contains(AuthSteps.string(R.string.dlg_shutdown)))
        // The first service the application stopped must be the order service.
        val stopped = shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService
        assertEquals(OrderStatesService::class.java.name, stopped.component!!.className)
        // ShadowProcess records the kill of this pid while the test JVM keeps running, so it can
        // be polled.
        waitUntil { ShadowProcess.wasKilled(Process.myPid()) }
        // The session stays: the next start goes on to the drawer.
        assertTrue(AuthSteps.serverAccepts(AuthSteps.storedToken()))
    }
}
