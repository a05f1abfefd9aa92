/*
 * Switches for the map's my-location icon and button, read and written as properties.
 */
package com.briritia.platform.maps

interface UiSettings {
    var isMyLocationIconEnabled: Boolean
    var isMyLocationButtonEnabled: Boolean
}
