package com.briritia.taxiclient.jobs.history

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.OrdersHistoryFragment
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderFragment
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.pickDrawerItem
import com.briritia.taxiclient.testing.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubserver.TaxiServer
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The drawer's trip history: the server's past orders, page by page, and repeating one. */
@RunWith(AppTestRunner::class)
class OrdersHistoryTest {

    private fun call(path: String, token: String, body: JSONObject?): JSONObject =
        JSONObject(Session.call(token, if (body != null) "POST" else "GET", path, body))

    /**
     * A trip made earlier by the client through the server's protocol (a cash order), driven to its
     * end by the operator; the client has read its receipt, so the next order may follow.
     */
    private fun pastOrder(token: String, from: String, to: String, i: Int): Long {
        val place = { address: String, k: Int -> JSONObject().put("address", address).put("lat", 53.90 + k * 0.002).put("lng", 27.55 + k * 0.003) }
        val order = call("orders", token, JSONObject().put("platform", "ANDROID").put("preOrderId", 0)
            .put("from", place(from, i)).put("to", place(to, i + 5)).put("tripFeatureIds", JSONArray())
            .put("payment", JSONObject().put("type", "CASH")))
        val id = order.getLong("id")
        val operator = Backend.server().operator()
        operator.accept(id); operator.confirm(id); operator.arrive(id); operator.start(id); operator.end(id)
        call("orders/$id/check", token, null)
        return id
    }

    /** Moves a past trip to another moment on the server, as if it had been made then. */
    private fun madeAt(id: Long, moment: Instant) {
        val dispatch = TaxiServer::class.java.getDeclaredField("dispatch").apply { isAccessible = true }.get(Backend.server())
        val order = dispatch.javaClass.getDeclaredMethod("order", Long::class.java).apply { isAccessible = true }.invoke(dispatch, id)
        order.javaClass.getDeclaredField("date").apply { isAccessible = true }.setLong(order, moment.toEpochMilli())
    }

