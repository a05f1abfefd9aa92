/*
 * Pairs a place id with a display name; toString returns the name, so list widgets show it.
 */
package com.briritia.taxiclient.utils.adapaters

data class PlaceInfo(
    var placeId: String,
    val fullName: String
) {
    override fun toString(): String {
        return fullName
    }
}
