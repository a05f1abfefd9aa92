package com.briritia.taxiclient.jobs.maps

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Location: the platform's location provider (HuaweiLocationProvider on the HMS location stand-in,
 * which reads Android's LocationManager) through com.mk.location's RxLocationManager and
 * LocationRepositoryImpl gives the current place to the order and place screens; the permission
 * and settings errors show as the code shows them.
 */
@RunWith(AppTestRunner::class)
class LocationTest {
    private companion object {
        // The permission dialog's request and answer, as Android's package manager builds them.
        const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }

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

    /** The user's answer in the permission dialog the activity opened, returned as Android returns it. */
    private fun answerPermission(activity: Activity, granted: Boolean): List<String> {
        var asked: Intent? = null
        waitUntil {
            asked = shadowOf(activity).nextStartedActivityForResult?.intent
            asked?.action == REQUEST_PERMISSIONS
        }
        val names = asked!!.getStringArrayExtra(PERMISSION_NAMES)!!
        val results = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
            Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results))
        return names.toList()
    }

    @Test
    fun deniedPermissionIsExplainedAndAskedAgainWhilePermanentDenialOpensTheSettings() {
        val token = Session.signedIn(MapSteps.PHONE)
        MapSteps.osmdroidOffline()
        MapSteps.phoneAt(53.9314, 27.6459)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        val drawer = MapSteps.startApp()

        // Refused once: the order screen explains why and asks again.
        assertEquals(listOf(ACCESS_FINE_LOCATION), answerPermission(drawer, false))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val explanation = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shownTexts(explanation.window!!.decorView).contains(app.getString(R.string.location_permission_explanation_title)))
        assertTrue(answerPermission(drawer, false).contains(ACCESS_FINE_LOCATION))
        // Refused again: explained once more; closing the explanation asks once more.
        waitUntil { ShadowDialog.getLatestDialog() !== explanation }
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", fromField(drawer))
        MapSteps.grant(ACCESS_FINE_LOCATION)
        assertTrue(answerPermission(drawer, true).contains(ACCESS_FINE_LOCATION))
        // Granted: nothing more is explained, and the pickup is where the phone is.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(again.isShowing)
        assertSame(again, ShadowDialog.getLatestDialog())
        val place = MapSteps.placeAt(token, 53.9314, 27.6459).getString("fullAddress")
        waitUntil { fromField(drawer) == place }

        // Refused for good: the app's settings page opens, where it can be granted by hand.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false)
        val restarted = MapSteps.startApp()
        answerPermission(restarted, false)
        var settings: Intent? = null
        waitUntil { settings = shadowOf(restarted).nextStartedActivity; settings?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:" + app.packageName, settings!!.dataString)
    }
}
