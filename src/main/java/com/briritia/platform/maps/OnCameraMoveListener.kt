/*
 * Called while the camera on a TaxiMap moves; it can be given as a lambda.
 */
package com.briritia.platform.maps

fun interface OnCameraMoveListener {
    fun onCameraMove()
}
