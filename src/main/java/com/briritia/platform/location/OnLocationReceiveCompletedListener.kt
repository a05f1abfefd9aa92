package com.briritia.platform.location

fun interface OnLocationReceiveCompletedListener {
    /**
     * e is null when no exception came with the result, as on success.
     */
    fun onComplete(success: Boolean, e: Exception?)
}
