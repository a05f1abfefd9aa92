/*
 * Implements PlatformInternal by passing each factory call straight to a PlatformInternalDynamic,
 * so the token, map and location providers all come from that source. Nothing is cached: each call
 * returns whatever the delegate returns at that moment.
 */
package com.briritia.platformdynamic

import com.briritia.platform.PlatformInternal
import com.briritia.platform.PlatformInternalDynamic
import com.briritia.platform.location.LocationProvider
import com.briritia.platform.maps.MapProvider
import com.briritia.platform.push.iid.CloudMessagesInstanceId

class PlatformInternalImpl(private val internalDynamic: PlatformInternalDynamic) : PlatformInternal {
    override fun firebase_iid_FirebaseInstanceId_getInstance(): CloudMessagesInstanceId {
        return internalDynamic.firebase_iid_FirebaseInstanceId_getInstance()
    }

    override fun map_instance_provider_getInstance(): MapProvider {
        return internalDynamic.map_instance_provider_getInstance()
    }

    override fun location_instance_provider_getInstance(): LocationProvider {
        return internalDynamic.location_instance_provider_getInstance()
    }
}
