/*
 * Kinds of rows in the place list; the adapter maps each kind to a view type.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen

enum class SearchPlaceType {

    PLACE,

    SELECT_ON_MAP,

    SKIP_TO_ADDRESS,

    FAVORITES,
    
    PLACE_LAST,
    
    PLACE_POPULAR
    
}
