/*
 * Follows one order from waiting for a driver, through its acceptance, to its cancel by the
 * client, checking the accepted screen against data read back from the server. The order is made
 * through the session before the app starts, so the drawer has to restore it on the wait screen.
 * The operator then accepts it once the client's socket is connected. The driver tab's texts, the
 * arrival time worked out from the route, and the cancel button's effect on both the screen and
 * the server's status are then asserted in turn.
 */
package com.briritia.taxiclient.jobs.order

import android.view.View
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.DriverInfoFragment
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedFragment
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.PathMapFragment
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverFragment
import com.briritia.taxiclient.jobs.maps.MapSteps
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat

/** A driver accepted the order (OrderAcceptedFragment: driver info and path map tabs), then the client cancels. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class FollowOrderAcceptedTest {

    @Test
    fun driverInfoAndPathMapThenTheClientCancels() {
        val token = Session.signedIn(FollowOrderSteps.PHONE)
        val id = Session.makeOrder(token)
        val drawer = FollowOrderSteps.startApp()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment }
        val op = Backend.server().operator()
        // The accept is sent only after the operator sees this phone connected, since the accepted
        // state reaches the app through that connection.
        waitUntil { op.connected(FollowOrderSteps.PHONE) }

        // Taken before the accept so that the expected arrival can be matched against either end
        // of the span in which the app computed its time.
        val acceptedAt = System.currentTimeMillis()
        op.accept(id)
        waitUntil { FollowOrderSteps.orderScreen(drawer) is OrderAcceptedFragment }
        val accepted = FollowOrderSteps.orderScreen(drawer) as OrderAcceptedFragment
        val pages = accepted.childFragmentManager.fragments
        assertTrue(pages.any { it is DriverInfoFragment } && pages.any { it is PathMapFragment })
        val driverPage = pages.first { it is DriverInfoFragment }.requireView()
        waitUntil { shownTexts(driverPage).containsAll(listOf("Ivan", "Volkswagen Polo", "1234 AB-7", "Nemiga Street 5")) }
        // the arrival: now plus the time of the driver's way to the pickup
        val taxis = JSONArray(Session.call(token, "GET", "drivers/online-positions"))
        // Exactly one online driver must carry the ACCEPTED order; single() fails the test if
        // there is none or more than one.
        val taxi = (0 until taxis.length()).map { taxis.getJSONObject(it) }
            .single { it.getString("orderStatus") == "ACCEPTED" }.getJSONObject("driverLocation")
        // The route's timeTotal is in seconds and is turned into milliseconds before being added
        // to a clock time, e.g. 420 s becomes 420000 ms.
        val way = MapSteps.route(token, doubleArrayOf(taxi.getDouble("lat"), taxi.getDouble("lng")), MapSteps.FROM)
            .getLong("timeTotal") * 1000
        val shown = shownTexts(accepted.requireView()).single { it.startsWith("Arrives at ") }
        val format = SimpleDateFormat("H:mm")
        // The shown text must equal one of two candidates, the accept moment plus the way or now
        // plus the way, formatted as H:mm; e.g. 14:03 plus 7 minutes gives "Arrives at 14:10".
        // Trying both allows for a minute boundary crossed while the test ran.
        assertTrue(shown, listOf(acceptedAt, System.currentTimeMillis()).any { shown == "Arrives at " + format.format(it + way) })

        accepted.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is MakeOrderFragment }
        // The cancel must reach the server too, not only switch the screen back to making an
        // order.
        assertEquals("CANCELED", op.status(id))
    }
}
