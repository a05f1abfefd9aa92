/*
 * Maps the service's own priority onto the platform LocationPriority; any unmatched value logs a
 * warning and falls back to high accuracy.
 */
package com.mk.location.service

import com.briritia.platform.location.LocationPriority

import timber.log.Timber

internal fun Priority.toFusedPriority(): LocationPriority {
    return when (this) {
        Priority.HighAccuracy -> LocationPriority.PRIORITY_HIGH_ACCURACY
        else -> {
            Timber.w("Unknown priority ${this}")
            LocationPriority.PRIORITY_HIGH_ACCURACY
        }
    }
}
