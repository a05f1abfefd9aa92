/*
 * Declares the reactive contract for card payments: tokenizing a card, refunding a transaction by
 * its UID, and checking a transaction's status.
 */
package com.briritia.taxiclient.repositories.payment

import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.CardTokenizedData

import io.reactivex.Completable
import io.reactivex.Single

interface PaymentRepository {

    fun getCardToken(trackingId: String,
                     cardNumber: String,
                     expMonth: String,
                     expYear: String,
                     cvv: String,
                     holder: String): Single<CardTokenizedData>

    /**
     * Completes without a value, so callers learn only whether the refund succeeded or failed.
     */
    fun refundMoney(transactionUID: String, amount: Int): Completable

    fun requestTransactionStatusByUid(transactionUID: String): Single<CardTokenizedData>
}
