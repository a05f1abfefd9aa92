/*
 * Implements ChoosePaymentInteractor using a CreditCardDao and OrderPreferences, both injected
 * when the object is constructed. Saved cards are mapped to CARD payment items. The default
 * payment type lives in preferences. The default card is stored through the DAO by calling
 * resetDefaultCards(false) and then updating the chosen card. setDefaultPaymentType announces the
 * change with a PaymentChangedBusEvent, while the WithoutNotify variant writes the same state
 * without posting anything.
 */
package com.briritia.taxiclient.features.screens.payment

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.db.dao.CreditCardDao
import com.briritia.taxiclient.dataset.preferences.OrderPreferences
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.PaymentType

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ChoosePaymentInteractorImpl: ChoosePaymentInteractor {
    init {
        // This runs in the constructor, so the lateinit fields below are set before any method
        // reads them.
        Components.getAppComponent().inject(this)
    }

    @Inject
    lateinit var creditCardDao: CreditCardDao

    @Inject
    lateinit var orderPreferences: OrderPreferences

    override fun getCreditCards(): Maybe<List<PaymentItem>> {
        // Only CARD items are produced; cash and add entries are not part of this list. If the DAO
        // Maybe completes without a value, nothing is mapped.
        return creditCardDao.getAll().map { preparePaymentsList(it) }
    }

    override fun getCardId(id: Long): Single<CreditCard> {
        return creditCardDao.getById(id)
    }

    /**
     * Cards keep their DAO order, with one item per card. An empty card list gives an empty
     * payment list.
     */
    private fun preparePaymentsList(cards: List<CreditCard>):List<PaymentItem> {
        val paymentsList: MutableList<PaymentItem> = mutableListOf()
        cards.forEach {
            paymentsList.add(toPayment(it))
        }

        return paymentsList
    }

    private fun toPayment(card: CreditCard): PaymentItem {
        // Only the type and card are set. selected keeps whatever default PaymentItem gives it.
        return PaymentItem().let {
            it.itemType = PaymentItemType.CARD
            it.card = card
            it
        }
    }

    override fun getDefaultPaymentType(): Single<PaymentType> {
        // The preference is read when this method is called, not when the Single is subscribed.
        return Single.just(orderPreferences.defaultPaymentType)
    }

    override fun setDefaultPaymentType(paymentType: PaymentType, card: CreditCard?) {
        orderPreferences.defaultPaymentType = paymentType
        // The card only becomes default for CARD with a non-null card. Cash leaves stored cards
        // untouched.
        // Posted after the preference and the default card are written, so subscribers read the
        // new default.
        if (paymentType == PaymentType.CARD && card != null)
            // The subscription is started here and not returned, so callers cannot wait for it or
            // cancel it. If the DAO write fails, a warning is logged and no event is posted.
            setDefaultCreditCard(card).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ EventBus.getDefault().post(PaymentChangedBusEvent(paymentType, card)) }, { Timber.w(it) })
        else
            EventBus.getDefault().post(PaymentChangedBusEvent(paymentType, card))
    }

    override fun setDefaultPaymentTypeWithoutNotify(paymentType: PaymentType, card: CreditCard?) {
        orderPreferences.defaultPaymentType = paymentType
        if (paymentType == PaymentType.CARD && card != null)
            // This is a fire-and-forget write. Nothing follows it on the main thread, so there is
            // no observeOn, and errors are only logged.
            setDefaultCreditCard(card).subscribeOn(Schedulers.io()).subscribe({}, { Timber.w(it) })
    }

    override fun setDefaultCreditCard(card: CreditCard): Completable {
        // The flag is set on the caller's object before the DAO write, so that object shows as
        // default even if the write later fails.
        card.defaultCard = true
        val single = creditCardDao.resetDefaultCards(false)
        // The update runs only after the reset succeeds. If the reset fails, the card is not
        // updated. The update's own result value is discarded.
        return single.flatMapCompletable {
            creditCardDao.update(card).ignoreElement()
        }
    }

    override fun deleteCard(card: CreditCard): Completable {
        return creditCardDao.delete(card)
    }
}
