package com.briritia.taxiclient.repositories.order.models.place

/**
 * One autocomplete suggestion: main and secondary text, the query it answers, and the id of the
 * place when the server already knows it.
 */
class PlacePrediction {
    var id: Long = 0
    var main: String? = null
    var secondary: String? = null
    var query: String? = null
    var placeId: String? = null
}
