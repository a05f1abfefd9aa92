/*
 * Declares the factories that code reaches through PlatformEnv to get a push instance-ID service,
 * a map provider and a location provider.
 */
package com.briritia.platform

import com.briritia.platform.location.LocationProvider
import com.briritia.platform.maps.MapProvider
import com.briritia.platform.push.iid.CloudMessagesInstanceId

interface PlatformInternalDynamic {

    fun firebase_iid_FirebaseInstanceId_getInstance(): CloudMessagesInstanceId

    fun map_instance_provider_getInstance(): MapProvider

    fun location_instance_provider_getInstance(): LocationProvider
}
