/*
 * Checks the dialog that lets a client pay another way once the card charged for a trip under way
 * is declined. tripPaidByCard signs in, posts an order paid by a card token through Session.call
 * and has the operator accept, arrive and start it, so the app opens on the trip screen. It also
 * sets the token that call and orderPayment use, so it must run first. In one test the decline
 * arrives as a push while the app is open; in the other it is already on the server when the app
 * starts. Both tests then pick a card in the dialog and read the order's payment back from the
 * server to confirm the choice was stored.
 */
package com.briritia.taxiclient.jobs.payments

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusFragment
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractorImpl
import com.briritia.taxiclient.features.screens.payment.add.AddCreditCardActivity
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.WithPaidCards
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.waitUntil
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Changing the payment of an order under way: the dialog the order screen shows when the card
 * payment failed (told by the CARD_PAYMENT_FAILED push, or found on restoring the trip), whose choice
 * goes to the server.
 */
@RunWith(AppTestRunner::class)
class ChangePaymentTest {

    /**
     * Set by tripPaidByCard; using call before that throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    private fun call(method: String, path: String, body: JSONObject?): JSONObject =
        JSONObject(Session.call(token, method, path, body))

    /** A signed-in client's order paid by a card, as the order screen sends it, its trip started. */
    private fun tripPaidByCard(cardToken: String): Long {
        token = Session.signedIn()
        // The id from the response is the value the operator calls and the tests use afterwards.
        val id = call("POST", "orders", JSONObject().put("platform", "ANDROID")
            .put("from", JSONObject().put("address", "Nezavisimosti 1").put("lat", 53.8937).put("lng", 27.5474))
            .put("to", JSONObject().put("address", "Pobeditelei 9").put("lat", 53.9081).put("lng", 27.5490))
            .put("payment", JSONObject().put("type", "CARD").put("cardToken", cardToken).put("cardName", "4***1111")))
            .getLong("id")
        Backend.server().operator().run { accept(id); arrive(id); start(id) }
        return id
    }

    /**
     * Reads the payment of the client's current order from the server, so tests see what the app
     * sent rather than what it displays.
     */
    private fun orderPayment(): JSONObject = call("GET", "client/current-state", null).getJSONObject("order").getJSONObject("payment")

    private fun startApp(): DrawerActivity {
        val drawer = Session.startApp()
        // Holds only once the app has fetched the started order and shown its trip screen.
        waitUntil { orderFragments(drawer).any { it is TripStatusFragment } }
        return drawer
    }

    /**
     * Looks one level down, at the child fragments of each top-level fragment; this is where the
     * trip screen and the dialog are searched for.
     */
    private fun orderFragments(drawer: DrawerActivity) =
        drawer.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

    /**
     * A dialog must match both the tag and visibility, so a hidden one counts as absent; the
     * result is null when none is found.
     */
    private fun changePaymentDialog(drawer: DrawerActivity) =
        orderFragments(drawer).firstOrNull { it.tag == "choose_payment" && it.isVisible } as DialogFragment?

    private fun rowNames(dialog: DialogFragment): List<String> {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvPayments)
        // Reads the rows laid out as RecyclerView children; the list is empty until the adapter is
        // bound, which is why callers wait for it to be non-empty.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txName).text.toString() }
    }

    private fun clickRow(dialog: DialogFragment, name: String) {
        // first throws NoSuchElementException when no laid-out row has the given name.
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvPayments)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txName).text.toString() == name }.performClick()
    }

    @Test
    @WithPaidCards
    fun failedPaymentPushAsksForAnotherCard() {
        val id = tripPaidByCard("tok_first")
        val drawer = startApp()
        // There is no dialog at start, because the payment has not failed yet.
        assertEquals(null, changePaymentDialog(drawer))
        // The push token must be registered before the failure so that the push below has a device
        // to go to.
        waitUntil { Backend.server().operator().pushTokens("375291234567").isNotEmpty() }

        Backend.server().operator().failPayment(id)
        // failPayment marks the decline on the server, and deliverPushes hands the queued push to
        // the app.
        Session.deliverPushes()
        waitUntil { changePaymentDialog(drawer) != null }
        val dialog = changePaymentDialog(drawer)!!
        waitUntil { rowNames(dialog).isNotEmpty() }
        // Only the add row appears, because no cards are saved in this test.
        assertEquals(listOf("Add a card"), rowNames(dialog))
        // The dialog cannot be dismissed, so the user has to choose a payment.
        assertFalse(dialog.isCancelable)

        // A card added from the dialog pays the order: it goes to the server, and the dialog closes.
        clickRow(dialog, "Add a card")
        // The dialog started the card form for a result. Its intent is taken here and the activity
        // is built by hand with Robolectric.
        val request = shadowOf(drawer).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddCreditCardActivity::class.java, request).setup().get()
        add.findViewById<EditText>(R.id.edCardNumber).setText("4242 4242 4242 4242")
        add.findViewById<EditText>(R.id.edCardDate).setText("11/29")
        add.findViewById<EditText>(R.id.edCardCvv).setText("321")
        add.findViewById<EditText>(R.id.edCardHolder).setText("IVAN IVANOV")
        add.findViewById<Button>(R.id.btnAddCard).performClick()
        waitUntil { add.isFinishing }
        val card = shadowOf(add).resultIntent.getParcelableExtra<CreditCard>(AddCreditCardActivity.EXTRA_CARD_RESULT)!!
        // Hands the form's result back to the drawer as if the form had returned, which lets the
        // dialog send the new card.
        shadowOf(drawer).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        // The server is polled until the order holds the new card's token, which shows the
        // dialog's choice was sent.
        waitUntil { orderPayment().optString("cardToken") == card.token }
        assertEquals("CARD", orderPayment().getString("type"))
        // After the new card is set, the server's orders dump no longer contains a declined entry.
        assertFalse(Backend.server().operator().execute("orders").contains("declined"))
        waitUntil { changePaymentDialog(drawer) == null }
    }

    @Test
    @WithPaidCards
    fun restoredTripWithDeclinedCardAsksForASavedCard() {
        val id = tripPaidByCard("tok_first")
        Backend.server().operator().failPayment(id)
        // The saved card's token, tok_saved, differs from the order's declined tok_first, so the
        // later check proves the saved card was chosen.
        val saved = CreditCard(0, "4*** **** **** 4242", "4***4242", "4", "4242", "4242 4242 4242 4242", "IVAN IVANOV",
            "BY", "visa", 11, 2029, "", false, "tok_saved")
        // The card is written straight into the local card table before the app starts, on the io
        // scheduler and blocking until done, so the dialog can list it.
        ChoosePaymentInteractorImpl().creditCardDao.insert(saved).subscribeOn(Schedulers.io()).blockingGet()

        // The trip restored at the start shows the dialog over it, with the saved cards.
        val drawer = startApp()
        waitUntil { changePaymentDialog(drawer) != null }
        val dialog = changePaymentDialog(drawer)!!
        waitUntil { rowNames(dialog).isNotEmpty() }
        // Saved cards come before the add row, each shown as its type followed by the masked
        // number.
        assertEquals(listOf("visa 4*** **** **** 4242", "Add a card"), rowNames(dialog))

        clickRow(dialog, "visa 4*** **** **** 4242")
        waitUntil { orderPayment().optString("cardToken") == "tok_saved" }
        assertEquals("CARD", orderPayment().getString("type"))
        assertFalse(Backend.server().operator().execute("orders").contains("declined"))
        // Checked once without waiting: by the time the server holds the saved token, the dialog
        // is already gone.
        assertTrue(changePaymentDialog(drawer) == null)
    }
}
