/*
 * Card details nested in CardTokenizedData under "credit_card". Brand, last4, first1, the expiry
 * month and year, and token are declared non-null, while holder, stamp, bin, the issuer fields and
 * product may be null. The JSON keys "last_4" and "first_1" map to last4 and first1.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenizedCard(
    @SerializedName("holder")
    @Expose
    var holder: String?,
    @SerializedName("stamp")
    @Expose
    var stamp: String?,
    @SerializedName("brand")
    @Expose
    var brand: String,
    @SerializedName("last_4")
    @Expose
    var last4: String,
    @SerializedName("first_1")
    @Expose
    var first1: String,
    @SerializedName("bin")
    @Expose
    var bin: String?,
    @SerializedName("issuer_country")
    @Expose
    var issuerCountry: String?,
    @SerializedName("issuer_name")
    @Expose
    var issuerName: String?,
    @SerializedName("product")
    @Expose
    var product: String?,
    @SerializedName("exp_month")
    @Expose
    var expMonth: Int,
    @SerializedName("exp_year")
    @Expose
    var expYear: Int,
    @SerializedName("token")
    @Expose
    var token: String
) {
    /**
     * The text is labeled CreditCardTokenizeDataResponse rather than the class name, so search
     * logs for that label. It prints every field, including token, in full.
     */
    override fun toString(): String {
        return "CreditCardTokenizeDataResponse(holder=$holder, stamp=$stamp, brand=$brand, last4=$last4, first1=$first1, bin=$bin, issuerCountry=$issuerCountry, issuerName=$issuerName, product=$product, expMonth=$expMonth, expYear=$expYear, token=$token)"
    }
}
