/*
 * Holds a chosen payment type, an optional card token and card name, and an optional tip given as
 * money or as a percent, and moves them between Android components as a Parcelable or a
 * Serializable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, with the type stored as its enum name.
 */
package com.briritia.taxiclient.repositories.order.models.order

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class Payment(
    var type: PaymentType,
    var cardToken: String?,
    var cardName: String?
) :
    Parcelable, Serializable {

    var tipsMoney: Float? = null
    var tipsPercent: Float? = null

    constructor(parcel: Parcel) : this(
        PaymentType.fromValue(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    ) {
        // The tips are not primary-constructor parameters, so they are read here after the three
        // strings. writeValue and readValue keep a null tip as null.
        tipsMoney = parcel.readValue(Float::class.java.classLoader) as? Float
        tipsPercent = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    constructor() : this(PaymentType.CASH, null, null)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(cardToken)
        parcel.writeString(cardName)
        parcel.writeValue(tipsMoney)
        parcel.writeValue(tipsPercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Payment(type=$type, cardName=$cardName)"
    }


    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }

    }

}
