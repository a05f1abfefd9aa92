/*
 * Checks order state changes that come only from the server side: a dispatcher cancel during a
 * trip, and polling when the socket cannot connect. The first test uses the operator to move the
 * order through accept, arrive and start, then checks the cleanup after the cancel: sounds, the
 * stopped service, the notification and the socket. The second test replaces the computation
 * scheduler with a TestScheduler so the poll period can be stepped by hand. resetRx removes that
 * replacement after each test.
 */
package com.briritia.taxiclient.jobs.order

import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedFragment
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverFragment
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusFragment
import com.briritia.taxiclient.features.services.order_service.OrderStatesService
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.waitUntil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Transitions of the order-state machine (OrderStatesInteractorImpl) that no screen button starts. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class OrderStateTransitionsTest {

    @After
    fun resetRx() {
        // This runs after every test, whether it passes or fails, so a replaced scheduler handler
        // never carries over into the next test.
        RxJavaPlugins.reset()
    }

    @Test
    fun theDispatcherCancelsDuringTheTrip() {
        val id = Session.makeOrder(Session.signedIn(FollowOrderSteps.PHONE))
        // The counter is set up before the app starts, so it counts every sound played for this
        // order.
        val sounds = FollowOrderSteps.countSounds()
        val drawer = FollowOrderSteps.startApp()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment }
        // The order service has to run for the socket to connect; the next line waits until the
        // server sees the connection.
        FollowOrderSteps.runStartedOrderService()
        val op = Backend.server().operator()
        waitUntil { op.connected(FollowOrderSteps.PHONE) }
        op.accept(id)
        op.arrive(id)
        op.start(id)
        waitUntil { FollowOrderSteps.orderScreen(drawer) is TripStatusFragment }

        op.cancel(id)
        waitUntil { FollowOrderSteps.orderScreen(drawer) is MakeOrderFragment }
        // one sound for the driver found, one for the cancel; the service and the socket end with the order
        assertEquals(2, sounds())
        // nextStoppedService gives the intent of a service stop the app requested; its class must
        // be the order service.
        assertEquals(OrderStatesService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService?.component?.className)
        assertNull(FollowOrderSteps.orderNotification())
        // This is waited for rather than checked once, because the server may see the disconnect
        // only some time after the screen has changed.
        waitUntil { !op.connected(FollowOrderSteps.PHONE) }
    }

    @Test
    fun whileTheSocketIsDownTheStateIsPolledEvery25Seconds() {
        val clock = TestScheduler()
        // From here on, timers on the computation scheduler run on this clock and advance only
        // when the test moves it forward.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // nothing listens there: the app's socket never connects
        System.setProperty("taxi.socket.url", "http://127.0.0.1:9")
        val id = Session.makeOrder(Session.signedIn(FollowOrderSteps.PHONE))
        val drawer = FollowOrderSteps.startApp()
        waitUntil { FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment }
        val op = Backend.server().operator()
        // The socket is down, so the accept below can reach the app only through polling.
        assertFalse(op.connected(FollowOrderSteps.PHONE))

        op.accept(id)
        // Advancing by 24 s stops one second short of the 25 s period, so no poll may have fired
        // yet.
        clock.advanceTimeBy(24, TimeUnit.SECONDS)
        // waitUntil(1000) with a condition that is never true always times out, and runCatching
        // swallows the failure, leaving one real second for any work the clock might have
        // triggered.
        runCatching { waitUntil(1000) { false } }
        assert(FollowOrderSteps.orderScreen(drawer) is WaitDriverFragment)
        // Advancing one more second reaches 25 s, so the poll fetches the accepted state and the
        // screen moves on.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        waitUntil { FollowOrderSteps.orderScreen(drawer) is OrderAcceptedFragment }
    }
}
