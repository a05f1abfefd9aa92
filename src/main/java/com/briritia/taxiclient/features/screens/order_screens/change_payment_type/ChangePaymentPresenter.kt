/*
 * Drives a screen for choosing how an order is paid. On first attach it loads the saved credit
 * cards, then the default payment type, and shows the resulting list. Loads run on the io
 * scheduler and report back on the main thread, all held in one CompositeDisposable that is
 * cleared on destroy. The list built in prepareItemsAndUpdateView is kept in paymentItems, and
 * onPaymentSelected changes its selected flags in place. The last confirmed choice is kept in
 * alreadySelectedPayment so a failed card save can roll back. Adding a card goes through the view,
 * and onCardChangedCallback makes the returned card the default and reloads.
 */
package com.briritia.taxiclient.features.screens.order_screens.change_payment_type

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractor
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractorImpl
import com.briritia.taxiclient.features.screens.payment.PaymentItem
import com.briritia.taxiclient.features.screens.payment.PaymentItemType
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@InjectViewState
class ChangePaymentPresenter: MvpPresenter<ChangePaymentMvpView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        Timber.d("onFirstViewAttach")

        loadBillTypes()
    }

    override fun onDestroy() {
        // Disposes pending loads and saves so their callbacks cannot reach the view after the
        // presenter is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private var paymentItems: List<PaymentItem>? = null

    private val compositeDisposable = CompositeDisposable()
    private var interactor: ChoosePaymentInteractor = ChoosePaymentInteractorImpl()

    /**
     * While this is true, as it starts, no cash entry is put at the top of the list.
     */
    private var hideCshItem: Boolean = true

    private fun loadBillTypes() {
        Timber.d("loadBillTypes")
        viewState.showProgress()

        // The three handlers cover a card list, an error, and completion without a value, which is
        // treated as having no cards.
        compositeDisposable.add(interactor
            .getCreditCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSuccessfulLoadPayments,
                ::onFailCards, ::onNoCards))
    }

    fun onSuccessfulLoadPayments(items: List<PaymentItem>) {
        Timber.d("onSuccessfulLoadPayments: size %s", items.size)

        viewState.hideProgress()

        prepareItemsAndUpdateView(items.toMutableList())
    }

    private var alreadySelectedPayment: PaymentItem? = null

    fun onCardChangedCallback(card: CreditCard) {
        Timber.d("onCardChangedCallback")
        // Success and failure both continue the same way, so the card type is set and the list
        // reloaded even if saving the default card fails.
        compositeDisposable.add(interactor.setDefaultCreditCard(card)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { notifyCardAdded(card) },
                { notifyCardAdded(card) }
            ))
    }

    private fun notifyCardAdded(card: CreditCard) {

        interactor.setDefaultPaymentType(PaymentType.CARD, card)
        loadBillTypes()
    }

    private fun prepareItemsAndUpdateView(items: MutableList<PaymentItem>) {
        Timber.d("prepareItemsAndUpdateView %s", items.size)

        // Reading the default type picks the initial selection; if that read fails, cash is used
        // instead.
        compositeDisposable.add(interactor.getDefaultPaymentType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                        paymentType -> prepareItemsAndUpdateView(items, PaymentItemType.fromPaymentType(paymentType))
                },
                { prepareItemsAndUpdateView(items, PaymentItemType.CASH) }
            ))
    }

    private fun prepareItemsAndUpdateView(
        items: MutableList<PaymentItem>,
        initialSelected: PaymentItemType
    ) {
        Timber.d("prepareItemsAndUpdateView %s %s", items.size, initialSelected.name)

        viewState.hideProgress()
        // Tips are offered only when the initial choice is a card.
        viewState.changeTipsVisibility(initialSelected == PaymentItemType.CARD)

        if (!hideCshItem) {
            val cshItem = PaymentItem()
            cshItem.itemType = PaymentItemType.CASH
            cshItem.selected = initialSelected == PaymentItemType.CASH

            items.add(0, cshItem)
        }
        // The add entry always goes last, so even the empty list from onNoCards or onFailCards
        // offers a way to add a card.
        val addItem = PaymentItem()
        addItem.itemType = PaymentItemType.ADD

        items.add(addItem)

        this.paymentItems = items

        // Only the default card is marked selected: for example, cards A and B with B as default
        // give [A, B, add] with only B selected. Every CARD item must carry a card here.
        if (initialSelected == PaymentItemType.CARD) {
            for (paymentItem in paymentItems!!) {
                paymentItem.selected = paymentItem.itemType == PaymentItemType.CARD
                        && paymentItem.card!!.defaultCard
                if (paymentItem.selected) alreadySelectedPayment = paymentItem
            }
        }

        viewState.showPaymentTypes(paymentItems!!)
    }

    private fun onNoCards() {
        Timber.d("onNoCards")
        viewState.hideProgress()

        prepareItemsAndUpdateView(ArrayList<PaymentItem>())
    }

    fun onFailCards(t: Throwable) {
        Timber.w(t, "onFailCards")
        viewState.hideProgress()

        viewState.showError(R.string.error_load_payments)

        prepareItemsAndUpdateView(ArrayList())
    }

    fun onPaymentSelected(payment: PaymentItem) {
        Timber.d("onPaymentSelected")

        // Choosing the add entry only opens the card editor and leaves the selection untouched.
        if (payment.itemType == PaymentItemType.ADD) {
            viewState.openCreateOrEditCreditCard(payment.card)
            return
        }
        viewState.changeTipsVisibility(payment.itemType == PaymentItemType.CARD)

        for (item in paymentItems!!) {
            if (item == payment) {
                item.selected = true
                if (payment.itemType == PaymentItemType.CARD) {
                    // A card becomes the chosen type only after it is saved as the default; on
                    // error the flags are reset to match the last confirmed item.
                    compositeDisposable.add(interactor
                        .setDefaultCreditCard(payment.card!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                interactor.setDefaultPaymentType(payment.itemType!!.toPaymentType(), payment.card)
                                notifyPaymentChanged(item)
                                alreadySelectedPayment = item
                                viewState.finishSelect()
                            },
                            { t ->
                                paymentItems?.forEach { p -> p.selected = p == alreadySelectedPayment }
                                onPaymentTypeSelectFailed(t)
                            }
                        ))
                } else {
                    interactor.setDefaultPaymentType(payment.itemType!!.toPaymentType(), payment.card)
                    notifyPaymentChanged(item)
                }

                // Non-card choices are confirmed at once; card choices finish in the save callback
                // above.
                if (payment.itemType != PaymentItemType.CARD) {
                    alreadySelectedPayment = item
                    viewState.finishSelect()
                }
                continue
            }
            item.selected = false
        }
    }

    private fun notifyPaymentChanged(item: PaymentItem) {
        Timber.d("onPaymentTypeSelected")
        viewState.paymentsChanged()
    }

    /**
     * Reports the failed save by refreshing the list view, which now shows the rolled-back
     * selection.
     */
    fun onPaymentTypeSelectFailed(t: Throwable) {
        Timber.w(t, "onPaymentTypeSelectFailed")
        viewState.paymentsChanged()
    }

    fun onBackClicked() {
        Timber.i("onBackClicked")
        viewState.closeScreen()
    }
}
