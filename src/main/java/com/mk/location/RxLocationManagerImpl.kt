package com.mk.location

import com.briritia.platform.location.LocationResult
import com.briritia.taxiclient.location.exception.LocationSettingsException
import com.briritia.taxiclient.location.exception.NoLocationPermission
import com.mk.location.service.AndroidLocationService
import com.mk.location.service.FusedLocationService
import com.mk.location.service.RxLocationAttributes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Locations come from the platform's fused provider. When that stream fails for another reason
 * than a missing permission or disabled location, Android's own LocationManager takes over.
 */
internal class RxLocationManagerImpl(
    private val fusedLocationService: FusedLocationService,
    private val androidLocationService: AndroidLocationService,
    private val attributes: RxLocationAttributes
) : RxLocationManager {

    /**
     * The first location of a new stream; the updates stop once it has arrived.
     */
    override fun singleLocation(): Single<LocationResult> =
        observeLocationChange().firstOrError()

    override fun observeLocationChange(): Observable<LocationResult> =
        fusedLocationService.requestLocationUpdates(attributes)
            .onErrorResumeNext(Function { error: Throwable ->
                // Without permission or with location off, Android's service fails as well.
                if (error is NoLocationPermission || error is LocationSettingsException) {
                    Observable.error(error)
                } else {
                    log { "RxLocationManagerImpl fused location failed: $error" }
                    androidLocationService.requestLocationUpdates(attributes)
                }
            })
}
