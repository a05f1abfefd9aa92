/*
 * Base row model; each row carries only its kind, which defaults to PLACE.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen

open class SelectAddressPredication {

    var placeType = SearchPlaceType.PLACE

}
