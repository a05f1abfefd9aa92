package com.briritia.taxiclient.jobs.maps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderFragment
import com.briritia.taxiclient.testing.Session
import org.json.JSONObject
import org.osmdroid.config.Configuration
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Steps shared by the map and location tests. */
internal object MapSteps {
    const val PHONE = "375297770011"

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * osmdroid as the code sets it up (the code sets only its user agent) would keep its tile cache
     * on the external storage it finds and download the tiles it draws. Here its files stay in the
     * app's own storage and its downloader sees no network (osmdroid asks the phone's
     * ConnectivityManager before each download), so no tile is ever fetched.
     */
    fun osmdroidOffline() {
        Configuration.getInstance().osmdroidBasePath = File(app.filesDir, "osmdroid")
        Configuration.getInstance().osmdroidTileCache = File(app.cacheDir, "osmdroid/tiles")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The phone's GPS reports this fix (the last known location, and to whoever listens). */
    fun phoneAt(lat: Double, lng: Double, accuracy: Float = 5f) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            this.accuracy = accuracy
            time = System.currentTimeMillis()
        })
    }

    fun locationSwitchedOff() = shadowOf(locationManager).setLocationEnabled(false)

    /** Runs the main looper's clock on (animations, delayed posts). */
    fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The app from its launcher with the stored token: the drawer the launcher goes on to. */
    fun startApp(): DrawerActivity = Session.startApp()

    /** The screen the drawer's order container shows now. */
    fun orderScreen(drawer: DrawerActivity): Fragment? {
        val order = drawer.supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container) as? OrderFragment
        return order?.childFragmentManager?.findFragmentById(R.id.fragment_order_container)
    }

    /** The activity another one started, as Android would start it. */
    fun <T : Activity> startedFrom(activity: Activity, type: Class<T>): T {
        val intent = shadowOf(activity).nextStartedActivity!!
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The osmdroid map the screen's map fragment (the provider's) shows. */
    fun mapIn(activity: FragmentActivity): MapView =
        wrappedMap(activity.supportFragmentManager.findFragmentById(R.id.map_fragment_container)!!)

    fun mapIn(fragment: Fragment): MapView =
        wrappedMap(fragment.childFragmentManager.findFragmentById(R.id.map_fragment_container)!!)

    /** The map inside the fragment's touch wrapper. */
    private fun wrappedMap(mapFragment: Fragment): MapView =
        (mapFragment.requireView() as ViewGroup).getChildAt(0) as MapView

    private fun call(token: String, path: String): JSONObject = JSONObject(Session.call(token, "GET", path))

    /** The stand-in's answer to the app's reverse look-up of a point. */
    fun placeAt(token: String, lat: Double, lng: Double): JSONObject =
        call(token, "places/by-location?lat=$lat&lng=$lng")

    /** The stand-in's route between two points, as the app asks for it. */
    fun route(token: String, from: DoubleArray, to: DoubleArray): JSONObject =
        call(token, "directions?latFrom=${from[0]}&lngFrom=${from[1]}&latTo=${to[0]}&lngTo=${to[1]}")

    val FROM = doubleArrayOf(53.9039, 27.5534)
    val TO = doubleArrayOf(53.8905, 27.5500)
}
