/*
 * Called when the camera on a TaxiMap has stopped moving.
 */
package com.briritia.platform.maps

interface OnCameraIdleListener {
    fun onCameraIdle()
}
