package com.briritia.taxiclient.jobs.places

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Where the phone is in these tests: by the railway station of the stand-in's city. */
const val STATION_LAT = 53.8905
const val STATION_LNG = 27.5500

/** Lets the app use the location and puts the phone at (lat, lng) through Android's LocationManager. */
fun phoneAt(lat: Double, lng: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locationManager).setLocationEnabled(true)
    shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        accuracy = 5f
        time = System.currentTimeMillis()
    })
}

/** Hands the result [child] finished with back to [caller], which started it with [request]. */
fun returnResult(caller: Activity, request: Intent, child: Activity) {
    waitUntil { child.isFinishing }
    shadowOf(caller).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    waitUntil { true }
}

/** Lets the given time pass on the main thread (delayed work of the screen runs). */
fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The text of a view of the activity. */
fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The shown rows of a list, each as its texts. */
fun RecyclerView.rowTexts(): List<List<String>> {
    layOut(rootView)
    return (0 until childCount).map { i ->
        shownTexts(getChildAt(i))
    }
}

/** Lays the window out at a phone's size, as a frame would. */
fun layOut(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}

/** The view of a shown row. */
fun RecyclerView.row(index: Int): View {
    rowTexts()
    return getChildAt(index)
}

/** The text of the latest toast. */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** The saved places API of the stand-in, called as the client (e.g. from another phone). */
object Places {
    fun add(token: String, name: String, address: String, lat: Double, lng: Double): Long =
        JSONObject(Session.call(token, "POST", "client/places", JSONObject().put("name", name)
            .put("address", address).put("lat", lat).put("lng", lng))).getLong("id")

    fun delete(token: String, id: Long) {
        Session.call(token, "DELETE", "client/places/$id")
    }

    /** The client's places on the server, each as "name | address". */
    fun list(token: String): List<String> {
        val array = JSONArray(Session.call(token, "GET", "client/places"))
        return (0 until array.length()).map {
            array.getJSONObject(it).let { p -> p.getString("name") + " | " + p.getString("address") }
        }
    }
}

fun assertRows(expected: List<List<String>>, list: RecyclerView) = assertEquals(expected, list.rowTexts())
