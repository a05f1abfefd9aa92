/*
 * Describes a place by its id, several address forms, coordinates, whether it lies inside the main
 * city, and its type, and converts it into an AddressViewModel.
 */
package com.briritia.taxiclient.repositories.order.models.place

import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel

data class Place(
    var id: Long,
    var formattedAddress: String?,
    var fullAddress: String?,
    var shortAddress: String?,
    var street: String?,
    var house: String?,
    var lat: Double,
    var lng: Double,
    var insideMainCity: Boolean,
    var type: PlaceType
) {
    /**
     * The empty place has id -1, coordinates 0.0, 0.0 and the PLACE type.
     */
    constructor() : this(
        -1,
        null,
        null,
        null,
        null,
        null,
        0.0,
        0.0,
        false,
        PlaceType.PLACE
    )

    fun toAddressModel() = AddressViewModel().apply {
        address = fullAddress
        lat = this@Place.lat
        lng = this@Place.lng
        placeId = id
    }
}
