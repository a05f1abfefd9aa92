/*
 * Hands data messages to the app's push service and checks what the app does with each. The
 * outcomes checked are a system notification that opens NotificationActivity, the order screen
 * asking for another payment, dropped payloads, and the order state reloaded after lost messages.
 * Messages come either from the server's queue through Session.deliverPushes or are built by hand
 * with deliverPush and paymentEvent. Effects are read from Robolectric's NotificationManager
 * shadow and from the order screen's fragments through PushSteps. asksForPayment delivers one
 * message, reports whether the payment dialog appeared, and dismisses it, so a run of calls judges
 * each message on its own.
 */
package com.briritia.taxiclient.jobs.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.notifications.NotificationActivity
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverFragment
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.waitUntil
import com.huawei.hms.push.HmsMessageService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Data messages from the push host to PushService, handled by PushServiceDelegateImpl. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class PushMessagesTest {

    /**
     * Everything posted through the app's NotificationManager so far, read afresh from its shadow
     * on each access.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The app from its start, with its push token subscribed on the stand-in by the drawer. */
    private fun startSubscribed(): DrawerActivity {
        val drawer = PushSteps.startApp()
        // Waits until the server holds at least one push token for the phone; the tests that rely
        // on the server's push queue start this way.
        waitUntil { Backend.server().operator().pushTokens(PushSteps.PHONE).isNotEmpty() }
        return drawer
    }

    /**
     * For example, paymentEvent("CARD_PAYMENT_FAILED", 5) gives data_value {"orderId":1} and
     * event_data_sequence "5"; a null sequence stores a null string under that key.
     */
    private fun paymentEvent(type: String, sequence: Long?) = mapOf("data_type" to type,
        "data_value" to JSONObject().put("orderId", 1).toString(), "event_data_sequence" to sequence?.toString())

    /** Delivers the message; gives whether the order screen asked for another payment (and closes that dialog). */
    private fun asksForPayment(drawer: DrawerActivity, data: Map<String, String?>): Boolean {
        Session.deliverPush(data)
        // Always true, so this runs exactly one idle of the main looper to let the message's
        // effects land.
        waitUntil { true }
        // No dialog means false, with nothing to dismiss.
        val dialog = PushSteps.changePaymentDialog(drawer) ?: return false
        (dialog as DialogFragment).dismiss()
        // Waits until the dismissal has taken effect, so the next call does not see a leftover
        // dialog.
        waitUntil { PushSteps.changePaymentDialog(drawer) == null }
        return true
    }

    @Test
    fun notificationPushShowsASystemNotificationThatOpensTheNotificationsScreen() {
        Session.signedIn(PushSteps.PHONE)
        startSubscribed()
        Backend.server().operator().notify(PushSteps.PHONE, "Road works", "Nemiga Street is closed until Monday.")
        // The operator's notify queues exactly one push for the subscribed client.
        assertEquals(1, Session.deliverPushes().size)

        val shown = notifications.single()
        // Only the suffix is checked: the shown title carries a prefix before ": ".
        assertTrue(shown.extras.getCharSequence("android.title").toString().endsWith(": Road works"))
        assertEquals("Nemiga Street is closed until Monday.", shown.extras.getCharSequence("android.text").toString())

        // The content PendingIntent's last saved intent is the one a tap would start; it must name
        // NotificationActivity.
        val opened = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(NotificationActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, opened).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.titleNotification).text.toString() == "Road works" }
    }

    @Test
    fun cardPaymentFailedPushMakesTheOrderScreenAskForAnotherPayment() {
        val token = Session.signedIn(PushSteps.PHONE)
        val order = Session.makeOrder(token, JSONObject().put("type", "CARD").put("cardToken", "card-1")
            .put("cardName", "VISA 4242"))
        val operator = Backend.server().operator()
        operator.accept(order)
        val drawer = startSubscribed()
        // Waits for the accepted card order to show an inner screen, with no payment dialog before
        // the failure.
        waitUntil { PushSteps.orderStep(drawer) != null }
        assertEquals(null, PushSteps.changePaymentDialog(drawer))

        // failPayment queues one push of type CARD_PAYMENT_FAILED; delivering it brings up the
        // dialog.
        operator.failPayment(order)
        val pushed = Session.deliverPushes().single()
        assertEquals("CARD_PAYMENT_FAILED", pushed.data["data_type"])
        waitUntil { PushSteps.changePaymentDialog(drawer) != null }
    }

    @Test
    fun paymentEventsOlderThanTheLastOneAreDropped() {
        Session.signedIn(PushSteps.PHONE)
        val drawer = PushSteps.startApp()
        // MakeOrderFragment shows while the client has no order.
        waitUntil { PushSteps.orderStep(drawer) is MakeOrderFragment }

        // A failure asks only when its sequence is above every earlier event's: 5 asks, then 5 and
        // 4 do not; the change to 8 raises the bar, so 7 is dropped and 9 asks; the change to 3
        // leaves it at 9, so 6 is dropped.
        assertTrue(asksForPayment(drawer, paymentEvent("CARD_PAYMENT_FAILED", 5)))
        assertFalse("the same one again", asksForPayment(drawer, paymentEvent("CARD_PAYMENT_FAILED", 5)))
        assertFalse("an older one", asksForPayment(drawer, paymentEvent("CARD_PAYMENT_FAILED", 4)))
        // A payment change moves the sequence on without asking.
        assertFalse(asksForPayment(drawer, paymentEvent("CARD_PAYMENT_CHANGED", 8)))
        assertFalse("older than the change", asksForPayment(drawer, paymentEvent("CARD_PAYMENT_FAILED", 7)))
        assertTrue(asksForPayment(drawer, paymentEvent("CARD_PAYMENT_FAILED", 9)))
        // A change older than the last event does not move it back.
        assertFalse(asksForPayment(drawer, paymentEvent("CARD_PAYMENT_CHANGED", 3)))
        assertFalse(asksForPayment(drawer, paymentEvent("CARD_PAYMENT_FAILED", 6)))
    }

    @Test
    fun payloadsOfUnknownTypeOrWithoutTypeOrValueAreNotHandled() {
        Session.signedIn(PushSteps.PHONE)
        val drawer = PushSteps.startApp()
        waitUntil { PushSteps.orderStep(drawer) is MakeOrderFragment }
        val notification = JSONObject().put("id", 7).put("title", "Road works").put("body", "Closed.").toString()

        // A whole message of type ORDER_FOUND brings up no payment dialog.
        assertFalse(asksForPayment(drawer, mapOf("data_type" to "ORDER_FOUND", "data_value" to "{\"orderId\":1}")))
        // Without a value or a type the message is dropped before any handler runs.
        Session.deliverPush(mapOf("data_type" to "NOTIFICATION"))
        Session.deliverPush(mapOf("data_value" to notification))
        // Neither half-message posted a notification or changed the order screen.
        assertTrue(notifications.isEmpty())
        assertNotNull(PushSteps.orderStep(drawer) as? MakeOrderFragment)

        // The next whole message is handled.
        Session.deliverPush(mapOf("data_type" to "NOTIFICATION", "data_value" to notification))
        // The complete message posts exactly one notification.
        assertEquals(1, notifications.size)
    }

    @Test
    fun deletedMessagesRestoreTheOrderState() {
        val token = Session.signedIn(PushSteps.PHONE)
        val drawer = PushSteps.startApp()
        waitUntil { PushSteps.orderStep(drawer) is MakeOrderFragment }

        // An order made from another of the client's phones; its pushes to this one were deleted.
        Session.makeOrder(token, JSONObject().put("type", "CASH"))
        waitUntil { true }
        // The order was made through REST with no push delivered, so after one idle the screen
        // still offers a new order.
        assertTrue(PushSteps.orderStep(drawer) is MakeOrderFragment)

        // A deleted-messages event alone moves the screen to WaitDriverFragment, so the app
        // reloads the client's order state from the server.
        Session.deliverToPushService(Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(HmsMessageService.EXTRA_DELETED_MESSAGES, true))
        waitUntil { PushSteps.orderStep(drawer) is WaitDriverFragment }
    }
}
