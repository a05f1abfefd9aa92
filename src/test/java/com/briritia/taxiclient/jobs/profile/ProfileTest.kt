/*
 * Checks the profile screen against what the server holds. A client seeded through Profiles.put
 * before the app starts must appear in the drawer's header and the profile fragment. The
 * notification switch must change the server's flag both ways. Profiles holds the request and
 * timing helpers that both profile test classes share.
 */
package com.briritia.taxiclient.jobs.profile

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Base64
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.profile_screens.profile_screen.ProfileFragment
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.pickDrawerItem
import com.briritia.taxiclient.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.time.Duration

/** The profile from the drawer: the client the server holds, and its notification switch. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    @Test
    fun profileShowsTheServersClientAndSwitchesNotifications() {
        val token = Session.signedIn(PHONE)
        // Sent as seconds since the epoch: the date is parsed in the default time zone and its
        // milliseconds are divided by 1000. The screen must print it back as 17-05-1990.
        val birthday = SimpleDateFormat("dd-MM-yyyy").parse("17-05-1990")!!.time / 1000
        // The two avatars differ in size, 60×40 and 30×30, so a width check can tell which one is
        // shown.
        Profiles.put(token, JSONObject().put("name", "Anna").put("surname", "Ivanova").put("birthday", birthday)
            .put("normalAvatarBase64", Profiles.png(60, 40)).put("minAvatarBase64", Profiles.png(30, 30)))

        val drawer = Session.startApp()
        val header = drawer.findViewById<TextView>(R.id.text_name_activity_drawer)
        // The header joins name and surname with a space.
        waitUntil { header.text.toString() == "Anna Ivanova" }

        val profile = pickDrawerItem(drawer, R.id.user_profile) as ProfileFragment
        val view = profile.requireView()
        waitUntil { view.findViewById<TextView>(R.id.text_name_fragment_profile).text.toString() == "Anna" }
        assertEquals("Ivanova", view.findViewById<TextView>(R.id.text_surname_fragment_profile).text.toString())
        assertEquals("17-05-1990", view.findViewById<TextView>(R.id.text_birthday_fragment_profile).text.toString())
        assertEquals(PHONE, view.findViewById<TextView>(R.id.text_phone_fragment_profile).text.toString())
        val avatar = view.findViewById<ImageView>(R.id.image_avatar_profile_fragment)
        // Width 60 belongs to the normal avatar, not the small one.
        Profiles.waitWhileTimePasses { (avatar.drawable as? BitmapDrawable)?.bitmap?.width == 60 }

        val switch = view.findViewById<Switch>(R.id.switch_notification_fragment_profile)
        // Notifications start switched on for this client.
        assertTrue(switch.isChecked)
        switch.performClick()
        // Each wait needs the server's flag and the switch to agree, so it passes only once the
        // change has reached the server.
        waitUntil { !Profiles.get(token).getBoolean("notification") && !switch.isChecked }
        switch.performClick()
        waitUntil { Profiles.get(token).getBoolean("notification") && switch.isChecked }
    }

    companion object {
        /**
         * Shared with EditProfileTest.
         */
        const val PHONE = "375291234567"
    }
}

/** What the profile tests share: the app's start, the drawer, and the client's profile on the stand-in. */
internal object Profiles {
    /**
     * Like waitUntil, but the phone's clock runs meanwhile: Picasso hands its finished pictures on in
     * batches after a short delay on its own looper.
     */
    fun waitWhileTimePasses(condition: () -> Boolean) {
        // Counts evaluations of the lambda. The first 500 each move the clock on 50 ms, up to 25 s
        // of device time. Later ones idle for 0 ms, which runs only work that is already due.
        var steps = 0
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (steps++ < 500) 50 else 0)); condition() }
    }

    /**
     * Encodes the picture with NO_WRAP, so the Base64 string has no line breaks inside the JSON
     * body.
     */
    fun png(width: Int, height: Int): String {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xff3366cc.toInt())
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Writes the given fields to the client's profile with this token. The tests use it to seed
     * the profile before the app starts.
     */
    fun put(token: String, body: JSONObject) {
        Session.call(token, "PUT", "client/profile", body)
    }

    /**
     * Reads the profile as the server holds it at this moment, so assertions see the server's
     * state and not the screen's.
     */
    fun get(token: String): JSONObject = JSONObject(Session.call(token, "GET", "client/profile"))
}
