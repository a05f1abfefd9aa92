package com.mk.location.service

import com.briritia.platform.location.LocationResult

import io.reactivex.Observable

/**
 * Rx wrapper for Android Location Services
 */
interface LocationService {
    /**
     * Emits results until disposed; disposing stops the underlying location updates.
     */
    fun requestLocationUpdates(attributes: RxLocationAttributes): Observable<LocationResult>
}
