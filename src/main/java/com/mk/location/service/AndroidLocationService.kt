/*
 * Turns platform LocationManager callbacks into an RxJava Observable of LocationResult. On each
 * subscribe, a listener wrapping the emitter is created. For HighAccuracy, the first available
 * last-known fix is emitted, then updates are requested from GPS and network where listed.
 * Disposal removes the listener. Errors other than SecurityException resubscribe and rerun this
 * whole setup.
 */
package com.mk.location.service

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.briritia.platform.location.LocationResult
import com.mk.location.log
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class AndroidLocationService constructor(
    private val locationManager: LocationManager
) : LocationService {

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(attributes: RxLocationAttributes): Observable<LocationResult> {
        return Observable.create<LocationResult>(
            { emitter ->
                log { "AndroidLocationService ObservableOnSubscribe create" }
                val locationListener = RxLocationListener(emitter)
                try {
                    val prov: List<String> = locationManager.allProviders
                    // Only HighAccuracy registers anything. For any other priority the stream
                    // emits nothing and stays open until it is disposed.
                    if (attributes.priority == Priority.HighAccuracy) {
                        fetchLastKnowLocation(
                            arrayOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER),
                            emitter
                        )
                        requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            prov,
                            locationListener,
                            attributes
                        )
                        requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            prov,
                            locationListener,
                            attributes
                        )
                    }
                    log { "AndroidLocationService ObservableOnSubscribe finish created" }
                } catch (e: Exception) {
                    // tryOnError returns false once the downstream is disposed; the error then
                    // goes only to log, which does nothing.
                    if (!emitter.tryOnError(e)) {
                        log { e.toString() }
                    }
                }
                // This is set after the try, so it is installed even when setup threw. The single
                // listener serves both providers, so one removeUpdates call clears both.
                emitter.setCancellable {
                    log { "AndroidLocationService ObservableOnSubscribe canceled" }
                    locationManager.removeUpdates(locationListener)
                }
            }).retry { number, error -> number < attributes.retryAttempt && error !is SecurityException }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastKnowLocation(
        providers: Array<String>,
        emitter: ObservableEmitter<LocationResult>
    ) {
        // Providers are tried in array order, and only the first non-null fix is used. If GPS has
        // a fix, network is never read.
        for (provider: String in providers) {
            locationManager.getLastKnownLocation(provider)?.let {
                if (!emitter.isDisposed) {
                    emitter.onNext(LocationResult(it.latitude, it.longitude, it.accuracy, false))
                }
                return
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(IllegalStateException::class)
    private fun requestLocationUpdates(
        provider: String,
        providers: List<String>,
        locationListener: RxLocationListener,
        attributes: RxLocationAttributes
    ) {
        // Providers missing from allProviders are skipped silently, so a device without GPS still
        // gets network updates.
        if (providers.contains(provider)) {
            // A null looper means callbacks arrive on the subscribing thread, which must then have
            // a Looper.
            locationManager.requestLocationUpdates(
                provider,
                attributes.updateInterval,
                attributes.smallestDisplacement,
                locationListener,
                if (attributes.useCalledThreadToEmitValue) null else Looper.getMainLooper()
            )
        }
    }

    /**
     * It pushes each fix from any provider into the same emitter and skips it once disposed.
     * Provider enable, disable and status callbacks are ignored, so turning a provider off neither
     * errors nor ends the stream.
     */
    inner class RxLocationListener(
        private val emitter: ObservableEmitter<LocationResult>
    ) : LocationListener {

        override fun onLocationChanged(location: Location) {
            if (!emitter.isDisposed) {
                emitter.onNext(
                    LocationResult(
                        location.latitude,
                        location.longitude,
                        location.accuracy,
                        false
                    )
                )
            }
        }

        @Deprecated("onStatusChanged")
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

}
