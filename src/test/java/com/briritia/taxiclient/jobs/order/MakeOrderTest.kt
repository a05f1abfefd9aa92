/*
 * Drives the drawer's make-order screen end to end against the server: location, payment chips,
 * trip features, destination search, tariff choice, cost raise, and the order the server ends up
 * holding. startApp simulates a GPS fix, signs in, launches the drawer and waits for the pickup to
 * be filled. chooseTo runs the place search as its own activity and hands its result back while
 * the drawer is stopped and restarted. The tests read the screen and then cross-check the server
 * through api, comparing prices in whole penny. The last test calls the interactor directly to
 * check the validation rules without any screen.
 */
package com.briritia.taxiclient.jobs.order

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.preferences.OrderPreferences
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business.MakeOrderInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverFragment
import com.briritia.taxiclient.features.screens.payment.tips.TipType
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.startedIntent
import com.briritia.taxiclient.testing.waitUntil
import com.briritia.taxiclient.utils.validator.ValidateException
import com.briritia.taxiclient.utils.validator.ValidationErrorMessage
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Making an order on the drawer's order screen (OrderFragment → MakeOrderFragment), against the
 * server stand-in: the phone's location gives "from", the search gives "to".
 */
@RunWith(AppTestRunner::class)
class MakeOrderTest {

    private val phone = "375291234567"
    private lateinit var token: String
    /**
     * Kept so that chooseTo can stop and restart the drawer around the search activity.
     */
    private lateinit var shown: ActivityController<DrawerActivity>

