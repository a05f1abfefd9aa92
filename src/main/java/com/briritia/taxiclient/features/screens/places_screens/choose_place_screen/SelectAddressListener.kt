/*
 * Callback for the address picker that reports the chosen location and the start of an address
 * search.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen

import com.briritia.taxiclient.repositories.order.models.location.LocationModel

interface SelectAddressListener {

    fun onAddressSelected(address: LocationModel)

    fun onAddressSearchStart()

}
