/*
 * Called when a camera move on a TaxiMap is canceled.
 */
package com.briritia.platform.maps

interface OnCameraMoveCanceledListener {
    fun onCameraMoveCanceled()
}
