/*
 * Declares the payment operations used by the choose-payment screen: loading saved cards as list
 * items, fetching or deleting a card, and reading or setting the default payment type and card.
 * Results come back as RxJava types.
 */
package com.briritia.taxiclient.features.screens.payment

import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.PaymentType

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ChoosePaymentInteractor {
    fun getCreditCards(): Maybe<List<PaymentItem>>
    fun getCardId(id: Long): Single<CreditCard>
    fun setDefaultCreditCard(card: CreditCard): Completable
    fun getDefaultPaymentType(): Single<PaymentType>
    fun setDefaultPaymentType(paymentType: PaymentType, card: CreditCard?)
    fun setDefaultPaymentTypeWithoutNotify(paymentType: PaymentType, card: CreditCard?)
    fun deleteCard(card: CreditCard): Completable
}
