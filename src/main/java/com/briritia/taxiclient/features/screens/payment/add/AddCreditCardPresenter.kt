/*
 * Runs the add-card screen: it checks the typed card fields, looks for a duplicate in local
 * storage, asks the interactor for a card token, and then saves the card either at once or after a
 * 3-D Secure web page. Every result goes back to the view through viewState calls. Rx chains run
 * on the io scheduler and deliver on the main thread, and compositeDisposable holds their
 * subscriptions until onDestroy. When 3-D Secure is needed, the processed fields keep the
 * transaction id, number and holder so that onHandleRedirect3dSecureUrl can continue after the
 * redirect. A successful token leads to a background refund, a save, a reload by id, an event bus
 * post and a return to the caller.
 */
package com.briritia.taxiclient.features.screens.payment.add

import android.content.res.Resources
import android.text.TextUtils
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.CardTokenizedData
import com.briritia.taxiclient.features.screens.payment.PaymentChangedBusEvent
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import com.briritia.taxiclient.utils.CardUtils
import com.briritia.taxiclient.utils.extensions.md5
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@InjectViewState
class AddCreditCardPresenter(
        val rxPermissions: RxPermissions,
        val resources: Resources
) : MvpPresenter<AddCreditCardMvpView>() {

    /**
     * onAddCardClicked checks these lengths; the number is measured after whitespace is stripped,
     * and the date length of 5 fits the MM/YY form that is later split on '/'.
     */
    companion object {
        const val CARD_CVV_LENGTH = 3
        const val CARD_DATE_LENGTH = 5
        const val CARD_NUMBER_LENGTH = 16

        /**
         * saveCard uses this when the tokenized card reports no issuer country.
         */
        const val DEFAULT_COUNTRY = "BY"

        /**
         * onHandleRedirect3dSecureUrl treats URLs with this prefix as the end of 3-D Secure and
         * reads the text after '?uid=' as the transaction uid.
         */
        const val REDIRECT_END_3D_SECURE_URL = "https://ride-app.example/share/secure_card_redirect.html"
    }

    /**
     * Holds the subscriptions whose results reach the view; onDestroy clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * May be set before the first view attach to prefill the form; saveCard later replaces it with
     * the card it builds.
     */
    var card: CreditCard? = null
        set(value) {
            Timber.d("setCard %s", value)
            field = value
        }

    private var interactor: AddCreditCardInteractor = AddCreditCardInteractorImpl()

    /**
     * doAddCard sets these three only when the token response needs 3-D Secure, and
     * onHandleRedirect3dSecureUrl reads them; nothing in this class resets them.
     */
    private var processedCardNmber: String? = null
    private var processedCardHolder: String? = null
    private var processedTransactionId: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Shows the card only on the first attach; on later attaches Moxy's view state replays
        // earlier commands.
        if (card != null) {
            viewState.showCard(card!!)
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    fun onBackClicked() {
        Timber.i("onBackClicked")

        viewState.goBackWithoutResult()
    }

    /**
     * Checks the number, date, CVV and holder in that order and reports only the first one that
     * fails. Example: '4111 1111 1111 1111' becomes 16 digits, and '07/25' gives month 7 and year
     * 2025.
     */
    fun onAddCardClicked(number: String,
                         date: String,
                         cvv: String,
                         holder: String) {

        val cleanNumber = number.replace("\\s".toRegex(), "")

        if (!TextUtils.isEmpty(cleanNumber) && cleanNumber.length == CARD_NUMBER_LENGTH) {
            if (!TextUtils.isEmpty(date) && date.length == CARD_DATE_LENGTH) {
                if (!TextUtils.isEmpty(cvv) && cvv.length == CARD_CVV_LENGTH) {
                    if (!TextUtils.isEmpty(holder) && holder.length >= 3) {
                        val dateParts = date.split('/')
                        val month = dateParts[0].toInt()
                        // A two-digit year gets the prefix '20', so '25' becomes 2025; a date
                        // without '/' or with non-digit parts throws here.
                        val year = ("20" + dateParts[1]).toInt()

                        if (CardUtils.isCardExpired(month, year)) {
                            viewState.showError(R.string.error_card_expired)
                        } else {
                            // ищем в БД
                            val findCardByNumberObservable = interactor.findCardByNumber(number)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())

                            // Three callbacks: a found card blocks the add, an error is only
                            // logged and shows nothing, and completion with no card goes on to
                            // doAddCard.
                            compositeDisposable.add(findCardByNumberObservable.subscribe({
                                Timber.i("onAddCardClicked: card alreadyExists")
                                viewState.showError(R.string.error_fill_card_already_exists)
                            },{
                                t: Throwable -> Timber.w(t, "onAddCardClicked: error find card in db")
                            },{
                                Timber.i("onAddCardClicked: card not exists. do add card")
                                // Month and year are passed as plain integers in text, such as '7'
                                // and '2025', not '07' and '25'.
                                doAddCard(number, month.toString(), year.toString(), cvv, holder)
                            }))
                        }

                    } else {
                        viewState.showError(R.string.error_fill_card_holder)
                    }
                } else {
                    viewState.showError(R.string.error_fill_card_cvv)
                }
            } else {
                viewState.showError(R.string.error_fill_card_date)
            }
        } else {
            viewState.showError(R.string.error_fill_card_number)
        }
    }

    /**
     * Shows progress and asks for a token. A successful token goes straight to saveCard, an
     * incomplete-secure response opens the redirect page, and any other response shows the generic
     * add error.
     */
    private fun doAddCard(cardNumber: String, month: String, year: String, cardCvv: String, cardHolder: String) {
        Timber.d("doAddCard")

        viewState.showProgress()

        // The id holds the customer phone, an md5 of the number and the current time in millis, so
        // the raw number stays out of it and repeated attempts differ.
        val trackingId = generateAddCardTrackingId(cardNumber)

        val observable = interactor.getCardToken(trackingId,
                cardNumber, month, year, cardCvv, cardHolder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(observable.subscribe({ card ->
            Timber.i("onAddCardClicked: card token received %s", card)

            if (card.isSuccess()) {
                saveCard(card, cardNumber, cardHolder)
            } else {
                viewState.hideProgress()

                if (card.isIncompleteSecure()) {
                    Timber.d("doAddCard: open3dSecureWebPage %s", card.redirectUrl)

                    viewState.hideKeyboard()

                    // These must be stored before the page opens, because the redirect handler
                    // matches the returned uid against processedTransactionId.
                    processedTransactionId = card.id
                    processedCardNmber = cardNumber
                    processedCardHolder = cardHolder

                    viewState.open3dSecureWebPage(card.redirectUrl)
                } else {
                    viewState.showError(R.string.error_add_credit_card)
                }
            }
        }, { t ->
            onFailGetCardToken(t)
        }))
    }

    /**
     * Starts a refund of the tokenized amount without waiting for it, builds a masked CreditCard
     * with id 0, and saves it; onSuccessfulSaveCard receives the saved id. Example: first1 '4' and
     * last4 '1111' give '4*** **** **** 1111' and '4***1111'.
     */
    private fun saveCard(card: CardTokenizedData, cardNumber: String, cardHolder: String) {
        refundMoney(card.uid, card.amount)

        this@AddCreditCardPresenter.card = CreditCard(0,
                card.creditCard.first1 + "*** **** **** " + card.creditCard.last4,
                card.creditCard.first1 + "***" + card.creditCard.last4,
                card.creditCard.first1,
                card.creditCard.last4,
                cardNumber,
                cardHolder,
                card.creditCard.issuerCountry ?: DEFAULT_COUNTRY,
                card.creditCard.brand,
                card.creditCard.expMonth,
                card.creditCard.expYear,
                "",
                true,card.creditCard.token)

        val saveCardMaybe = interactor.saveCard(this@AddCreditCardPresenter.card!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(saveCardMaybe.subscribe(this::onSuccessfulSaveCard, this::onFailSaveCard))
    }

    private fun generateAddCardTrackingId(cardNumber: String) : String {
        val hash = cardNumber.md5()

        return "client" + "---" + interactor.getCustomerRegPhone() + "___" +
                "taxi10card" + "---" + hash + "___" +
                "time" + "---" + System.currentTimeMillis().toString()
    }

    /**
     * Runs on io with no observeOn and only logs the outcome, so callers carry on without its
     * result.
     */
    private fun refundMoney(uid: String, amount: Int) {
        val refundMoneyCompletable = interactor.refundMoney(uid, amount)
                .subscribeOn(Schedulers.io())

        refundMoneyCompletable.subscribe({
            Timber.v("refundMoney: success. uid %s", uid)
        },{
            t: Throwable -> Timber.w(t, "refundMoney: error. uid %s", uid)
        })
    }

    internal fun onFailGetCardToken(t: Throwable) {
        Timber.w(t, "onFailGetCardToken")

        viewState.hideProgress()
        viewState.showError(R.string.error_add_credit_card)
    }

    /**
     * Reloads the stored record by id before returning it; a failed load is reported as a save
     * error.
     */
    internal fun onSuccessfulSaveCard(cardId: Long) {
        Timber.i("onSuccessfulSavePlace")

        val getCardByIdMaybe = interactor.getCardById(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(getCardByIdMaybe.subscribe(this::onSuccessfulCardLoadedForResult, this::onFailSaveCard))
    }

    /**
     * Posts PaymentChangedBusEvent so other subscribers learn of the card before this screen hands
     * it back to its caller.
     */
    internal fun onSuccessfulCardLoadedForResult(card: CreditCard) {
        viewState.hideProgress()
        viewState.showToast(R.string.success_save_card)

        EventBus.getDefault().post(PaymentChangedBusEvent(PaymentType.CARD, card))

        viewState.goBackWithAddSuccessResult(card)
    }

    internal fun onFailSaveCard(t: Throwable) {
        Timber.w(t, "onFailSaveCard")

        viewState.hideProgress()
        viewState.showError(R.string.error_save_card)
    }

    private fun onSuccessfulRemoveCard() {
        Timber.i("onSuccessfulRemoveCard")

        viewState.hideProgress()
        viewState.goBackWithRemoveSuccessResult()
    }

    private fun onFailRemoveCard(t: Throwable) {
        Timber.w(t, "onFailRemoveCard")

        viewState.hideProgress()
        viewState.showError(R.string.error_remove_card)
    }

    fun onScanCardClicked() {
        viewState.scanCard()
    }

    /**
     * Passes the scanned fields to the view unchanged; they are checked only when onAddCardClicked
     * later runs.
     */
    fun onScanCardResult(scanCardResult: io.card.payment.CreditCard) {
        viewState.fillCardInfo(scanCardResult.cardNumber, scanCardResult.expiryMonth, scanCardResult.expiryYear,
                scanCardResult.cvv, scanCardResult.cardholderName)
    }

    /**
     * URLs without the end prefix are ignored. Example: '<prefix>?uid=abc-1' gives transactionUid
     * 'abc-1'.
     */
    fun onHandleRedirect3dSecureUrl(url: String?) {
        if (url != null && url.startsWith(REDIRECT_END_3D_SECURE_URL)) {
            val transactionUid = url.replace("$REDIRECT_END_3D_SECURE_URL?uid=", "")

            Timber.i("onHandleRedirect3dSecureUrl transactionUid = %s", transactionUid)

            viewState.hideVebView()

            // This is a prefix match, not equality, so extra text after the stored id still
            // passes; with no stored id, the generic add error is shown.
            if (processedTransactionId != null && transactionUid.startsWith(processedTransactionId!!)) {
                viewState.showProgress()

                val observable = interactor.getTransactionStatus(
                        processedTransactionId!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                compositeDisposable.add(observable.subscribe({ card ->
                    Timber.i("getTransactionStatus: card token received %s", card)

                    if (card.isSuccess()) {
                        // Uses the number and holder saved by doAddCard, not the values returned
                        // by the status call.
                        saveCard(card, processedCardNmber!!, processedCardHolder!!)
                    } else {
                        viewState.hideProgress()
                        viewState.showError(R.string.error_add_credit_card)

                        // A failed status still starts a refund for the stored transaction id with
                        // the fixed amount 50.
                        refundMoney(processedTransactionId!!, 50)
                    }
                }, { t ->
                    Timber.w(t, "getTransactionStatus")

                    viewState.hideProgress()
                    viewState.showError(R.string.error_add_credit_card)

                    // Checked again because this runs later on the main thread.
                    if (processedTransactionId != null) {
                        refundMoney(processedTransactionId!!, 50)
                    }
                }))
            } else {
                viewState.showError(R.string.error_add_credit_card)
            }
        }
    }
}
