/*
 * Notified of touches on the map through TaxiMapFragment.setTouchListener.
 */
package com.briritia.platform.maps

interface OnTouchListener {
    fun onTouch()
}
