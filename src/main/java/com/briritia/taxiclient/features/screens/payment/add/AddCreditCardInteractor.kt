/*
 * Declares the operations needed to add a payment card. Local card storage and the payment gateway
 * calls are exposed as RxJava types, so nothing runs until a caller subscribes. The customer's
 * token and phone are plain values that callers read synchronously.
 */
package com.briritia.taxiclient.features.screens.payment.add

import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.CardTokenizedData
import com.briritia.taxiclient.models.payment.CreditCard

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface AddCreditCardInteractor {

    /**
     * Emits the id under which the card is stored.
     */
    fun saveCard(card: CreditCard): Single<Long>
    fun removeCard(card: CreditCard): Completable
    fun getCardById(cardId: Long): Single<CreditCard>
    fun getCardToken(
        trackingId: String,
        number: String,
        expMonth: String,
        expYear: String,
        cvv: String,
        holder: String
    ):
            Single<CardTokenizedData>

    fun getTransactionStatus(uid: String): Single<CardTokenizedData>

    fun refundMoney(transactionUID: String, amount: Int): Completable

    fun findCardByNumber(number: String): Maybe<CreditCard?>

    fun getCustomerAccessToken(): String

    fun getCustomerRegPhone(): String
}
