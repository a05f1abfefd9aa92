package com.briritia.taxiclient.jobs.push

import androidx.fragment.app.Fragment
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderFragment
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/** What the notification and push tests share: the app's start, the stand-in's protocol, the order screen. */
internal object PushSteps {
    const val PHONE = "375297654321"
    private val json = MediaType.parse("application/json")
    private val http = OkHttpClient()

    private fun call(token: String, path: String, builder: Request.Builder): String {
        val request = builder.url(Backend.server().apiUrl() + path).header("Access-Token", token).build()
        http.newCall(request).execute().use { response ->
            val text = response.body()!!.string()
            if (!response.isSuccessful) throw AssertionError("$path: ${response.code()} $text")
            return text
        }
    }

    fun post(token: String, path: String, body: JSONObject = JSONObject()): String =
        call(token, path, Request.Builder().post(RequestBody.create(json, body.toString())))

    fun put(token: String, path: String, body: JSONObject): String =
        call(token, path, Request.Builder().put(RequestBody.create(json, body.toString())))

    /** The client's notifications on the stand-in (only the unread ones if asked), newest first. */
    fun notifications(token: String, unreadOnly: Boolean): JSONArray =
        JSONArray(call(token, if (unreadOnly) "notifications/unread" else "notifications", Request.Builder().get()))

    /** An order made as from another of the client's phones (its cost, then the order); gives its id. */
    fun makeOrder(token: String, payment: JSONObject): Long {
        val request = JSONObject().put("platform", "ANDROID").put("description", "")
            .put("from", JSONObject().put("address", "Nemiga Street 5").put("lat", 53.9039).put("lng", 27.5534))
            .put("to", JSONObject().put("address", "Railway Station").put("lat", 53.8905).put("lng", 27.5500))
            .put("payment", payment)
        val price = JSONObject(post(token, "orders/cost", request))
        return JSONObject(post(token, "orders", request.put("preOrderId", price.getInt("preOrderId")))).getLong("id")
    }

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