    /** The phone is in the centre with the location permissions granted; the client is signed in. */
    private fun startApp(): DrawerActivity {
        val app = RuntimeEnvironment.getApplication()
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A fresh fix with 5 m accuracy; the pickup address asserted later is the name the server
        // gives this point.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 53.9006; longitude = 27.5590; time = System.currentTimeMillis(); accuracy = 5f
        })
        token = Session.signedIn(phone)
        val launcher = Session.launch(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The drawer is built from the intent the launcher started, not a bare one, after
        // launching with both location permissions granted.
        shown = Robolectric.buildActivity(DrawerActivity::class.java, startedIntent(launcher, DrawerActivity::class.java)).setup()
        val drawer = shown.get()
        // The pickup field fills only after the location has been turned into an address, so the
        // tests start from a known "from".
        waitUntil { drawer.text(R.id.tv_from_place).isNotEmpty() }
        return drawer
    }

    /**
     * Taps the "to" field and picks the first place the search finds for the query; the order screen
     * is in the background meanwhile, as on a phone.
     */
    private fun chooseTo(drawer: DrawerActivity, query: String) {
        drawer.findViewById<View>(R.id.tv_to_place).performClick()
        // The drawer is paused and stopped before the search opens; restart and resume follow only
        // once the result has been delivered.
        shown.pause().stop()
        // The tap must have started the search for a result; this request is reused below to route
        // the result back.
        val request = shadowOf(drawer).nextStartedActivityForResult.intent
        val choose = Robolectric.buildActivity(ChoosePlaceActivity::class.java, request).setup().get()
        choose.findViewById<EditText>(R.id.et_place_name).setText(query)
        val places = choose.findViewById<RecyclerView>(R.id.rvPlaces)
        // Results arrive after the text is set, so the first row is awaited before it is tapped.
        waitUntil { places.findViewHolderForAdapterPosition(0) != null }
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The list empties after the pick, and the choose button is pressed only after that.
        waitUntil { places.adapter!!.itemCount == 0 }
        choose.findViewById<View>(R.id.btn_choose_place).performClick()
        assertTrue(choose.isFinishing)
        shown.restart()
        // receiveResult is matched to the original request, so the drawer's result handling gets
        // the search's code and intent as on a real return.
        shadowOf(drawer).receiveResult(request, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        shown.resume()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The shown cost ("7.40 BYN" or "7 BYN") in penny. */
    private fun shownCost(drawer: DrawerActivity): Long {
        val parts = drawer.text(R.id.txOrderCost).removeSuffix(" BYN").split(".")
        // Splits on the dot: "7.40 BYN" gives 7*100+40 = 740 and "7 BYN" gives 700; the fraction
        // is read as written, so two digits are expected.
        return parts[0].toLong() * 100 + (parts.getOrNull(1)?.toLong() ?: 0)
    }

    /**
     * The drawer holds the order host, whose child manager holds the current order screen; the !!
     * fails the test if the drawer shows no fragment.
     */
    private fun orderScreen(drawer: DrawerActivity): Fragment? =
        drawer.supportFragmentManager.findFragmentById(R.id.drawer_activity_fragment_container)!!
            .childFragmentManager.findFragmentById(R.id.fragment_order_container)

    /**
     * POST when a body is given, GET otherwise; the reply must parse as a JSON object.
     */
    private fun api(path: String, body: JSONObject? = null): JSONObject =
        JSONObject(Session.call(token, if (body != null) "POST" else "GET", path, body))

    /**
     * For example, rubles 5 and penny 40 give 540.
     */
    private fun JSONObject.penny() = getLong("rubles") * 100 + getLong("penny")

    @Test
    fun makesAnOrderFromTheDrawer() {
        // The card saved with the extra true is the one the chips later show checked.
        Session.saveCard("4471", "card-token-2", true)
        Session.saveCard("4242", "card-token-1")
        // a card payment by default with a 10% tip, kept as the payments screen keeps them
        OrderPreferences(RuntimeEnvironment.getApplication()).apply {
            defaultPaymentType = PaymentType.CARD
            setTips(TipType.PERCENT, 0.1f)
        }
        val drawer = startApp()

        // from: where the phone is, named by the server; the tariff's description is shown
        assertEquals("Nezavisimosti Avenue 19, Minsk, Belarus", drawer.text(R.id.tv_from_place))
        assertTrue(drawer.text(R.id.txAddCostInfo).startsWith("Boarding: 3.00 BYN"))
        assertFalse(drawer.findViewById<View>(R.id.button_make_order_fragment_order).isEnabled)
        // the info bar counts the taxis online
        val online = JSONArray(Session.call(token, "GET", "drivers/online-positions")).length()
        // The bar must show its label followed by the number of positions the server returns, so
        // it follows the live count rather than a fixed one.
        waitUntil { drawer.text(R.id.tx_info_bar) == "На линии: $online" }

        // the other card than the default is chosen; the choice holds when the screen comes back
        val payments = drawer.findViewById<ChipGroup>(R.id.cgPayments)
        // Each chip is rendered as its text, prefixed by "[x]" when checked, so the whole row is
        // compared as one list.
        fun chips() = (0 until payments.childCount).map { (payments.getChildAt(it) as Chip).run { if (isChecked) "[x] $text" else "$text" } }
        waitUntil { chips() == listOf("Cash", "[x] *4471", "*4242", "Add card") }
        // Index 2 is "*4242" in the order just checked.
        payments.getChildAt(2).performClick()
        assertEquals(listOf("Cash", "*4471", "[x] *4242", "Add card"), chips())

        // a trip feature, then "to" from the search: the cost and its two routes
        val features = drawer.findViewById<RecyclerView>(R.id.rv_trip_features)
        waitUntil { features.findViewHolderForAdapterPosition(0) != null }
        // The first feature row is itself a CheckBox; tapping it turns the feature on.
        val childSeat = features.findViewHolderForAdapterPosition(0)!!.itemView as CheckBox
        assertEquals("Child seat", childSeat.text.toString())
        childSeat.performClick()
        chooseTo(drawer, "Library")
        assertEquals("National Library, Nezavisimosti Avenue 116, Minsk, Belarus", drawer.text(R.id.tv_to_place))
        waitUntil { drawer.findViewById<View>(R.id.txOrderCost).isShown }
        assertTrue(drawer.findViewById<View>(R.id.routesGroup).isShown)
        // Once the routes arrive, the faster tariff is preselected; switching to the minimal one
        // makes the shown cost the cheaper variant.
        assertTrue(drawer.findViewById<Chip>(R.id.cpFasterTariff).isChecked)
        drawer.findViewById<View>(R.id.cpMinTariff).performClick()
        val variants = (orderScreen(drawer) as MakeOrderFragment).presenter.orderModel.pricesVariants!!
        assertEquals(2, variants.size)
        val cheaper = shownCost(drawer)
        // The shown cost must equal the lowest of the two variants in penny; e.g. variants of 7.40
        // and 8.10 give 740.
        assertEquals(variants.minOf { it.money.rubles * 100L + it.money.penny }, cheaper)

        // raise the cost by the step, a note for the driver
        drawer.findViewById<View>(R.id.cpAddCost).performClick()
        // One tap of the raise adds 200 penny and must not change the chosen card.
        assertEquals(cheaper + 200, shownCost(drawer))
        assertEquals(listOf("Cash", "*4471", "[x] *4242", "Add card"), chips())
        drawer.findViewById<EditText>(R.id.text_description_fragment_make_order).setText("Entrance 2")

        // the order is made: the server holds it as shown, the app waits for a driver
        drawer.findViewById<View>(R.id.button_make_order_fragment_order).performClick()
        waitUntil { orderScreen(drawer) is WaitDriverFragment }
        // The made order is read back from the client's current state, whose status stays IDLE
        // while the order waits.
        val state = api("client/current-state")
        assertEquals("IDLE", state.getString("status"))
        val order = state.getJSONObject("order")
        assertEquals(cheaper + 200, order.getJSONObject("expectedPrice").penny())
        assertEquals("National Library, Nezavisimosti Avenue 116, Minsk, Belarus", order.getJSONObject("to").getString("address"))
        assertEquals("Nezavisimosti Avenue 19, Minsk, Belarus", order.getJSONObject("from").getString("address"))
        assertEquals("Child seat", order.getJSONArray("tripFeatures").getJSONObject(0).getString("name"))
        assertEquals(1, order.getJSONArray("tripFeatures").length())
        assertEquals("Entrance 2", order.getString("description"))
        // The chosen card's token and the 10% tip kept in preferences travel with the order; the
        // tip is compared with a tolerance because it was stored as a float.
        assertEquals("CARD", order.getJSONObject("payment").getString("type"))
        assertEquals("card-token-1", order.getJSONObject("payment").getString("cardToken"))
        assertEquals(0.1, order.getJSONObject("payment").getDouble("tipsPercent"), 1e-6)
    }

    @Test
    fun acceptDialogConfirmsTheServersCost() {
        val drawer = startApp()
        chooseTo(drawer, "Library")
        waitUntil { drawer.findViewById<View>(R.id.txOrderCost).isShown }
        val screen = orderScreen(drawer) as MakeOrderFragment

        // the host opens the dialog with the screen's order; it asks the server for the cost
        screen.showCostDialog(screen.presenter.orderModel)
        // The dialog is added under this tag only after the cost comes back, so it is polled for.
        waitUntil { screen.childFragmentManager.findFragmentByTag("accept_order_dialog") != null }
        val dialogFragment = screen.childFragmentManager.findFragmentByTag("accept_order_dialog") as DialogFragment
        val dialog = dialogFragment.dialog as AlertDialog
        val costView = dialog.findViewById<TextView>(R.id.tv_cost)!!
        waitUntil { costView.isShown }
        val price = screen.presenter.orderModel.price!!.money
        // Kopecks appear only when they are non-zero: 7.40 gives "7 rubles 40 kopecks", and 7.00
        // gives "7 rubles".
        val kopecks = if (price.penny > 0) " ${price.penny} kopecks" else ""
        assertEquals("${price.rubles} rubles$kopecks within the city\n\nFares and terms: ride-app.example", costView.text.toString())
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { orderScreen(drawer) is WaitDriverFragment }
        val order = api("client/current-state").getJSONObject("order")
        // The order is made at the very cost the dialog showed.
        assertEquals(price.rubles * 100L + price.penny, order.getJSONObject("expectedPrice").penny())
    }

    @Test
    fun anOrderHeldAlreadyIsRestoredInsteadOfMadeTwice() {
        val drawer = startApp()
        chooseTo(drawer, "Library")
        waitUntil { drawer.findViewById<View>(R.id.txOrderCost).isShown }
        // meanwhile an order was made for this client elsewhere
        val point = JSONObject().put("address", "Nemiga Street 5").put("lat", 53.9044).put("lng", 27.5532)
        // An order made directly through the API for the same client before the app's own attempt;
        // its id is what the server must still hold afterwards.
        val elsewhere = api("orders", JSONObject().put("from", point).put("to", point)).getLong("id")

        drawer.findViewById<View>(R.id.button_make_order_fragment_order).performClick()
        // the server refuses (client.release-order); the app shows no error and restores that order
        waitUntil { orderScreen(drawer) is WaitDriverFragment }
        assertEquals(elsewhere, Backend.server().operator().currentOrderId(phone))
        // A single line in the operator's order list shows that the app's attempt added no second
        // order.
        assertEquals(1, Backend.server().operator().execute("orders").lines().size)
        // No toast means the refusal was not reported to the client as an error.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun validatorRefusesAnOrderWithoutPickup() {
        Session.signedIn(phone)
        // The interactor is driven without any screen, using the session signed in just above.
        val interactor = MakeOrderInteractorImpl()
        val to = AddressViewModel().apply { address = "Railway Station"; lat = 53.8905; lng = 27.5500 }

        // The order has only a destination, so makeOrder ends in an error instead of reaching the
        // server.
        val refused = interactor.makeOrder(OrderModel().apply { this.to = to }).test().await()
        val error = refused.errors().single() as ValidateException
        // Exactly one broken rule is reported: the missing pickup.
        val rule = error.validateErrors.single()
        assertEquals(ValidationErrorMessage.EMPTY_FROM_ADDRESS, rule.message)
        assertEquals("Enter the pick-up address", RuntimeEnvironment.getApplication().getString(rule.message.errorMessageId))
        // -1 means the client has no current order, so the refused order never reached the server.
        assertEquals(-1, Backend.server().operator().currentOrderId(phone))

        // any pickup passes the rules, even one without text
        val anyFrom = OrderModel().apply { this.to = to; from = AddressViewModel() }
        // An empty AddressViewModel still counts as a pickup, and validation emits the same model
        // unchanged.
        interactor.validateOrder(anyFrom).test().await().assertValue(anyFrom)
    }
}
