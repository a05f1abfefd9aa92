/*
 * Row model for a place suggestion. It copies the text and ids from a repository PlacePrediction
 * and inherits placeType, which stays PLACE unless a caller sets it.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen

import com.briritia.taxiclient.repositories.order.models.place.PlacePrediction

class SelectAddressPlacePrediction() : SelectAddressPredication() {

    var primaryText: String? = ""
    var secondaryText: String? = ""
    /**
     * Stays -1 when the model is built with the empty constructor.
     */
    var predictionId: Long = -1
    var placeId: String? = null

    constructor(predication: PlacePrediction) : this() {
        primaryText = predication.main
        secondaryText = predication.secondary
        predictionId = predication.id
        placeId = predication.placeId
    }

    override fun toString(): String {
        return "PlacePrediction(primaryText='$primaryText', secondaryText='$secondaryText', predictionId=$predictionId, placeType=$placeType, placeId=$placeId)"
    }


}
