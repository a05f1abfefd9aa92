/*
 * Adapts the HMS fused location client to the app's LocationProvider interface, turning HMS
 * locations into the app's LocationResult. Each app LocationCallback passed to
 * requestLocationUpdates is wrapped in its own HMS callback, which is stored in callbacksMap under
 * the app callback. removeLocationUpdates relies on that map to find the HMS callback to
 * unregister, so it does nothing for a callback that was never requested or was already removed.
 * Every requested priority is sent to HMS as high accuracy.
 */
package com.briritia.location

import android.content.Context
import com.briritia.platform.location.LocationCallback
import com.briritia.platform.location.LocationPriority
import com.briritia.platform.location.LocationProvider
import com.briritia.platform.location.LocationRequest
import com.briritia.platform.location.LocationResult
import com.briritia.platform.location.OnLocationReceiveCompletedListener
import com.briritia.platform.location.OnLocationReceivedSuccessListener
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import timber.log.Timber

class HuaweiLocationProvider(context: Context) : LocationProvider {

    private var fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Keys are the app callbacks and values the HMS callbacks registered for them; entries are
     * added only by requestLocationUpdates and dropped only by removeLocationUpdates.
     */
    private val callbacksMap = mutableMapOf<LocationCallback, com.huawei.hms.location.LocationCallback>()

    override fun addLastLocationOnSuccessListener(listener: OnLocationReceivedSuccessListener) {
        // A null last location is dropped, so the listener only ever sees a real fix; the mock
        // flag is taken from the location itself.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            location?.let { listener.onSuccess(LocationResult(it.latitude, it.longitude, it.accuracy, it.isFromMockProvider)) }
        }
    }

    override fun requestLocationUpdates(
        request: LocationRequest,
        callback: LocationCallback,
        completeListener: OnLocationReceiveCompletedListener
    ) {
        val huaweiCallback = object : com.huawei.hms.location.LocationCallback() {
            // A null HMS result, or one without a last location, reaches the app callback as null.
            override fun onLocationResult(locationResult: com.huawei.hms.location.LocationResult?) {
                callback.onLocationResult(locationResult?.toTaxiLocationResult())
            }
        }

        // Registering the same app callback again replaces the stored HMS callback, and the
        // previous one is unregistered first.
        callbacksMap.put(callback, huaweiCallback)?.let { fusedLocationProviderClient.removeLocationUpdates(it) }

        // The complete listener reports whether registering for updates succeeded, with the task's
        // exception on failure; it says nothing about later location deliveries.
        fusedLocationProviderClient.requestLocationUpdates(
            com.huawei.hms.location.LocationRequest
                .create().apply {
                    fastestInterval = request.fastestInterval
                    interval = request.interval
                    priority = request.priority.toPlatformPriority()
                },
            huaweiCallback,
            null
        ).addOnCompleteListener { task ->
            completeListener.onComplete(task.isSuccessful, task.exception)
        }
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        // remove returns null for an unknown callback, so HMS is not called in that case.
        callbacksMap.remove(callback)?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
    }

    /**
     * Every priority ends up as HMS high accuracy; only values other than PRIORITY_HIGH_ACCURACY
     * also log a warning.
     */
    private fun LocationPriority.toPlatformPriority(): Int {
        return when (this) {
            LocationPriority.PRIORITY_HIGH_ACCURACY -> com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
            else -> {
                Timber.w("toPlatformPriority: unknown priority $this")
                com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }
    }
}
