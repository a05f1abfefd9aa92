/*
 * Models a payment card that implements Serializable and can also travel between Android
 * components as a Parcelable. The parcel constructor reads fields in exactly the order that
 * writeToParcel writes them, so adding or moving a field means changing both together. The CREATOR
 * companion rebuilds instances from a parcel and also holds the brand constants that pick an icon.
 */
package com.briritia.taxiclient.models.payment

import android.os.Parcel
import android.os.Parcelable

import com.briritia.taxiclient.R
import com.briritia.taxiclient.utils.CardUtils

import java.io.Serializable

class CreditCard(
    var id: Long = 0,
    var name: String,
    var shortName: String,
    var first1Number: String,
    var last4Number: String,
    var fullNumber: String,
    var holder: String,
    var issuerCountry: String,
    var brand: String,
    var expMonth: Int,
    var expYear: Int,
    var comment: String,
    var defaultCard: Boolean,
    var token: String
) : Serializable, Parcelable {

    /**
     * No-argument form: a zero id, empty strings, zero expiry month and year, and not the default
     * card.
     */
    constructor() : this(
        0L,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0, 0,
        "",
        false,
        ""
    )

    /**
     * Throws NullPointerException if any string read from the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!
    )

    /**
     * Returns a drawable only for an exact lowercase "visa" or "mastercard"; every other brand
     * gives null.
     */
    val brandResIcon: Int?
        get() = when (brand) {
            BRAND_VISA -> R.drawable.ic_visa
            BRAND_MASTERCARD -> R.drawable.ic_mastercard
            else -> null
        }

    /**
     * Hands the expiry check on month and year to CardUtils.
     */
    fun isExpired(): Boolean = CardUtils.isCardExpired(expMonth, expYear)

    override fun toString(): String {
        return "CreditCard(id=$id, name='$name', holder='$holder', shortName='$shortName', first1Number='$first1Number', last4Number='$last4Number', issuerCountry='$issuerCountry', brand='$brand', expMonth=$expMonth, expYear=$expYear, comment='$comment', defaultCard=$defaultCard, token='$token'"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(first1Number)
        parcel.writeString(last4Number)
        parcel.writeString(fullNumber)
        parcel.writeString(holder)
        parcel.writeString(issuerCountry)
        parcel.writeString(brand)
        parcel.writeInt(expMonth)
        parcel.writeInt(expYear)
        parcel.writeString(comment)
        // The Boolean is written as byte 1 or 0; the parcel constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (defaultCard) 1 else 0)
        parcel.writeString(token)
    }

    /**
     * Android looks up a static CREATOR field to recreate parcelled objects, and this named
     * companion provides it.
     */
    companion object CREATOR : Parcelable.Creator<CreditCard> {

        const val BRAND_VISA = "visa"
        const val BRAND_MASTERCARD = "mastercard"

        override fun createFromParcel(parcel: Parcel): CreditCard {
            return CreditCard(parcel)
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
