/*
 * Accuracy levels for a LocationRequest; high accuracy is the only one defined.
 */
package com.briritia.platform.location

enum class LocationPriority {
    PRIORITY_HIGH_ACCURACY
}
