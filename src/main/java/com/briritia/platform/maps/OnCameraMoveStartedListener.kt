/*
 * Called when a camera move starts, with the reason passed as an int.
 */
package com.briritia.platform.maps

interface OnCameraMoveStartedListener {
    fun onCameraMoveStarted(reason: Int)
}
