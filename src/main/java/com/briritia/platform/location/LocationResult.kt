/*
 * Immutable position fix with its accuracy and a flag for mock-provider fixes.
 */
package com.briritia.platform.location

class LocationResult(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val isFromMockProvider: Boolean
)
