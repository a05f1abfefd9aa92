/*
 * Carries a user notification's id, title, body and forcePush flag, all nullable, and writes them
 * to a Parcel so the event can travel inside an Intent extra.
 */
package com.briritia.taxiclient.services.notifications.models

import android.os.Parcel
import android.os.Parcelable

//Уведомление пользователю
class NotificationEventFcm() : FcmDataMessage(), Parcelable {
    var id: Long? = null
    var title: String? = null
    var body: String? = null
    var forcePush: Boolean? = null

    /**
     * Fields must be read in the same order writeToParcel writes them; readValue keeps a null id
     * or flag as null instead of turning it into a default.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        title = parcel.readString()
        body = parcel.readString()
        forcePush = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeValue(forcePush)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild single instances and arrays when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<NotificationEventFcm> {
        override fun createFromParcel(parcel: Parcel): NotificationEventFcm {
            return NotificationEventFcm(parcel)
        }

        override fun newArray(size: Int): Array<NotificationEventFcm?> {
            return arrayOfNulls(size)
        }
    }
}
