package com.briritia.taxiclient.testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.onboarding.OnBoardingActivity
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractorImpl
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.testing.backend.Backend
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A client registered on the test's server stand-in through its own protocol (sign-up, the SMS code
 * it sent, confirmation), so a test of a later job can start signed in.
 */
object Session {
    private val json = MediaType.parse("application/json")
    private val http = OkHttpClient()

    /**
     * A call to the stand-in's REST API as the client of [token] (null: no one signed in); gives the
     * answer's text, and fails the test on an error status.
     */
    fun call(token: String?, method: String, path: String, body: JSONObject? = null): String {
        val request = Request.Builder().url(Backend.server().apiUrl() + path)
            .method(method, body?.let { RequestBody.create(json, it.toString()) })
        if (token != null) request.header("Access-Token", token)
        http.newCall(request.build()).execute().use { response ->
            val text = response.body()!!.string()
            if (!response.isSuccessful) throw AssertionError("$method $path: ${response.code()} $text")
            return text
        }
    }

    private fun post(path: String, body: JSONObject): String = call(null, "POST", path, body)

    /**
     * An order from Nemiga Street to the Railway Station, made as the app's order screen makes it (its
     * cost, then the order with that preOrderId); gives its id.
     */
    fun makeOrder(token: String, payment: JSONObject = JSONObject().put("type", "CASH"), description: String = ""): Long {
        val request = JSONObject().put("platform", "ANDROID").put("description", description)
            .put("from", JSONObject().put("address", "Nemiga Street 5").put("lat", 53.9039).put("lng", 27.5534))
            .put("to", JSONObject().put("address", "Railway Station").put("lat", 53.8905).put("lng", 27.5500))
            .put("payment", payment)
        val price = JSONObject(call(token, "POST", "orders/cost", request))
        return JSONObject(call(token, "POST", "orders", request.put("preOrderId", price.getInt("preOrderId")))).getLong("id")
    }

    /** A visa card ending in [last4] saved on the phone, as adding it in the app saves it. */
    fun saveCard(last4: String, token: String, default: Boolean = false) {
        ChoosePaymentInteractorImpl().creditCardDao.insert(CreditCard().apply {
            name = "4*** **** **** $last4"; shortName = "*$last4"; first1Number = "4"; last4Number = last4
            fullNumber = "424242424242$last4"; holder = "IVAN IVANOV"; brand = "visa"; expMonth = 12; expYear = 2030
            this.token = token; defaultCard = default
        }).subscribeOn(Schedulers.io()).blockingGet()
    }

    /** Registers the client and returns its token. */
    fun register(phone: String, password: String = "secret1"): String {
        post("security/sign-up", JSONObject().put("phone", phone).put("password", password))
        val code = Backend.server().sms().lastCodeFor(phone)
        return JSONObject(post("security/confirm-sms", JSONObject().put("phone", phone).put("code", code)))
            .getString("token")
    }

    /** Registers the client and stores its token as sign-in does, so the launcher goes on to the drawer. */
    fun signedIn(phone: String = "375291234567", password: String = "secret1"): String {
        val token = register(phone, password)
        AccountPreferences(RuntimeEnvironment.getApplication()).token = token
        return token
    }

    /**
     * The launcher activity from the manifest's launch intent, as the host starts the app. The user
     * has allowed notifications and the [granted] permissions, and closes the onboarding that a
     * first start opens (OnBoardingTest follows it).
     */
    fun launch(vararg granted: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, *granted)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, Intent(launch)).setup().get()
        if (shadowOf(app).peekNextStartedActivity()?.component?.className == OnBoardingActivity::class.java.name) {
            shadowOf(app).nextStartedActivity
        }
        return activity
    }

    /** The app from its launcher with the stored token: the drawer the launcher goes on to. */
    fun startApp(vararg granted: String): DrawerActivity = startedActivity(launch(*granted), DrawerActivity::class.java)

    /**
     * Hands the push messages the server stand-in has queued (oldest first) to the app's push
     * service, as the push host does; gives them.
     */
    fun deliverPushes(): List<stubserver.PushOutbox.PushMessage> {
        val messages = Backend.server().pushes().take()
        messages.forEach { deliverPush(it.data) }
        return messages
    }

    /** One data message to the app's push service through the HMS push stand-in, as the push host does. */
    fun deliverPush(data: Map<String, String?>) {
        val values = android.os.Bundle()
        data.forEach { (key, value) -> values.putString(key, value) }
        val message = android.os.Bundle()
        message.putBundle(com.huawei.hms.push.RemoteMessage.KEY_DATA, values)
        deliverToPushService(android.content.Intent(com.huawei.hms.push.HmsMessageService.ACTION_MESSAGING_EVENT)
            .putExtra(com.huawei.hms.push.HmsMessageService.EXTRA_MESSAGE, com.huawei.hms.push.RemoteMessage(message)))
    }

    /** Starts the service that the manifest declares for the push host's intent, with that intent. */
    fun deliverToPushService(intent: android.content.Intent) {
        val app = RuntimeEnvironment.getApplication()
        val service = app.packageManager.queryIntentServices(android.content.Intent(intent).setPackage(app.packageName), 0)
            .single().serviceInfo
        val controller = org.robolectric.Robolectric.buildService(
            Class.forName(service.name).asSubclass(android.app.Service::class.java), intent)
        controller.create().startCommand(0, 1).destroy()
    }
}

/** Creates, as Android would, the activity of the given class that [from] started last. */
fun <T : Activity> startedActivity(from: Activity, type: Class<T>): T =
    Robolectric.buildActivity(type, startedIntent(from, type)).setup().get()

/** The intent with which [from] last started an activity of the given class (waits for it). */
fun startedIntent(from: Activity, type: Class<out Activity>): Intent {
    var intent: Intent? = null
    waitUntil {
        while (true) {
            val next = shadowOf(from).nextStartedActivity ?: break
            if (next.component?.className == type.name) intent = next
        }
        intent != null
    }
    return intent!!
}
