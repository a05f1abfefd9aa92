package com.briritia.taxiclient.jobs.maps

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.widget.TextView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Location: the platform's location provider (HuaweiLocationProvider on the HMS location stand-in,
 * which reads Android's LocationManager) through com.mk.location's RxLocationManager and
 * LocationRepositoryImpl gives the current place to the order and place screens; the permission
 * and settings errors show as the code shows them.
 */
@RunWith(AppTestRunner::class)
class LocationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun fromField(drawer: DrawerActivity): String? =
        (MapSteps.orderScreen(drawer) as? MakeOrderFragment)?.view
            ?.findViewById<TextView>(R.id.tv_from_place)?.text?.toString()

    @Test
    fun orderScreenGetsThePlaceWhereThePhoneIs() {
        val token = Session.signedIn(MapSteps.PHONE)
        MapSteps.osmdroidOffline()
        MapSteps.grant(ACCESS_FINE_LOCATION)
        MapSteps.phoneAt(53.9314, 27.6459)

        val drawer = MapSteps.startApp()

        val place = MapSteps.placeAt(token, 53.9314, 27.6459).getString("fullAddress")
        waitUntil { fromField(drawer) == place }
    }

    @Test
    fun withLocationSwitchedOffThePlaceScreenSaysSoAndTheOrderScreenStaysEmpty() {
        Session.signedIn(MapSteps.PHONE)
        MapSteps.osmdroidOffline()
        MapSteps.grant(ACCESS_FINE_LOCATION)
        MapSteps.phoneAt(53.9314, 27.6459)
        MapSteps.locationSwitchedOff()

        val drawer = MapSteps.startApp()
        waitUntil { MapSteps.orderScreen(drawer) is MakeOrderFragment }
        MapSteps.orderScreen(drawer)!!.requireView().findViewById<TextView>(R.id.tv_to_place).performClick()
        val place = MapSteps.startedFrom(drawer, ChoosePlaceActivity::class.java)
        // The settings error is not one ErrorInfo knows: the place screen shows its general message.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.unexpected_error), ShadowToast.getTextOfLatestToast())
        // The map stays where it was.
        val center = MapSteps.mapIn(place).mapCenter
        assertTrue(Math.abs(center.latitude - 53.9314) > 0.01 || Math.abs(center.longitude - 27.6459) > 0.01)
        // The order screen only logs it: its pickup stays empty.
        assertEquals("", fromField(drawer))
    }
}
