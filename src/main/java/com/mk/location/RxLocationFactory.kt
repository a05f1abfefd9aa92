/*
 * Builds an RxLocationManager from two services: a FusedLocationService made from the context and
 * the given LocationProvider, and an AndroidLocationService made from the system LocationManager.
 * Both services, together with the attributes, are handed to RxLocationManagerImpl.
 */
package com.mk.location

import android.content.Context
import android.location.LocationManager
import com.briritia.platform.location.LocationProvider
import com.mk.location.service.AndroidLocationService
import com.mk.location.service.FusedLocationService
import com.mk.location.service.RxLocationAttributes

object RxLocationFactory {

    fun create(context: Context, locationProvider: LocationProvider, attributes: RxLocationAttributes): RxLocationManager {
        return RxLocationManagerImpl(
            createFusedLocationService(context, locationProvider),
            createAndroidLocationService(context),
            attributes
        )
    }

    private fun createAndroidLocationService(context: Context): AndroidLocationService {
        // The cast is non-null, so if getSystemService returns null or another type, the call
        // throws instead of returning a service.
        return AndroidLocationService(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    private fun createFusedLocationService(context: Context, locationProvider: LocationProvider): FusedLocationService {
        return FusedLocationService(context, locationProvider)
    }
}
