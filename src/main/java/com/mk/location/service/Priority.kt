/*
 * Sealed accuracy levels for requests; only high accuracy is defined.
 */
package com.mk.location.service

sealed class Priority {
    object HighAccuracy: Priority()
}
