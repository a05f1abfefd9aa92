package com.briritia.taxiclient.jobs.payments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briritia.taxiclient.R
import io.reactivex.schedulers.Schedulers
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractorImpl
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentActivity
import com.briritia.taxiclient.features.screens.payment.add.AddCreditCardActivity
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.WithPaidCards
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shownTexts
import com.briritia.taxiclient.testing.waitUntil
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Payments from the drawer (cash and the saved cards, the default, deleting a card), adding a card
 * through the card gateway stand-in, and the tips kept with the payment.
 */
// A tall screen, so that the whole list is laid out without scrolling.
@Config(qualifiers = "h1000dp")
@RunWith(AppTestRunner::class)
class PaymentsTest {

    private lateinit var drawer: DrawerActivity

    /** Signed in, from the launcher to the drawer, then its payments item as the user picks it. */
    private fun openPayments(): Activity {
        if (!::drawer.isInitialized) {
            Session.signedIn()
            drawer = Session.startApp()
        }
        drawer.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.payment, 0)
        val payments = Robolectric.buildActivity(ChoosePaymentActivity::class.java, shadowOf(drawer).nextStartedActivity)
            .setup().get()
        waitUntil { rows(payments).isNotEmpty() }
        return payments
    }

    private fun rowViews(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rvPayments)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Each row as shown: its name, with "[x]" when its box is checked. */
    private fun rows(activity: Activity): List<String> = rowViews(activity).map { row ->
        val name = row.findViewById<TextView>(R.id.txName).text.toString()
        if (row.findViewById<CheckBox>(R.id.cbSelect)?.isChecked == true) "[x] $name" else name
    }

    private fun clickRow(activity: Activity, name: String) {
        rowViews(activity).first { it.findViewById<TextView>(R.id.txName).text.toString() == name }.performClick()
    }

    /** Taps "Add a card", fills the form the caller opened and sends it. */
    private fun addCard(caller: Activity, number: String): Pair<Intent, AddCreditCardActivity> {
        clickRow(caller, "Add a card")
        val request = shadowOf(caller).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddCreditCardActivity::class.java, request).setup().get()
        add.findViewById<EditText>(R.id.edCardNumber).setText(number)
        add.findViewById<EditText>(R.id.edCardDate).setText("12/30")
        add.findViewById<EditText>(R.id.edCardCvv).setText("123")
        add.findViewById<EditText>(R.id.edCardHolder).setText("IVAN IVANOV")
        add.findViewById<Button>(R.id.btnAddCard).performClick()
        return request to add
    }

    private fun shows(activity: Activity, text: String) = shownTexts(activity.window.decorView).contains(text)

    /** The bank's 3-D Secure page, opened in the screen, returns to the address it was given. */
    private fun returnFromBank(add: AddCreditCardActivity) {
        val page = add.findViewById<WebView>(R.id.webView3dSecure)
        waitUntil { page.isShown }
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun declinedCardIsNotAdded() {
        val payments = openPayments()
        assertEquals(listOf("[x] Cash", "Add a card"), rows(payments))

        val (_, add) = addCard(payments, "4111 1111 1111 1111")
        waitUntil { shows(add, "Could not add the card") }
        assertFalse(add.isFinishing)

        // The form's own checks come first: a short number never reaches the gateway.
        add.findViewById<EditText>(R.id.edCardNumber).setText("4111 1111")
        add.findViewById<Button>(R.id.btnAddCard).performClick()
        waitUntil { shows(add, "Enter the card number") }
    }

    @Test
    @WithPaidCards
    fun paidCardIsSavedReturnedAndNotAddedTwice() {
        val payments = openPayments()
        val (request, add) = addCard(payments, "4111 1111 1111 1111")
        waitUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val card = shadowOf(add).resultIntent.getParcelableExtra<CreditCard>(AddCreditCardActivity.EXTRA_CARD_RESULT)!!
        assertTrue(card.id > 0)
        assertEquals("4*** **** **** 1111", card.name)
        assertTrue(card.token.isNotEmpty())

        shadowOf(payments).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        waitUntil { rows(payments).size == 3 }
        assertEquals(listOf("[x] Cash", "visa 4*** **** **** 1111", "Add a card"), rows(payments))

        // The same number again: found among the saved cards, refused before the gateway.
        val (_, again) = addCard(payments, "4111 1111 1111 1111")
        waitUntil { shows(again, "This card has already been added") }
        assertFalse(again.isFinishing)
    }

    @Test
    @WithPaidCards(secure = true)
    fun aCardIsAddedOnceTheBankPageReturnsAndAFailedCheckIsRefunded() {
        val payments = openPayments()
        val refunds = { Backend.server().calls().count { it.contains("transactions/refunds") } }
        val (_, failing) = addCard(payments, "4000 0000 0000 0002")
        returnFromBank(failing)
        waitUntil { shows(failing, "Could not add the card") }
        waitUntil { refunds() == 1 }
        assertFalse(failing.isFinishing)

        val (_, add) = addCard(payments, "4111 1111 1111 1111")
        returnFromBank(add)
        waitUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals("4*** **** **** 1111",
            shadowOf(add).resultIntent.getParcelableExtra<CreditCard>(AddCreditCardActivity.EXTRA_CARD_RESULT)!!.name)
    }

    @Test
    @WithPaidCards
    fun chooseTheDefaultAndDeleteIt() {
        val payments = openPayments()
        val (request, add) = addCard(payments, "5555 5555 5555 4444")
        waitUntil { add.isFinishing }
        shadowOf(payments).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        waitUntil { rows(payments).size == 3 }

        clickRow(payments, "master 5*** **** **** 4444")
        waitUntil { rows(payments) == listOf("Cash", "[x] master 5*** **** **** 4444", "Add a card") }

        // The row is checked at once; the card is stored as the default in the background.
        waitUntil { ChoosePaymentInteractorImpl().creditCardDao.getDefaultCard(true).subscribeOn(Schedulers.io()).blockingGet() != null }

        // The default is kept: the screen opened again shows the card chosen.
        val reopened = openPayments()
        assertEquals(listOf("Cash", "[x] master 5*** **** **** 4444", "Add a card"), rows(reopened))

        // Tapping the chosen card opens its details, from which it is deleted; cash is the default then.
        clickRow(reopened, "master 5*** **** **** 4444")
        val details = ShadowDialog.getLatestDialog()
        assertTrue(shownTexts(details.window!!.decorView).contains("Card ending in 4444"))
        // The tap also makes the order screen behind reload its payments; a user's pause lets that finish.
        val tapped = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - tapped > 2000 }
        details.findViewById<View>(R.id.txCancelOrder).performClick()
        waitUntil { rows(reopened) == listOf("[x] Cash", "Add a card") }
        assertEquals(listOf("[x] Cash", "Add a card"), rows(openPayments()))
    }

    @Test
    fun tipsShowWithACardOnlyAndTheChosenTipIsKept() {
        Session.saveCard("4242", "card-token-1")
        val payments = openPayments()
        // with cash a tip is dropped: no tips are offered
        val tips = payments.findViewById<View>(R.id.llTips)
        assertFalse(tips.isShown)
        clickRow(payments, "visa 4*** **** **** 4242")
        assertTrue(tips.isShown)
        payments.findViewById<Chip>(R.id.cp10persTip).performClick()
        payments.finish()

        val reopened = openPayments()
        assertTrue(reopened.findViewById<Chip>(R.id.cp10persTip).isChecked)
        assertFalse(reopened.findViewById<Chip>(R.id.cpNoTip).isChecked)
    }
}
