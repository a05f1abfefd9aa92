package com.briritia.taxiclient.jobs.push

import androidx.fragment.app.Fragment
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderFragment
import com.briritia.taxiclient.testing.Session
import org.json.JSONArray

/** What the notification and push tests share: the app's start, the stand-in's protocol, the order screen. */
internal object PushSteps {
    const val PHONE = "375297654321"
    /** The client's notifications on the stand-in (only the unread ones if asked), newest first. */
    fun notifications(token: String, unreadOnly: Boolean): JSONArray =
        JSONArray(Session.call(token, "GET", if (unreadOnly) "notifications/unread" else "notifications"))

    /** The launcher with a stored token goes on to the drawer; the user allows notifications. */
    fun startApp(): DrawerActivity = Session.startApp()

    /** The drawer's order screen. */
    fun orderScreen(drawer: DrawerActivity): OrderFragment =
        drawer.supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container) as OrderFragment

    /** What the order screen shows now (its inner screen). */
    fun orderStep(drawer: DrawerActivity): Fragment? =
        orderScreen(drawer).childFragmentManager.findFragmentById(R.id.fragment_order_container)

    /** The order screen's dialog that asks for another payment, while it is shown. */
    fun changePaymentDialog(drawer: DrawerActivity): Fragment? =
        orderScreen(drawer).childFragmentManager.findFragmentByTag("choose_payment")?.takeIf { it.isAdded }
}
