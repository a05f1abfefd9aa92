/*
 * Drives the payment choice screen. On first attach it loads the saved cards, then reads the
 * default payment type, then builds one list with a cash entry first, the cards, and an add-card
 * entry last, and pushes it to the view. That list is kept in paymentItems, which
 * onPaymentSelected later walks to move the selection and store the new default. Each Rx call runs
 * on the io scheduler, delivers on the main thread and is held in one CompositeDisposable that is
 * cleared on destroy. Card changes and deletions rerun the same load.
 */
package com.briritia.taxiclient.features.screens.payment

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.payment.PaymentItemType.CARD
import com.briritia.taxiclient.features.screens.payment.PaymentItemType.CASH
import com.briritia.taxiclient.features.screens.payment.PaymentItemType.Companion.fromPaymentType
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@InjectViewState
class ChoosePaymentPresenter : MvpPresenter<ChoosePaymentMvpView>() {

    /**
     * Holds every subscription started here so onDestroy can dispose of them together.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var interactor: ChoosePaymentInteractor = ChoosePaymentInteractorImpl()
    /**
     * Null until the first list is built; onPaymentSelected dereferences it with !!, so a
     * selection must not arrive before a load finishes.
     */
    private var paymentItems: List<PaymentItem>? = null
    private var alreadySelectedPayment: PaymentItem? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        Timber.d("onFirstViewAttach")
        loadBillTypes()
    }

    override fun onDestroy() {
        // Disposing of pending loads keeps their callbacks from reaching a view that is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun loadBillTypes() {
        Timber.d("loadBillTypes")
        viewState.showProgress()
        // The success, error and completion callbacks each end in prepareItemsAndUpdateView. An
        // error also shows a message and falls back to an empty card list, so cash and add-card
        // are still offered.
        compositeDisposable.add(
            interactor.getCreditCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { paymentItems -> onSuccessfulLoadPayments(paymentItems) },
                    { t -> onFailCards(t) },
                    { onNoCards() }
                )
        )
    }

    private fun onSuccessfulLoadPayments(paymentItems: List<PaymentItem>) {
        Timber.d("onSuccessfulLoadPayments: size %s", paymentItems.size)
        viewState.hideProgress()
        // Copied to a mutable list because the cash and add-card entries are inserted into it.
        prepareItemsAndUpdateView(paymentItems.toMutableList())
    }

    fun onCardChangedCallback() {
        Timber.d("onCardChangedCallback")
        loadBillTypes()
    }

    private fun prepareItemsAndUpdateView(paymentItems: MutableList<PaymentItem>) {
        Timber.d("prepareItemsAndUpdateView %s", paymentItems.size)

        // The stored default type decides which entry is selected; if reading it fails, cash is
        // assumed.
        compositeDisposable.add(
            interactor.getDefaultPaymentType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { paymentType ->
                        prepareItemsAndUpdateView(
                            paymentItems,
                            fromPaymentType(paymentType)
                        )
                    },
                    { prepareItemsAndUpdateView(paymentItems, CASH) }
                )
        )
    }

    /**
     * Example: two cards with default type CARD give [CASH, card1, card2, ADD], with cash
     * unselected and only the card whose defaultCard is true selected.
     */
    private fun prepareItemsAndUpdateView(paymentItems: MutableList<PaymentItem>, paymentItemType: PaymentItemType) {
        Timber.d("prepareItemsAndUpdateView %s %s", paymentItems.size, paymentItemType.name)
        viewState.hideProgress()

        // Cash always comes first, the "add card" entry always last
        val paymentCash = PaymentItem()
        paymentCash.itemType = CASH
        paymentCash.selected = paymentItemType == CASH
        paymentItems.add(0, paymentCash)

        val paymentAdd = PaymentItem()
        paymentAdd.itemType = PaymentItemType.ADD
        paymentItems.add(paymentAdd)

        this.paymentItems = paymentItems

        // Only the CARD case recomputes card selection, and every CARD item must carry a card or
        // the !! throws.
        if (paymentItemType == CARD) {
            for (paymentItem in this.paymentItems!!) {
                val isSelected = paymentItem.itemType == CARD && paymentItem.card!!.defaultCard
                paymentItem.selected = isSelected
            }
        }

        // Tips are shown only while card is the default.
        viewState.changeTipsVisibility(paymentItemType == CARD)
        viewState.showPaymentTypes(this.paymentItems!!)
    }

    private fun onNoCards() {
        Timber.d("onNoCards")
        viewState.hideProgress()
        prepareItemsAndUpdateView(arrayListOf())
    }

    private fun onFailCards(t: Throwable) {
        Timber.w(t, "onFailCards")
        viewState.hideProgress()
        viewState.showError(R.string.error_load_payments)
        prepareItemsAndUpdateView(arrayListOf())
    }

    fun onPaymentSelected(payment: PaymentItem) {
        Timber.d("onPaymentSelected")
        // The add-card entry opens the card editor with its own card, which is null for the entry
        // built in prepareItemsAndUpdateView.
        if (payment.itemType == PaymentItemType.ADD) {
            viewState.openCreateOrEditCreditCard(payment.card)
            return
        }
        viewState.changeTipsVisibility(payment.itemType == CARD)

        // The matched item is stored as the default type first. Tapping an already selected card
        // then opens its info and returns mid-loop, leaving the items after it unchanged.
        for (item in paymentItems!!) {
            if (item == payment) {
                interactor.setDefaultPaymentType(payment.itemType!!.toPaymentType(), payment.card)
                if (payment.itemType == CARD) {
                    if (payment.selected) {
                        openCardInfo(payment.card!!)
                        return
                    } else {
                        // For a newly chosen card, the view hears of the change only after the
                        // default card is stored, in onPaymentTypeSelected; cash notifies at once
                        // below.
                        compositeDisposable.add(
                            interactor.setDefaultCreditCard(payment.card!!)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { onPaymentTypeSelected(payment) },
                                    { onPaymentTypeSelectFailed(it) }
                                )
                        )
                    }
                }
                item.selected = true
                if(payment.itemType != CARD){
                    viewState.paymentsChanged()
                }
            } else {
                item.selected = false
            }
        }

    }

    private fun onPaymentTypeSelected(payment: PaymentItem) {
        Timber.d("onPaymentTypeSelected")
        viewState.paymentsChanged()
        // Other screens learn of the new payment through this event, posted only after a card
        // switch succeeds.
        EventBus.getDefault().post(PaymentChangedBusEvent(payment.itemType!!.toPaymentType(), payment.card))
    }

    private fun onPaymentTypeSelectFailed(t: Throwable) {
        Timber.w(t, "onPaymentTypeSelectFailed")
        // The local selection has already moved, so the view is refreshed even after the error.
        viewState.showError(R.string.error_change_payment_type)
        viewState.paymentsChanged()
    }

    private fun openCardInfo(creditCard: CreditCard) {
        Timber.d("openCardInfo")
        viewState.openCardInfo(creditCard)
    }

    fun onBackClicked() {
        Timber.i("onBackClicked")
        viewState.closeScreen()
    }

    fun onDeleteCard(card: CreditCard) {
        viewState.showProgress()
        compositeDisposable.add(interactor.deleteCard(card)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Deleting the default card resets the default type to cash before the reload
                // rebuilds the list.
                if (card.defaultCard) interactor.setDefaultPaymentType(PaymentType.CASH, null)
                loadBillTypes()
                // showError is reused here to show the deletion confirmation.
                viewState.showError(R.string.card_deleted)
            }
            ) { t ->
                Timber.w(t, "delete card error")
                viewState.hideProgress()
                viewState.showError(R.string.error_delete_card)
            })
    }
}
