/*
 * Implements the card interactor mostly by delegation. Card storage goes to the DAO, while
 * tokenization, status lookups and refunds go to the payment repository. The token and phone come
 * from the preferences objects. All four dependencies are injected from the app component during
 * construction, so they are set before any method can be called. Only saveCard adds logic of its
 * own: it decides between update and insert, and it marks a new card as the default.
 */
package com.briritia.taxiclient.features.screens.payment.add

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.db.dao.CreditCardDao
import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.CardTokenizedData
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.dataset.preferences.UserPreferences
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.payment.PaymentRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class AddCreditCardInteractorImpl : AddCreditCardInteractor {

    @Inject
    lateinit var creditCardDao: CreditCardDao

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var accountPrefs: AccountPreferences

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Fills the four lateinit fields as part of construction; touching any of them before this
     * runs would throw UninitializedPropertyAccessException.
     */
    init {
        Components.getAppComponent().inject(this)
    }

    override fun saveCard(card: CreditCard): Single<Long> {
        // An id above zero means an existing row. For example, a card with id 5 is updated and 5
        // is emitted, and its defaultCard flag is stored exactly as the caller left it. An id of 0
        // or below takes the insert path.
        return if (card.id > 0) {
            creditCardDao.update(card).map { card.id }
        } else {
            // A newly added card becomes the only default one
            creditCardDao.resetDefaultCards(false).flatMap {
                    // The flag is set inside flatMap, so it changes only after the reset emits. It
                    // also mutates the caller's card object before the insert, and the id produced
                    // by the insert is what saveCard emits.
                    card.defaultCard = true
                    creditCardDao.insert(card)
            }
        }
    }

    override fun removeCard(card: CreditCard): Completable {
        return creditCardDao.delete(card)
    }

    override fun getCardById(cardId: Long): Single<CreditCard> =
        creditCardDao.getById(cardId)

    override fun getCardToken(
        trackingId: String,
        number: String,
        expMonth: String,
        expYear: String,
        cvv: String,
        holder: String
    ): Single<CardTokenizedData> {
        return paymentRepository.getCardToken(
            trackingId,
            number,
            expMonth,
            expYear,
            cvv,
            holder
        )
    }

    override fun getTransactionStatus(uid: String): Single<CardTokenizedData> {
        return paymentRepository.requestTransactionStatusByUid(uid)
    }

    override fun refundMoney(transactionUID: String, amount: Int): Completable {
        return paymentRepository.refundMoney(transactionUID, amount)
    }

    override fun findCardByNumber(number: String): Maybe<CreditCard?> {
        return creditCardDao.findCardByFullNumber(number)
    }

    override fun getCustomerAccessToken(): String {
        return accountPrefs.token
    }

    override fun getCustomerRegPhone(): String {
        return userPreferences.phone
    }
}
