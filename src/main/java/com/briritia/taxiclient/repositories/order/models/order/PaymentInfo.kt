/*
 * Carries an order's payment type, card name and charged tip cost across Android components as a
 * Parcelable. Fields are written and read back in the same order: the type as its enum name, then
 * the card name, then the tip cost through writeValue, so a null cost survives the round trip.
 */
package com.briritia.taxiclient.repositories.order.models.order

import android.os.Parcel
import android.os.Parcelable

class PaymentInfo(var type: PaymentType, var cardName: String?, var chargedTipsCost: Float?) :
    Parcelable {
    constructor() : this(PaymentType.CASH, null, null)

    /**
     * A type name that matches no PaymentType is read back as CASH through fromValue.
     */
    constructor(parcel: Parcel) : this(
        PaymentType.fromValue(parcel.readString()!!),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(cardName)
        parcel.writeValue(chargedTipsCost)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PaymentInfo(type=$type, cardName=$cardName, chargedTipsCost=$chargedTipsCost)"
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            return PaymentInfo(parcel)
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
