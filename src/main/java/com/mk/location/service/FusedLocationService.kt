/*
 * Turns the platform location provider into an RxJava stream of location results. The stream first
 * checks fine-location permission and then the device location setting. Only after both pass does
 * it subscribe to an observable that emits the provider's last known location followed by live
 * updates. Provider failures are retried up to the configured count, except SecurityException.
 * Each subscription removes its own update callback when it is disposed.
 */
package com.mk.location.service

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.briritia.platform.location.LocationCallback
import com.briritia.platform.location.LocationProvider
import com.briritia.platform.location.LocationRequest
import com.briritia.platform.location.LocationResult
import com.briritia.platform.location.OnLocationReceiveCompletedListener
import com.briritia.taxiclient.location.exception.LocationSettingsException
import com.briritia.taxiclient.location.exception.NoLocationPermission
import com.mk.location.log

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Cancellable

class FusedLocationService(
    private val context: Context,
    private val locationProvider: LocationProvider
) : LocationService {

    override fun requestLocationUpdates(
        attributes: RxLocationAttributes
    ): Observable<LocationResult> {
        // Permission is read when this method is called. The settings check runs inside the
        // flatMap, so it happens only when the permission step emits. Either error ends the stream
        // without being retried, because retry wraps only the inner observable.
        return getBaseObservable().flatMap {
            createLocationObservable(attributes)
                .retry { retriedCount, throwable ->
                    // This will rethrow the exception to
                    // stop retries if user had not granted location access
                    val isLocationPermissionAllowed = throwable !is SecurityException
                    // RxJava passes 1 on the first failure. With retryAttempt = 3, the calls with
                    // 1 and 2 resubscribe and the third failure is delivered, giving three
                    // subscriptions in all. A value of zero or less never retries.
                    return@retry retriedCount < attributes.retryAttempt && isLocationPermissionAllowed
                }
        }
    }

    private fun checkSettings(): Observable<String> {
        return if (isLocationEnabled()) {
            // The empty string carries no data; it only triggers the next flatMap step.
            Observable.just("")
        } else {
            Observable.error(LocationSettingsException())
        }
    }

    private fun getBaseObservable(): Observable<String> {
        return if (isLocationPermitted()) {
            Observable.just("")
        } else {
            Observable.error(NoLocationPermission())
        }.flatMap {
            checkSettings()
        }
    }

    private fun isLocationPermitted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isLocationEnabled(): Boolean {
        // API 28 and later expose a direct flag. Older versions read the secure LOCATION_MODE
        // setting and treat a missing value as off.
        if (Build.VERSION.SDK_INT >= 28) {
            return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isLocationEnabled
        } else {
            return Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            ) != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    @SuppressLint("MissingPermission")
    private fun createLocationObservable(
        attributes: RxLocationAttributes
    ): Observable<LocationResult> {
        return Observable.create<LocationResult> { emitter ->
            log { "FusedLocationService ObservableOnSubscribe create" }

            val locationListener = getLocationListener(emitter)

            try {
                // Emits the cached last location first, and skips it if the subscriber has already
                // disposed.
                locationProvider.addLastLocationOnSuccessListener { location ->
                    if (!emitter.isDisposed) {
                        emitter.onNext(location)
                    }
                }

                locationProvider.requestLocationUpdates(
                    getLocationRequest(attributes),
                    locationListener,
                    getOnCompleteListener(emitter)
                )
            } catch (e: Exception) {
                // tryOnError does nothing once the stream is disposed, instead of routing the
                // error to the global RxJava error handler.
                emitter.tryOnError(e)
            }

            // This is set after the try block, so it is still registered when an error was emitted
            // above. On an already disposed emitter RxJava cancels immediately, so
            // removeLocationUpdates still runs.
            emitter.setCancellable(getCancellable(locationListener))
        }
    }

    private fun getCancellable(
        locationListener: LocationCallback
    ) = Cancellable {
        log { "FusedLocationService Observable has canceled" }
        locationProvider.removeLocationUpdates(locationListener)
    }

    private fun getLocationListener(emitter: ObservableEmitter<LocationResult>) = object :
        LocationCallback {
        override fun onLocationResult(locationResult: LocationResult?) {
            if (!emitter.isDisposed && locationResult != null) {
                emitter.onNext(locationResult)
            } else {
                // Reached when the emitter is disposed or the result is null
                log { "Got location but emitter already disposed" }
            }
        }
    }

    private fun getOnCompleteListener(emitter: ObservableEmitter<LocationResult>) =
        OnLocationReceiveCompletedListener { result, exception ->
            if (!result || exception != null) {
                emitter.tryOnError(
                    exception
                        ?: IllegalStateException("Can't get location from FusedLocationService")
                )
            }
        }

    private fun getLocationRequest(attributes: RxLocationAttributes): LocationRequest {

        return LocationRequest(
            fastestInterval = attributes.fastestInterval,
            interval = attributes.updateInterval,
            priority = attributes.priority.toFusedPriority(),
            smallestDisplacement = attributes.smallestDisplacement
        )
    }

}
