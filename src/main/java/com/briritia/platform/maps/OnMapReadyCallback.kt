/*
 * Receives the TaxiMap once TaxiMapFragment.loadMapAsync has it ready.
 */
package com.briritia.platform.maps

fun interface OnMapReadyCallback {
    fun onMapReady(mapStub: TaxiMap)
}
