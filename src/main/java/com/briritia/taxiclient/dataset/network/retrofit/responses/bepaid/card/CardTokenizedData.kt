/*
 * Transaction payload of a card tokenization response, mapping each snake_case JSON key onto a
 * camelCase property. It nests the card details (TokenizedCard) and the tokenization result
 * (Tokenization), and it serves as the type argument of TokenizeCardResponse. Callers classify the
 * outcome through isSuccess and isIncompleteSecure, which compare status against the companion
 * constants.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card

import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.BePaidBaseTransactionData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardTokenizedData(
    @SerializedName("uid")
    @Expose
    val uid: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("credit_card")
    @Expose
    val creditCard: TokenizedCard,
    @SerializedName("tokenization")
    @Expose
    val tokenization: Tokenization,
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("amount")
    @Expose
    val amount: Int,
    @SerializedName("currency")
    @Expose
    val currency: String,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("payment_method_type")
    @Expose
    val paymentMethodType: String,
    @SerializedName("tracking_id")
    @Expose
    val trackingId: String?,
    @SerializedName("message")
    @Expose
    val message: String,
    @SerializedName("test")
    @Expose
    val test: Boolean,
    @SerializedName("created_at")
    @Expose
    val createdAt: String,
    @SerializedName("updated_at")
    @Expose
    val updatedAt: String,
    @SerializedName("language")
    @Expose
    val language: String,
    @SerializedName("redirect_url")
    @Expose
    val redirectUrl: String
) : BePaidBaseTransactionData() {

    /**
     * Exact, case-sensitive match, so "successful" gives true while "Successful" or "failed" gives
     * false.
     */
    fun isSuccess() = STATUS_SUCCESS == status

    /**
     * True only for a status of exactly "incomplete". A status such as "failed" makes both this
     * and isSuccess return false.
     */
    fun isIncompleteSecure() = STATUS_INCOMPLETE == status

    /**
     * The output embeds creditCard's own toString, so it carries every card field, including
     * token.
     */
    override fun toString(): String {
        return "CardTokenizedData(uid='$uid', id='$id', creditCard=$creditCard, tokenization=$tokenization, status='$status', amount=$amount, currency='$currency', description=$description, type='$type', paymentMethodType='$paymentMethodType', trackingId=$trackingId, message='$message', test=$test, createdAt='$createdAt', updatedAt='$updatedAt', language='$language', redirectUrl='$redirectUrl')"
    }

    /**
     * Status values compared by isSuccess and isIncompleteSecure.
     */
    companion object {
        const val STATUS_SUCCESS = "successful"
        const val STATUS_INCOMPLETE = "incomplete"
    }
}
