package com.briritia.platform.location

interface OnLocationReceiveCompletedListener {
    /**
     * e is non-null, so an implementation must pass an Exception even on success.
     */
    fun onComplete(success: Boolean, e: Exception)
}
