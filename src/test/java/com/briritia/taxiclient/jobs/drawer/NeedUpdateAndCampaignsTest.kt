/*
 * Checks the first dialog the drawer opens after start. With campaigns on the server and an
 * up-to-date app, one dialog lists them all; with a minimum version above the app's, the update
 * dialog shows and the campaigns are never requested.
 */
package com.briritia.taxiclient.jobs.drawer

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.briritia.taxiclient.R
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The drawer's start: the need-update check, then the actual campaigns. */
@RunWith(AppTestRunner::class)
class NeedUpdateAndCampaignsTest {

    /**
     * Waits until Robolectric's latest dialog is a showing AlertDialog; the as? cast keeps waiting
     * while it is another dialog or none.
     */
    private fun shownDialog(): AlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theActualCampaignsShowInOneDialogOnce() {
        Session.signedIn()
        Backend.server().operator().campaign(5.0, 4.0, 7, "Trips up to 5 km for 4 BYN")
        Backend.server().operator().campaign(3.0, 2.5, 1, "Today: up to 3 km for 2.50 BYN")
        val drawer = Session.startApp()

        val dialog = shownDialog()
        // Expected: the title, both campaign texts in the order they were added with a blank line
        // between, then the OK button.
        assertEquals(listOf(drawer.getString(R.string.campaign_dialog_title),
            "Trips up to 5 km for 4 BYN\n\nToday: up to 3 km for 2.50 BYN", drawer.getString(R.string.okay)),
            shownTexts(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !dialog.isShowing }
        // The closed dialog is still the latest, so no second campaign dialog followed.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun anAppBelowTheMinimumVersionIsAskedToUpdateAndShownNoCampaigns() {
        Session.signedIn()
        Backend.server().operator().campaign(5.0, 4.0, 7, "Trips up to 5 km for 4 BYN")
        // Int.MAX_VALUE puts any app version below the minimum.
        Backend.server().operator().minVersion(Int.MAX_VALUE)
        val drawer = Session.startApp()

        val dialog = shownDialog()
        assertEquals(listOf(drawer.getString(R.string.need_update_title), drawer.getString(R.string.need_update_msg),
            drawer.getString(R.string.btn_update)), shownTexts(dialog.window!!.decorView))
        // Waiting for the need-update request first means the campaigns check below runs only
        // after the app's start check has been made.
        waitUntil { Backend.server().calls().any { it.contains("client/need-update") } }
        assertFalse(Backend.server().calls().any { it.contains("campaigns/actual") })
    }
}
