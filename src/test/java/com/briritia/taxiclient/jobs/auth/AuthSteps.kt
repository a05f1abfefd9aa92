package com.briritia.taxiclient.jobs.auth

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderFragment
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps shared by the sign-in, registration, recovery, retry and logout tests. */
internal object AuthSteps {
    const val PHONE = "375291234567"
    const val PASSWORD = "secret1"

    private val json = MediaType.parse("application/json")
    private val http = OkHttpClient()

    /** Waits until an activity is started (by the app, from any screen), then creates it from its intent. */
    fun next(): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    fun texts(activity: Activity): List<String> = shownTexts(activity.window.decorView)

    /** Waits until the activity shows the text (a snackbar, a message view). */
    fun waitForText(activity: Activity, text: String) {
        try {
            waitUntil { texts(activity).any { it.contains(text) } }
        } catch (e: AssertionError) {
            throw AssertionError("\"$text\" not shown, only ${texts(activity)}; ${e.message}")
        }
    }

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    fun storedToken(): String = AccountPreferences(RuntimeEnvironment.getApplication()).token

    /** Whether the server stand-in takes the token for its client (GET client/profile answers 200). */
    fun serverAccepts(token: String): Boolean {
        val request = Request.Builder().url(Backend.server().apiUrl() + "client/profile")
            .header("Access-Token", token).build()
        http.newCall(request).execute().use { return it.code() == 200 }
    }

    /** Whether the server stand-in signs the client in with the password (POST security/sign-in). */
    fun serverSignsIn(phone: String, password: String): Boolean {
        val body = JSONObject().put("phone", phone).put("password", password)
        val request = Request.Builder().url(Backend.server().apiUrl() + "security/sign-in")
            .post(RequestBody.create(json, body.toString())).build()
        http.newCall(request).execute().use { return it.isSuccessful }
    }


    /** The screen the drawer's order container shows now. */
    fun orderScreen(drawer: DrawerActivity): Fragment? {
        val order = drawer.supportFragmentManager
            .findFragmentById(R.id.drawer_activity_fragment_container) as? OrderFragment
        return order?.childFragmentManager?.findFragmentById(R.id.fragment_order_container)
    }

    /** Waits until the dialog shown last is one that [match]es, and gives it. */
    fun dialog(match: (Dialog) -> Boolean = { true }): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && match(it) } == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Moves the stand-in's sent SMS codes a minute into the past, as if the wait before another code
     * (Accounts.SMS_WAIT_MS) had passed, without a test sleeping through it.
     */
    fun letSmsWaitPass() {
        val accounts = Backend.server().javaClass.getDeclaredField("accounts").apply { isAccessible = true }
            .get(Backend.server())
        val codes = accounts.javaClass.getDeclaredField("codes").apply { isAccessible = true }.get(accounts) as Map<*, *>
        synchronized(Backend.server().javaClass.getDeclaredField("lock").apply { isAccessible = true }
            .get(Backend.server())) {
            for (code in codes.values) {
                val sentAt = code!!.javaClass.getDeclaredField("sentAt").apply { isAccessible = true }
                sentAt.setLong(code, sentAt.getLong(code) - 61_000)
            }
        }
    }
}
