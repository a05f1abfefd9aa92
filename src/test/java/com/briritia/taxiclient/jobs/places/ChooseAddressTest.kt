package com.briritia.taxiclient.jobs.places

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity
import com.briritia.taxiclient.jobs.maps.MapSteps
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.startedIntent
import com.briritia.taxiclient.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Choosing an address in ChoosePlaceActivity, opened from the order screen: by searching with the
 * server's predictions, or by moving the map to the address under its centre; the address goes
 * back to the order screen.
 */
@RunWith(AppTestRunner::class)
class ChooseAddressTest {

    private lateinit var drawer: DrawerActivity

    /** Opens ChoosePlaceActivity from the order screen's address field. */
    private fun chooseFrom(field: Int): Pair<Intent, ChoosePlaceActivity> {
        waitUntil { drawer.findViewById<View>(field)?.isShown == true }
        drawer.findViewById<View>(field).performClick()
        val intent = startedIntent(drawer, ChoosePlaceActivity::class.java)
        return intent to Robolectric.buildActivity(ChoosePlaceActivity::class.java, intent).setup().get()
    }

    private fun ChoosePlaceActivity.search(query: String) =
        findViewById<EditText>(R.id.et_place_name).setText(query)

    private val ChoosePlaceActivity.predictions get() = findViewById<RecyclerView>(R.id.rvPlaces)

    @Test
    fun searchAndPickAPrediction() {
        Session.signedIn()
        drawer = Session.startApp()
        val (intent, choose) = chooseFrom(R.id.tv_to_place)

        choose.search("nemiga 10")
        waitUntil { choose.predictions.adapter!!.itemCount > 0 }
        assertEquals(listOf(listOf("Nemiga Street 10", "Minsk, Belarus")), choose.predictions.rowTexts())

        choose.predictions.row(0).performClick()
        waitUntil { choose.predictions.adapter!!.itemCount == 0 }
        choose.findViewById<View>(R.id.btn_choose_place).performClick()
        returnResult(drawer, intent, choose)

        assertEquals("Nemiga Street 10, Minsk, Belarus", drawer.text(R.id.tv_to_place))
    }

    @Test
    fun moveTheMapAndTakeTheAddressUnderItsCentre() {
        Session.signedIn()
        phoneAt(STATION_LAT, STATION_LNG)
        drawer = Session.startApp()
        waitUntil { drawer.text(R.id.tv_from_place).isNotEmpty() }
        assertEquals("Railway Station, Privokzalnaya Square 3, Minsk, Belarus", drawer.text(R.id.tv_from_place))
        val (intent, choose) = chooseFrom(R.id.tv_from_place)
        val map = MapSteps.mapIn(choose)
        layOut(choose.window.decorView)
        // The screen listens to the map again a moment after it centred it on the start address.
        pass(500)

        // A drag to the north-west: the map reports each step as it scrolls.
        repeat(10) { map.scrollBy(-60, -100) }
        val centre = map.mapCenter
        val expected = placeAt(centre.latitude, centre.longitude)
        waitUntil { choose.text(R.id.et_place_name) == expected.getString("shortAddress") }
        assertNotEquals("Railway Station", expected.getString("shortAddress"))

        choose.findViewById<View>(R.id.btn_choose_place).performClick()
        returnResult(drawer, intent, choose)
        assertEquals(expected.getString("fullAddress"), drawer.text(R.id.tv_from_place))
    }

    @Test
    fun noResult() {
        Session.signedIn()
        drawer = Session.startApp()
        val (_, choose) = chooseFrom(R.id.tv_to_place)

        choose.search("pobeditel")
        waitUntil { choose.predictions.adapter!!.itemCount == 2 }
        choose.search("pobeditel zzz")
        waitUntil { choose.predictions.adapter!!.itemCount == 0 }

        // Nothing found and nothing under the map taken: there is no address to go back with.
        choose.findViewById<View>(R.id.btn_choose_place).performClick()
        waitUntil { lastToast() != null }
        assertEquals("No place selected on the map", lastToast())
        assertFalse(choose.isFinishing)
    }

    /** What the server says is at a point. */
    private fun placeAt(lat: Double, lng: Double): JSONObject {
        val token = AccountPreferences(drawer).token
        return JSONObject(Session.call(token, "GET", "places/by-location?lat=$lat&lng=$lng"))
    }
}
