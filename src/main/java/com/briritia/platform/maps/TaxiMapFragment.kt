/*
 * Map host: loadMapAsync hands a TaxiMap to the callback, and setTouchListener takes touch
 * notifications.
 */
package com.briritia.platform.maps

interface TaxiMapFragment {
    fun loadMapAsync(mapReadyCallback: OnMapReadyCallback)

    fun setTouchListener(touchListener: OnTouchListener)
}
