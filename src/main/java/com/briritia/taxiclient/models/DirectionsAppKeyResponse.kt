/*
 * Mutable holder for a single string key, empty until it is assigned.
 */
package com.briritia.taxiclient.models

class DirectionsAppKeyResponse {
    var directionsKey = ""
}
