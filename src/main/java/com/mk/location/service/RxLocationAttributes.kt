package com.mk.location.service

/**
 * How location updates are requested. Intervals are in milliseconds, the displacement in meters.
 * retryAttempt counts subscriptions of a failing stream, the first one included.
 */
data class RxLocationAttributes(
    val priority: Priority = Priority.HighAccuracy,
    val retryAttempt: Int = 3,
    val updateInterval: Long = 10_000L,
    val fastestInterval: Long = 5_000L,
    val smallestDisplacement: Float = 0f,
    /**
     * True delivers updates on the subscribing thread's looper, false on the main thread.
     */
    val useCalledThreadToEmitValue: Boolean = false
)
