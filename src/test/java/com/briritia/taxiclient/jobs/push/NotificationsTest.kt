/*
 * Drives NotificationActivity through the notifications the server holds for PushSteps.PHONE,
 * checking how each way of opening it behaves: started by the drawer on its own at app start, or
 * picked from the drawer's menu. Each test signs in and has the server operator post
 * notifications. It then starts the app and builds the activity with Robolectric from the intent
 * the drawer used, and steers it with clicks and the back key. Read state is checked on the server
 * through PushSteps.notifications rather than in the views.
 */
package com.briritia.taxiclient.jobs.push

import android.view.View
import android.widget.TextView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.notifications.NotificationActivity
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.pickDrawerItem
import com.briritia.taxiclient.testing.startedIntent
import com.briritia.taxiclient.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The server's notifications: opened by the drawer's start while unread ones exist, and from the drawer's menu. */
@RunWith(AppTestRunner::class)
class NotificationsTest {

    /**
     * Read the screen's title and body as plain strings, and whether a view is VISIBLE; shown
     * gives false for INVISIBLE and GONE alike, so the arrow and OK checks do not tell those
     * apart.
     */
    private fun NotificationActivity.title() = findViewById<TextView>(R.id.titleNotification).text.toString()
    private fun NotificationActivity.body() = findViewById<TextView>(R.id.text).text.toString()
    private fun NotificationActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun drawerStartShowsTheUnreadOnesAndReadingMarksThemReadOnTheServer() {
        val token = Session.signedIn(PushSteps.PHONE)
        val operator = Backend.server().operator()
        // Posted oldest first, so the screen opens on the newer "New tariff" and reading it moves
        // on to "Road works".
        operator.notify(PushSteps.PHONE, "Road works", "Nemiga Street is closed until Monday.")
        operator.notify(PushSteps.PHONE, "New tariff", "Night trips are cheaper now.")

        val drawer = PushSteps.startApp()
        // startedIntent waits until the drawer has started NotificationActivity by itself, which
        // it does here because unread notifications exist.
        val intent = startedIntent(drawer, NotificationActivity::class.java)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        // Loading runs on real threads, so the title is polled while the main looper idles.
        waitUntil { screen.title() == "New tariff" }
        assertEquals("Night trips are cheaper now.", screen.body())
        assertTrue(screen.shown(R.id.btn_ok))

        // Unread ones only: the back key does not leave them unread.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)

        // Each OK marks the shown notification read on the server; after this first one only "Road
        // works" is left in the unread list.
        screen.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { screen.title() == "Road works" }
        assertEquals(listOf("Road works"), titles(PushSteps.notifications(token, unreadOnly = true)))

        screen.findViewById<View>(R.id.btn_ok).performClick()
        // With nothing unread left after the second OK, the screen finishes itself and the
        // server's unread list is empty.
        waitUntil { screen.isFinishing }
        assertEquals(0, PushSteps.notifications(token, unreadOnly = true).length())
    }

    @Test
    fun drawerMenuShowsAllOfThemWithArrows() {
        val token = Session.signedIn(PushSteps.PHONE)
        val operator = Backend.server().operator()
        // notify gives the new notification's id, used to mark "Welcome" read through the client's
        // own REST call.
        val old = operator.notify(PushSteps.PHONE, "Welcome", "Thank you for choosing us.")
        operator.notify(PushSteps.PHONE, "Road works", "Nemiga Street is closed until Monday.")
        Session.call(token, "POST", "notifications/$old/read", JSONObject())

        val drawer = PushSteps.startApp()
        // The start opened the unread one only.
        val unread = Robolectric.buildActivity(NotificationActivity::class.java,
            startedIntent(drawer, NotificationActivity::class.java)).setup().get()
        waitUntil { unread.title() == "Road works" }
        // With only one unread notification, the start-up screen has no forward arrow.
        assertFalse(unread.shown(R.id.icArrowForward))

        pickDrawerItem(drawer, R.id.notifications)
        // The menu launch lists read ones too, newest first: "Road works" at the start (no back
        // arrow), then "Welcome".
        val all = Robolectric.buildActivity(NotificationActivity::class.java,
            startedIntent(drawer, NotificationActivity::class.java)).setup().get()
        waitUntil { all.title() == "Road works" }
        assertFalse(all.shown(R.id.icArrowBack))
        assertTrue(all.shown(R.id.icArrowForward))

        // The asserts follow the click with no waitUntil, so moving between items must happen
        // within the click itself.
        all.findViewById<View>(R.id.icArrowForward).performClick()
        assertEquals("Welcome", all.title())
        assertEquals("Thank you for choosing us.", all.body())
        assertFalse("a read one has no OK button", all.shown(R.id.btn_ok))
        assertTrue(all.shown(R.id.icArrowBack))
        assertFalse(all.shown(R.id.icArrowForward))

        all.findViewById<View>(R.id.icArrowBack).performClick()
        assertEquals("Road works", all.title())

        // Not limited to unread ones: the back key leaves, and nothing was marked read.
        all.onBackPressed()
        assertTrue(all.isFinishing)
        // Still one unread: "Road works" was viewed on both screens but never confirmed with OK.
        assertEquals(1, PushSteps.notifications(token, unreadOnly = true).length())
    }

    @Test
    fun readingOneMovesToTheNextUnreadWithThatItemsArrows() {
        val token = Session.signedIn(PushSteps.PHONE)
        val operator = Backend.server().operator()
        operator.notify(PushSteps.PHONE, "Welcome", "Thank you for choosing us.")
        // The middle one is marked read, so the list runs "New tariff" (unread), "Road works"
        // (read), "Welcome" (unread).
        val read = operator.notify(PushSteps.PHONE, "Road works", "Nemiga Street is closed until Monday.")
        operator.notify(PushSteps.PHONE, "New tariff", "Night trips are cheaper now.")
        Session.call(token, "POST", "notifications/$read/read", JSONObject())

        val drawer = PushSteps.startApp()
        // Drains the start-up launch of the unread screen without building it, so the next
        // startedIntent gives the menu's launch.
        startedIntent(drawer, NotificationActivity::class.java)
        pickDrawerItem(drawer, R.id.notifications)
        val all = Robolectric.buildActivity(NotificationActivity::class.java,
            startedIntent(drawer, NotificationActivity::class.java)).setup().get()
        waitUntil { all.title() == "New tariff" }

        // The next unread one is the last of the list, past a read one.
        all.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { all.title() == "Welcome" }
        // The arrows follow the item's place in the full list: last, so back only.
        assertTrue(all.shown(R.id.icArrowBack))
        assertFalse(all.shown(R.id.icArrowForward))
    }

    /**
     * Titles of a JSON array of notification objects in array order; an empty array gives an empty
     * list.
     */
    private fun titles(list: org.json.JSONArray) = (0 until list.length()).map { list.getJSONObject(it).getString("title") }
}
