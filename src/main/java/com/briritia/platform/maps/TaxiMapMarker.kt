/*
 * Handle to a placed marker: its position and rotation can change, and remove deletes it.
 */
package com.briritia.platform.maps

import com.google.android.gms.maps.model.LatLng

interface TaxiMapMarker {
    var position: LatLng
    var rotation: Float
    fun setAnchor(anchorU: Float, anchorV: Float)
    fun setVisible(isVisibile: Boolean)
    fun remove()
}
