/*
 * Wraps RxLocationManager to supply the device position as LatLng after checking location
 * permissions. When a permission check fails, each method returns an error stream holding
 * PermissionException and does not call the manager. getCurrentLocation and
 * requestLocationUpdatesHighInterval share needRequestLocationPermission, while
 * requestLocationUpdates uses its own fine-or-coarse check. The one-shot read gives up after 20
 * seconds, and the high-interval stream drops fixes that are not accurate enough.
 */
package com.briritia.taxiclient.repositories.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.briritia.taxiclient.utils.errors.exceptions.PermissionException
import com.briritia.taxiclient.utils.hasQ
import com.google.android.gms.maps.model.LatLng
import com.mk.location.RxLocationManager
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class LocationRepositoryImpl(
    private val context: Context,
    private val locationManager: RxLocationManager
) : LocationRepository {

    companion object {
        /**
         * If singleLocation emits nothing within 20 seconds, RxJava's timeout ends the Single with
         * a TimeoutException.
         */
        private const val TIMEOUT_SEC: Long = 20
        /**
         * Compared against Location.accuracy with a strict less-than, so a fix of 14.9 passes and
         * a fix of 15.0 is dropped.
         */
        private const val MAX_ACCURACY = 15
    }

    override fun getCurrentLocation(): Single<LatLng> {
        if (needRequestLocationPermission(context))
            // Returned as an error Single rather than thrown, so the caller receives it through
            // onError.
            return Single.error(PermissionException("don't have location permission"))
        return locationManager.singleLocation()
            .timeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .map { LatLng(it.latitude, it.longitude) }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(): Observable<LatLng> {
        // Refuses updates only when fine and coarse are both denied, so either one alone is
        // enough. Background permission is not checked on this path.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Observable.error(PermissionException("don't have location permission"))
        }

        return locationManager.observeLocationChange()
            .map { LatLng(it.latitude, it.longitude) }
    }

    /**
     * Returns true only when fine and coarse are both denied and, where hasQ() is true, background
     * is denied as well. Where hasQ() is false, background is ignored. Example: with hasQ() true,
     * fine and coarse denied and background granted, the result is false, so the location request
     * goes ahead.
     */
    private fun needRequestLocationPermission(context: Context): Boolean {
        val permissionsForFineAndCoarse =
            (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        return permissionsForFineAndCoarse
                && (!hasQ() || (ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) != PackageManager.PERMISSION_GRANTED))
    }

    /**
     * Gated by needRequestLocationPermission, unlike requestLocationUpdates, and passes on only
     * fixes with accuracy below MAX_ACCURACY. If the device never reaches that accuracy, this
     * stream emits nothing.
     */
    override fun requestLocationUpdatesHighInterval(): Observable<LatLng> {
        if (needRequestLocationPermission(context)) {
            return Observable.error(PermissionException("don't have location permission"))
        }

        return locationManager.observeLocationChange()
            .filter { it.accuracy < MAX_ACCURACY }
            .map { LatLng(it.latitude, it.longitude) }
    }
}
