package com.briritia.taxiclient.features.screens.payment.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.databinding.ActivityAddCreditCardBinding
import com.briritia.taxiclient.databinding.FragmentAddCreditCardBinding
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.mvp.BaseMvpActivity
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.tbruyelle.rxpermissions2.RxPermissions
import io.card.payment.CardIOActivity

/**
 * Adds a bank card: the form, a card.io scan, and the 3-D Secure page in a web view. It returns
 * the saved card to its caller.
 */
class AddCreditCardActivity : BaseMvpActivity(), AddCreditCardMvpView {

    companion object {
        /**
         * Optional CreditCard extra: the card to show instead of an empty form.
         */
        const val EXTRA_EDIT_CARD = "edit_card"

        /**
         * Result extra holding the saved CreditCard, sent with RESULT_OK.
         */
        const val EXTRA_CARD_RESULT = "card_result"

        /**
         * Result code of a removed card. RESULT_OK always carries a card, which this result
         * does not.
         */
        const val RESULT_CARD_REMOVED = Activity.RESULT_FIRST_USER

        private const val REQUEST_SCAN_CARD = 1
    }

    @InjectPresenter
    lateinit var presenter: AddCreditCardPresenter

    @ProvidePresenter
    fun providePresenter(): AddCreditCardPresenter {
        // The card is set before the first attach, when the presenter shows it.
        return AddCreditCardPresenter(RxPermissions(this), resources).apply {
            card = intent.getParcelableExtra(EXTRA_EDIT_CARD)
        }
    }

    private lateinit var activityBinding: ActivityAddCreditCardBinding

    private lateinit var binding: FragmentAddCreditCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form layout goes inside the activity's coordinator layout, which also hosts the
        // snackbars.
        activityBinding = ActivityAddCreditCardBinding.inflate(layoutInflater)
        binding = FragmentAddCreditCardBinding.inflate(layoutInflater, activityBinding.root, true)
        setContentView(activityBinding.root)
        init(savedInstanceState)
    }

    override fun setupToolbar() {
        setTitle(R.string.add_card_title)
        addHomeButton(R.drawable.ic_back)
    }

    override fun setupViews() {
        binding.webView3dSecure.settings.javaScriptEnabled = true
        // Every page the bank's flow moves to is shown to the presenter, which acts only on the
        // return address.
        binding.webView3dSecure.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                presenter.onHandleRedirect3dSecureUrl(url)
                return false
            }
        }
    }

    override fun setupClickListeners() {
        binding.btnAddCard.setOnClickListener {
            presenter.onAddCardClicked(
                binding.edCardNumber.text.toString(),
                binding.edCardDate.text.toString(),
                binding.edCardCvv.text.toString(),
                binding.edCardHolder.text.toString()
            )
        }
        binding.imgScanCard.setOnClickListener { presenter.onScanCardClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> presenter.onBackClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun goBackWithAddSuccessResult(card: CreditCard) {
        // The cast picks the Parcelable overload; callers read the card with getParcelableExtra.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CARD_RESULT, card as Parcelable))
        finish()
    }

    override fun goBackWithRemoveSuccessResult() {
        setResult(RESULT_CARD_REMOVED)
        finish()
    }

    override fun goBackWithoutResult() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showCard(card: CreditCard) {
        binding.edCardNumber.setText(card.name)
        binding.edCardDate.setText(formatCardDate(card.expMonth, card.expYear))
        binding.edCardHolder.setText(card.holder)
    }

    override fun scanCard() {
        // Every field of the form is required, so the scan asks for all of them.
        val intent = Intent(this, CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
        startActivityForResult(intent, REQUEST_SCAN_CARD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SCAN_CARD && resultCode == CardIOActivity.RESULT_CARD_INFO && data != null) {
            val scanResult = data.getParcelableExtra<io.card.payment.CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            scanResult?.let { presenter.onScanCardResult(it) }
        }
    }

    override fun fillCardInfo(cardNumber: String, expiryMonth: Int, expiryYear: Int, cvv: String, cardholderName: String) {
        binding.edCardNumber.setText(cardNumber)
        binding.edCardDate.setText(formatCardDate(expiryMonth, expiryYear))
        binding.edCardCvv.setText(cvv)
        binding.edCardHolder.setText(cardholderName)
    }

    /**
     * The "MM/YY" form the presenter reads back: month 7 of 2025 gives "07/25".
     */
    private fun formatCardDate(month: Int, year: Int) = String.format("%02d/%02d", month, year % 100)

    override fun open3dSecureWebPage(redirectUrl: String) {
        binding.groupUIElements.visibility = View.GONE
        binding.webView3dSecure.visibility = View.VISIBLE
        binding.webView3dSecure.loadUrl(redirectUrl)
    }

    override fun hideVebView() {
        binding.webView3dSecure.visibility = View.GONE
        binding.groupUIElements.visibility = View.VISIBLE
    }
}
