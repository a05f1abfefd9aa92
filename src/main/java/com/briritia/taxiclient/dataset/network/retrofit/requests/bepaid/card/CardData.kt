/*
 * Describes a card for a BePaid request, either by its raw card fields or by a token. The two
 * factories choose which set is filled and leave the rest null.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardData(
    @Expose
    @SerializedName("number")
    val number: String?= null,
    @Expose
    @SerializedName("verification_value")
    val cvv: String?= null,
    @Expose
    @SerializedName("holder")
    val holder: String?= null,
    @Expose
    @SerializedName("exp_month")
    val expMonth: String?= null,
    @Expose
    @SerializedName("exp_year")
    val expYear: String?= null,
    @Expose
    @SerializedName("token")
    val token : String? = null,
    @Expose
    @SerializedName("skip_three_d_secure_verification")
    val skip3dSecure: Boolean = true) {

    companion object{
        /**
         * Only token is set, every raw card field stays null, and skip3dSecure keeps its default
         * of true.
         */
        fun fromToken(token : String) : CardData{
            return CardData(token = token)
        }

        /**
         * Fills the raw card fields and sets token to null, while skip3dSecure keeps its default
         * of true.
         */
        fun fromCardData(cardNumber: String, expMonth: String, expYear: String, cvv: String, holder: String) : CardData{
            return CardData(cardNumber,
                cvv = cvv,
                holder = holder,
                expMonth = expMonth,
                expYear = expYear,
                token = null)
        }
    }
}
