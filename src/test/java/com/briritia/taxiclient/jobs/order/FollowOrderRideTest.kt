package com.briritia.taxiclient.jobs.order

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.check_screen.CheckFragment
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedFragment
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverFragment
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderFragment
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusFragment
import com.briritia.taxiclient.features.services.order_service.OrderStatesService
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** Steps shared by the follow-an-order tests: an order made through the stand-in's protocol, the app started. */
internal object FollowOrderSteps {
    const val PHONE = "375291112233"
    /** The app from its launcher with the stored token: the drawer the launcher goes on to. */
    fun startApp(): DrawerActivity = Session.startApp(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Plays the system's part for a started OrderStatesService: the app only asks Android to start
     * it; the host creates it here from the intent the app sent.
     */
    fun runStartedOrderService(): OrderStatesService {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(OrderStatesService::class.java.name, started?.component?.className)
        return Robolectric.buildService(OrderStatesService::class.java, started).create().startCommand(0, 1).get()
    }

    /** The text of the order-state notification shown now (null if none). */
    fun orderNotification(): String? {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).getNotification(OrderState.NOTIFICATION_ID)
            ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
    }

    /** Counts the sounds the app plays (each one a MediaPlayer made and started). */
    fun countSounds(): () -> Int {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        return { players.count { it.state != ShadowMediaPlayer.State.IDLE && it.state != ShadowMediaPlayer.State.INITIALIZED } }
    }

    /** The screen the order container shows now. */
    fun orderScreen(drawer: DrawerActivity): Fragment? {
        val order = drawer.supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container) as? OrderFragment
        return order?.childFragmentManager?.findFragmentById(R.id.fragment_order_container)
    }
}

/**
 * Following an order from the app's start to its receipt: the order is waiting for a driver when
 * the app starts, the operator plays the dispatcher and the driver, each step reaches the app
 * through the socket, and the order-state service shows one notification per state.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class FollowOrderRideTest {

    @Test
    fun wholeRideFromWaitingForADriverToTheReceipt() {
        val app = RuntimeEnvironment.getApplication()
        val token = Session.signedIn(FollowOrderSteps.PHONE)
        val op = Backend.server().operator()
        // a campaign's fixed price for short trips
        op.campaign(10.0, 2.0, 1, "Trips up to 10 km for 2 BYN")
        val id = Session.makeOrder(token, description = "Second entrance")
        val sounds = FollowOrderSteps.countSounds()
        val drawer = FollowOrderSteps.startApp()
        fun screen() = FollowOrderSteps.orderScreen(drawer)
        fun texts() = shownTexts(screen()!!.requireView())

        // restored on start: waiting for a driver, with the order's addresses, comment and price
        waitUntil { screen() is WaitDriverFragment }
        assertTrue(texts().containsAll(listOf("Nemiga Street 5", "Railway Station", "Second entrance", "2 BYN")))
        val service = FollowOrderSteps.runStartedOrderService()
        // its channel is one whose notifications are shown
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
            app.getSystemService(NotificationManager::class.java).getNotificationChannel(service.NOTIFICATION_CHANNEL_ID).importance)
        waitUntil { FollowOrderSteps.orderNotification()?.startsWith(app.getString(R.string.wait_for_aviable_driver, "")) == true }

        waitUntil { op.connected(FollowOrderSteps.PHONE) }
        op.accept(id)
        waitUntil { screen() is OrderAcceptedFragment }
        waitUntil { texts().containsAll(listOf("Ivan", "Volkswagen Polo", "1234 AB-7", "2.00 BYN")) }
        assertEquals(app.getString(R.string.wait_for_car), FollowOrderSteps.orderNotification())
        assertEquals(1, sounds())

        op.confirm(id)
        waitUntil { FollowOrderSteps.orderNotification() == app.getString(R.string.confirmed_car) }
        op.arrive(id)
        waitUntil { FollowOrderSteps.orderNotification() == app.getString(R.string.driver_arrived) }

        op.start(id)
        waitUntil { screen() is TripStatusFragment }
        waitUntil { FollowOrderSteps.orderNotification() == app.getString(R.string.driwing) }
        assertTrue(texts().containsAll(listOf("Ivan", "Volkswagen Polo", "1234 AB-7")))
        // the car's first position on the way: the route from it to the destination is drawn
        op.move(id)
        waitUntil { drawer.findViewById<View>(R.id.vg_path_container).isShown }

        op.end(id)
        waitUntil { screen() is CheckFragment }
        waitUntil { drawer.findViewById<View>(R.id.check_info_container).isShown }
        // the receipt as the server made it: the campaign's price, the price without it, the included distance
        assertEquals("2.00 BYN", drawer.findViewById<TextView>(R.id.tv_total).text.toString())
        val check = JSONObject(Session.call(token, "GET", "orders/$id/check"))
        val withoutCampaign = check.getJSONObject("totalPriceWithoutCampaign")
        assertEquals(app.getString(R.string.rubles_template, withoutCampaign.getInt("rubles"), withoutCampaign.getInt("penny")),
            drawer.findViewById<TextView>(R.id.tv_price_discount).text.toString())
        assertTrue(drawer.findViewById<View>(R.id.tv_price_discount_title).isShown)
        val included = check.getLong("includedDistance")
        assertEquals(app.getString(R.string.distance_template, included / 1000, included % 1000 / 100),
            drawer.findViewById<TextView>(R.id.tv_subscription_distance).text.toString())
        // the trip is over: the service is stopped
        assertEquals(OrderStatesService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)

        drawer.findViewById<View>(R.id.btn_finish_order).performClick()
        waitUntil { screen() is MakeOrderFragment }
        assertEquals(-1, op.currentOrderId(FollowOrderSteps.PHONE))
    }
}
