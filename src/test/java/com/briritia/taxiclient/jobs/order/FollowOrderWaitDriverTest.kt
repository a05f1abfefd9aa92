/*
 * Covers two ways a waiting order leaves the wait screen: the client raises the cost and then
 * cancels, and the operator ends it by timeout. Each test makes the order through the session
 * before the app starts, so the drawer restores it on WaitDriverFragment. The first test runs the
 * order-state service the app asked for, so that after the cancel its stop and its removed
 * notification can be checked. The second test starts counting sounds before the app starts, so
 * that the single one played for the timeout is caught.
 */
package com.briritia.taxiclient.jobs.order

import android.widget.TextView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.preferences.UserPreferences
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverFragment
import com.briritia.taxiclient.features.services.order_service.OrderStatesService
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Waiting for a driver (WaitDriverFragment): raise the cost, cancel, cancelled by timeout. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class FollowOrderWaitDriverTest {

    @Test
    fun raiseTheCostThenCancelTheOrder() {
        val id = Session.makeOrder(Session.signedIn(FollowOrderSteps.PHONE))
        val drawer = FollowOrderSteps.startApp()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment }
        // The service must be running for its later stop to be recorded and for its notification
        // to be checked.
        FollowOrderSteps.runStartedOrderService()
        val cost = drawer.findViewById<TextView>(R.id.txOrderCost)
        // Whole rubles are shown without a fraction, so the restored order's price reads "3 BYN".
        assertEquals("3 BYN", cost.text.toString())
        // made elsewhere, the order has no start kept here: its countdown has run out
        val countdown = drawer.findViewById<TextView>(R.id.tv_time)
        waitUntil { countdown.text.toString() == "00:00" }

        // a price up to 13.9 rubles is raised by 2; the countdown starts again, and so does the
        // start kept for a restore
        val raised = System.currentTimeMillis()
        drawer.findViewById<TextView>(R.id.cpAddCost).performClick()
        waitUntil { cost.text.toString() == "5 BYN" }
        // The raised price must reach the server as well; the operator's order list is searched
        // for its two-decimal form.
        assertTrue(Backend.server().operator().execute("orders").contains("5.00 BYN"))
        // A string comparison works here because both sides are mm:ss with two digits each, so at
        // least "00:58" means the countdown started again rather than staying at "00:00".
        assertTrue(countdown.text.toString() >= "00:58")
        assertTrue(UserPreferences(RuntimeEnvironment.getApplication()).orderStartTime >= raised)

        // Subscribed before the cancel, so the same stream can be read again after it.
        val count = (FollowOrderSteps.orderScreen(drawer) as WaitDriverFragment).presenter.interactor.subscribeOnWaitingTime()
        drawer.findViewById<TextView>(R.id.button_cancel_activity_order).performClick()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is MakeOrderFragment }
        assertEquals("CANCELED", Backend.server().operator().status(id))
        // the wait's count stops with the order
        val stopped = count.blockingFirst()
        // A condition that never holds makes waitUntil just let its 2000 limit pass; runCatching
        // swallows its failure.
        runCatching { waitUntil(2000) { false } }
        // Equal first values before and after the pause show that the count did not move after the
        // order ended.
        assertEquals(stopped, count.blockingFirst())
        assertEquals(OrderStatesService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService?.component?.className)
        // With the order gone, no order-state notification is left.
        assertNull(FollowOrderSteps.orderNotification())
    }

    @Test
    fun noDriverFoundCancelsByTimeoutWithADialogAndASound() {
        val id = Session.makeOrder(Session.signedIn(FollowOrderSteps.PHONE))
        // Counting starts before the app does, so every MediaPlayer the app creates is recorded.
        val sounds = FollowOrderSteps.countSounds()
        val drawer = FollowOrderSteps.startApp()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment }
        val op = Backend.server().operator()
        // The timeout is sent only once the client is connected, since it reaches the app through
        // that connection.
        waitUntil { op.connected(FollowOrderSteps.PHONE) }

        op.timeout(id)
        waitUntil { FollowOrderSteps.orderScreen(drawer) is MakeOrderFragment }
        // This is the latest dialog shown anywhere in the app; its title proves it is the timeout
        // one.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(shownTexts(dialog.window!!.decorView).contains(drawer.getString(R.string.dialog_order_canceled_by_timeout_title)))
        assertEquals(1, sounds())
        // the socket is closed with the order
        waitUntil { !op.connected(FollowOrderSteps.PHONE) }
    }
}
