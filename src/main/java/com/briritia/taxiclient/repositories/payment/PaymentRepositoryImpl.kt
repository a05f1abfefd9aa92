/*
 * Implements the card payment contract over one payment API client. Each method builds a request
 * body, calls one endpoint and unwraps the nested transaction from the response. Card tokenization
 * attaches a fixed amount, the injected verification description and a recurring contract entry. A
 * refund sends the caller's amount back against a transaction UID. The class holds no mutable
 * state, so its methods can be called in any order.
 */
package com.briritia.taxiclient.repositories.payment

import com.briritia.taxiclient.dataset.network.retrofit.api.PaymentBePaidApi
import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card.AdditionalData
import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card.CardData
import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card.TokenizeCardData
import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card.TokenizeCardRequest
import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.CardTokenizedData
import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund.RefundRequest
import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund.RefundTransactionData

import io.reactivex.Completable
import io.reactivex.Single

class PaymentRepositoryImpl(
        private val paidApi: PaymentBePaidApi,
        private val descriptionCardVerification: String)
    : PaymentRepository {

    /**
     * Wraps the raw card fields with CardData.fromCardData and everything else in a
     * TokenizeCardData, then maps the response down to its transaction so callers never see the
     * outer envelope.
     */
    override fun getCardToken(trackingId: String,
                              cardNumber: String,
                              expMonth: String,
                              expYear: String,
                              cvv: String,
                              holder: String): Single<CardTokenizedData> {
        // test is fixed to false and no order id is sent, so no tokenization request is ever
        // flagged as a test or tied to an order.
        return paidApi.getCardToken(TokenizeCardRequest(TokenizeCardData(
                "50",
                description = descriptionCardVerification,
                trackingId = trackingId,
                test = false,
                card = CardData.fromCardData(
                        cardNumber, expMonth, expYear, cvv, holder),
                returnUrl = "https://ride-app.example/share/secure_card_redirect.html",
                additionalData = AdditionalData(BE_PAID_CONTRACT_ARRAY)
        ))).map { it.transaction }
    }

    override fun refundMoney(transactionUID: String, amount: Int): Completable {
        // Goes through the API's cancelReserve call, and ignoreElement drops the response body, so
        // the Completable only signals success or passes on the network error.
        return paidApi.cancelReserve(
                RefundRequest(RefundTransactionData(
                        amount,
                        transactionUID,
                        "Сервис Образец: проверка карты - возврат суммы"))
        ).ignoreElement()
    }

    override fun requestTransactionStatusByUid(transactionUID: String): Single<CardTokenizedData> {
        // Unwraps the transaction the same way getCardToken does, so both methods emit the same
        // CardTokenizedData type.
        return paidApi.getTransactionStatusByUid(transactionUID).map { it.transaction }
    }

    private fun moneyToBePaidFormat(cost: Float): String = (cost * 100).toInt().toString()

    private companion object {
        // Sent as the contract list inside AdditionalData on every tokenization request, holding
        // the single entry "recurring".
        val BE_PAID_CONTRACT_ARRAY = arrayOf("recurring")
    }
}
