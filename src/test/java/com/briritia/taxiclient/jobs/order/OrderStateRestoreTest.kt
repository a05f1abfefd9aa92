/*
 * Drives the app against the test backend to check how the order screen gets its state back from
 * the server. Each test makes an order through Session, starts the app, and steers the server
 * through its operator handle: stopping it and restarting it on the same ports, accepting,
 * confirming, or asking the app for a restore. FollowOrderSteps.orderScreen reads the current
 * screen. recordScreens attaches a fragment listener so a test can assert the exact sequence of
 * screens after a trigger; it must be attached before that trigger, because it only sees views
 * created afterwards.
 */
package com.briritia.taxiclient.jobs.order

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedFragment
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverFragment
import com.briritia.taxiclient.features.screens.order_screens.restoring_state_screen.RestoringStateFragment
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderFragment
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.ErrorSyncStateFragment
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URI

/**
 * The order state restored from the server: a failed restore (ErrorSyncStateFragment, retry), the
 * restoring screen, a restore on reconnect after the socket dropped, and one the server asks for.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class OrderStateRestoreTest {

    /**
     * Both are getters, so each use asks Backend again instead of keeping a reference taken when
     * the test object was built.
     */
    private val server get() = Backend.server()
    private val op get() = server.operator()

    /** The server goes away (its state is kept) ... */
    private fun stopServer(): () -> Unit {
        // The ports are read while the server is still up, and the returned lambda reuses them, so
        // the test chooses when the restart happens.
        val httpPort = URI(server.apiUrl()).port
        val socketPort = URI(server.socketUrl()).port
        server.stop()
        // ... and comes back on the same ports
        return { server.start(httpPort, socketPort) }
    }

    /** Records the screens the order container shows from now on. */
    private fun recordScreens(drawer: DrawerActivity): List<Class<*>> {
        val shown = mutableListOf<Class<*>>()
        // The cast throws ClassCastException if the drawer's container holds any screen other than
        // OrderFragment.
        val order = drawer.supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container) as OrderFragment
        // The false argument limits the callbacks to fragments of this child manager, not
        // fragments nested deeper inside them.
        order.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
                // Only fragments placed in the order container are recorded; other children of
                // OrderFragment with a different id are ignored.
                if (f.id == R.id.fragment_order_container) shown.add(f.javaClass)
            }
        }, false)
        // The list is live and keeps growing as the callback fires, which is why a test can wait
        // on its size.
        return shown
    }

    @Test
    fun failedRestoreShowsTheSyncErrorAndRetryRestores() {
        // The order exists on the server and the server is then stopped before the app starts, so
        // the app's first restore fails with a connection error.
        Session.makeOrder(Session.signedIn(FollowOrderSteps.PHONE))
        val restart = stopServer()
        val drawer = FollowOrderSteps.startApp()

        waitUntil { FollowOrderSteps.orderScreen(drawer) is ErrorSyncStateFragment }
        val error = FollowOrderSteps.orderScreen(drawer)!!.requireView()
        // The first text shown is the sync error template filled with the connection error string.
        assertEquals(drawer.getString(R.string.sync_error_message_template, drawer.getString(R.string.connection_error)),
            shownTexts(error).first())

        // The server is back before the tap so the retry can succeed. Recording starts here, so
        // the error screen already shown is left out of the list.
        restart()
        val shown = recordScreens(drawer)
        error.findViewById<View>(R.id.btn_retry).performClick()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment }
        // The retry passes through the restoring screen and ends on the waiting screen, because
        // the order has not been accepted yet.
        assertEquals(listOf(RestoringStateFragment::class.java, WaitDriverFragment::class.java), shown)
    }

    @Test
    fun aStepMissedWhileTheSocketWasDownIsRestoredOnReconnect() {
        val id = Session.makeOrder(Session.signedIn(FollowOrderSteps.PHONE))
        val drawer = FollowOrderSteps.startApp()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment }
        FollowOrderSteps.runStartedOrderService()
        // Waiting for the server to see the socket ensures the stop below drops a live connection.
        waitUntil { op.connected(FollowOrderSteps.PHONE) }

        val restart = stopServer()
        // While the server is down, both the activity title and the order notification show the
        // reconnecting text.
        waitUntil { drawer.title == drawer.getString(R.string.reconnecting) }
        waitUntil { FollowOrderSteps.orderNotification() == drawer.getString(R.string.reconnecting) }
        // The accept is recorded while the server is stopped, so the app never receives it over
        // the socket and can learn of it only by restoring after it reconnects.
        op.accept(id)
        restart()
        // The longer 20 000 ms limit leaves room for the reconnect to happen before the restore
        // runs.
        waitUntil(20_000) { FollowOrderSteps.orderScreen(drawer) is OrderAcceptedFragment }
        waitUntil { FollowOrderSteps.orderNotification() == drawer.getString(R.string.wait_for_car) }
    }

    @Test
    fun theServerAsksForARestore() {
        val id = Session.makeOrder(Session.signedIn(FollowOrderSteps.PHONE))
        val drawer = FollowOrderSteps.startApp()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment }
        waitUntil { op.connected(FollowOrderSteps.PHONE) }

        // Recording starts after the waiting screen is already shown, so the list holds only the
        // screens the restore caused.
        val shown = recordScreens(drawer)
        op.restore(id)
        waitUntil { shown.size == 2 }
        assertEquals(listOf(RestoringStateFragment::class.java, WaitDriverFragment::class.java), shown)

        // The restored order is followed once: its confirmation is told once.
        op.accept(id)
        waitUntil { FollowOrderSteps.orderScreen(drawer) is OrderAcceptedFragment }
        // The toast count is taken before the confirm, so the check ignores toasts that were shown
        // earlier.
        val toasts = ShadowToast.shownToastCount()
        op.confirm(id)
        waitUntil { ShadowToast.shownToastCount() > toasts }
        waitUntil { true }
        // Exactly one more toast is expected; two would mean the restored order was being followed
        // twice.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }
}