    /** Picks the day in one of the filter's date fields, in its date picker, as the user does. */
    private fun pick(fragment: OrdersHistoryFragment, field: Int, day: LocalDate) {
        fragment.requireView().findViewById<View>(field).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !picker.isShowing }
    }

    /** Runs the block while the server is busy: the app's calls wait for its answer until the block ends. */
    private fun <T> whileServerBusy(block: () -> T): T {
        val lock = TaxiServer::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(Backend.server())
        synchronized(lock!!) { return block() }
    }

    private fun startApp(): DrawerActivity {
        val drawer = Session.startApp()
        waitUntil { drawer.supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container) is OrderFragment }
        return drawer
    }

    private fun rows(list: RecyclerView): Int = list.adapter!!.itemCount - 1 // the footer follows the rows

    /** The row (or the footer) at the position, scrolled into view as the user would. */
    private fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun fromAddress(row: View) = row.findViewById<TextView>(R.id.tv_from_address).text.toString()

    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The screen's own loading/message placeholder (the list's footer has views of the same ids). */
    private fun placeholder(fragment: OrdersHistoryFragment): View =
        fragment.requireView().findViewById<View>(R.id.psv_top_loading_views).parent as View

    @Test
    fun pastOrdersNewestFirstAndRepeatingOneOpensTheOrderScreen() {
        val token = Session.signedIn()
        pastOrder(token, "Nemiga Street 5", "Railway Station", 0)
        pastOrder(token, "Kalvariyskaya Street 10", "Minsk-Arena", 1)
        madeAt(pastOrder(token, "Partizansky Avenue 20", "National Library", 2), Instant.parse("2026-12-16T18:05:00Z"))
        val drawer = startApp()

        val fragment = whileServerBusy {
            val shown = pickDrawerItem(drawer, R.id.trip_history) as OrdersHistoryFragment
            // The loading placeholder while the server has not answered.
            assertTrue(placeholder(shown).shows(R.id.psv_progress_bar))
            shown
        }
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_fragment_orders_history)
        waitUntil { rows(list) == 3 }
        assertFalse(placeholder(fragment).shows(R.id.psv_progress_bar))
        assertEquals(listOf("Partizansky Avenue 20", "Kalvariyskaya Street 10", "Nemiga Street 5"), (0..2).map { fromAddress(rowAt(list, it)) })
        assertEquals("18:05 16.12.2026", rowAt(list, 0).findViewById<TextView>(R.id.tv_date).text.toString())
        // Fewer than a page: the footer says the list has ended.
        val footer = rowAt(list, 3)
        assertEquals(drawer.getString(R.string.no_more_saved_orders), footer.findViewById<TextView>(R.id.psv_tv_message).text.toString())

        rowAt(list, 1).findViewById<View>(R.id.btn_repeat_order).performClick()
        waitUntil { drawer.findViewById<TextView>(R.id.tv_from_place)?.text?.toString() == "Kalvariyskaya Street 10" }
        assertEquals("Minsk-Arena", drawer.findViewById<TextView>(R.id.tv_to_place).text.toString())
    }

    @Test
    fun theDateFilterTakesWholeDays() {
        val token = Session.signedIn()
        // a trip made yesterday, early in the day (the picker hands on each day at the moment of picking)
        val zone = ZoneId.systemDefault()
        val yesterday = LocalDate.now(zone).minusDays(1)
        madeAt(pastOrder(token, "Nemiga Street 5", "Railway Station", 0), yesterday.atStartOfDay(zone).plusMinutes(1).toInstant())
        val drawer = startApp()
        val fragment = pickDrawerItem(drawer, R.id.trip_history) as OrdersHistoryFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_fragment_orders_history)
        waitUntil { rows(list) == 1 }

        pick(fragment, R.id.tv_filter_from_date, yesterday.minusDays(1))
        pick(fragment, R.id.tv_filter_to_date, yesterday.minusDays(1))
        fragment.requireView().findViewById<View>(R.id.btn_search).performClick()
        waitUntil { placeholder(fragment).shows(R.id.psv_tv_message) }
        assertEquals(0, rows(list))

        pick(fragment, R.id.tv_filter_to_date, yesterday)
        pick(fragment, R.id.tv_filter_from_date, yesterday)
        fragment.requireView().findViewById<View>(R.id.btn_search).performClick()
        waitUntil { rows(list) == 1 }
        assertEquals("Nemiga Street 5", fromAddress(rowAt(list, 0)))
    }

    @Test
    fun pagesFollowOneAnotherUntilTheLastWithTheFooterWhileTheNextLoads() {
        val token = Session.signedIn()
        for (i in 1..21) pastOrder(token, "Nemiga Street $i", "Railway Station", i % 7)
        val drawer = startApp()

        val view = (pickDrawerItem(drawer, R.id.trip_history) as OrdersHistoryFragment).requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_fragment_orders_history)
        // A full first page brings the second at once; the third waits for the user to scroll.
        waitUntil { rows(list) == 20 }
        assertEquals("Nemiga Street 21", fromAddress(rowAt(list, 0)))

        whileServerBusy {
            list.scrollBy(0, 100_000)
            waitUntil { list.findViewHolderForAdapterPosition(20) != null }
            val footer = list.findViewHolderForAdapterPosition(20)!!.itemView
            assertTrue(footer.shows(R.id.psv_progress_bar))
        }
        waitUntil { rows(list) == 21 }
        list.scrollBy(0, 100_000)
        waitUntil { list.findViewHolderForAdapterPosition(21) != null }
        val footer = list.findViewHolderForAdapterPosition(21)!!.itemView
        assertFalse(footer.shows(R.id.psv_progress_bar))
        assertEquals(drawer.getString(R.string.no_more_saved_orders), footer.findViewById<TextView>(R.id.psv_tv_message).text.toString())
        assertEquals("Nemiga Street 1", fromAddress(rowAt(list, 20)))
    }

    @Test
    fun emptyHistoryAndAServerThatDoesNotAnswer() {
        Session.signedIn()
        val drawer = startApp()
        val empty = pickDrawerItem(drawer, R.id.trip_history) as OrdersHistoryFragment
        waitUntil { placeholder(empty).shows(R.id.psv_tv_message) }
        assertEquals(drawer.getString(R.string.orders_not_found), placeholder(empty).findViewById<TextView>(R.id.psv_tv_message).text.toString())
        assertFalse(placeholder(empty).shows(R.id.psv_btn_action))
        assertEquals(0, rows(empty.requireView().findViewById(R.id.recycler_fragment_orders_history)))

        // Back to the order screen, the server goes away, the history again: its error, with a retry.
        pickDrawerItem(drawer, R.id.order)
        Backend.server().stop()
        val failed = pickDrawerItem(drawer, R.id.trip_history) as OrdersHistoryFragment
        waitUntil { placeholder(failed).shows(R.id.psv_tv_message) }
        assertEquals(drawer.getString(R.string.connection_error), placeholder(failed).findViewById<TextView>(R.id.psv_tv_message).text.toString())
        assertTrue(placeholder(failed).shows(R.id.psv_btn_action))
    }
}
