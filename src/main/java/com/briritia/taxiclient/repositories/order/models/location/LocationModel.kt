/*
 * Holds one address point: its full and short text, entrance number, coordinates, place id and
 * whether it lies inside the main city. It can be built from a Place, from bare coordinates or
 * with no data. It moves between Android components as a Parcelable or through Java serialization.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel carries no field names.
 */
package com.briritia.taxiclient.repositories.order.models.location

import android.os.Parcel
import android.os.Parcelable

import com.briritia.taxiclient.repositories.order.models.place.Place

import java.io.Serializable

data class LocationModel(
    var address: String?,
    var shortAddress: String?,
    var entranceNum: Int?,
    var lat: Double?,
    var lng: Double?,
    var placeId: Long?,
    var insideMainCity: Boolean
) : Serializable, Parcelable {

    /**
     * Entrance is left null here, while the other secondary constructors store 0.
     */
    constructor(place: Place) : this(place.fullAddress, place.shortAddress, null, place.lat, place.lng, place.id, place.insideMainCity)

    constructor() : this(null, null, 0, 0.0, 0.0, null, false)

    constructor(lat: Double, lng: Double) : this(null, null, 0, lat, lng, null, false)

    /**
     * readValue gives back the nulls that writeValue stored. A -1 turns into a null placeId, so a
     * real id of -1 also reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(LocationModel::class.java.classLoader) as? Int,
        parcel.readValue(LocationModel::class.java.classLoader) as? Double,
        parcel.readValue(LocationModel::class.java.classLoader) as? Double,
        parcel.readLong().takeIf { it != -1L },
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(shortAddress)
        parcel.writeValue(entranceNum)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        // a missing place id is written as -1
        parcel.writeLong(if (placeId == null) -1L else placeId!!)
        parcel.writeInt(if (insideMainCity) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationModel> = object : Parcelable.Creator<LocationModel> {
            override fun createFromParcel(source: Parcel): LocationModel {
                return LocationModel(source)
            }

            override fun newArray(size: Int): Array<LocationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
