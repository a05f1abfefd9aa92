/*
 * Supplies Huawei-backed implementations of the platform factories, returning a new wrapper or
 * provider object on every call.
 */
package com.briritia.platform

import android.content.Context
import com.briritia.location.HuaweiLocationProvider
import com.briritia.maps.huawei.OpenStreetMapProviderInstanceImpl
import com.briritia.platform.location.LocationProvider
import com.briritia.platform.maps.MapProvider
import com.briritia.platform.push.iid.CloudMessagesInstanceId
import com.briritia.platformhuawei.push.iid.CloudMessagesInstanceIdImpl
import com.huawei.hms.aaid.HmsInstanceId

class PlatformInternalDynamicImpl(
    private val context: Context
): PlatformInternalDynamic {

    override fun firebase_iid_FirebaseInstanceId_getInstance(): CloudMessagesInstanceId {
        // Wraps the HMS instance-ID object for this context, so callers see only the
        // CloudMessagesInstanceId interface whatever the method name says.
        return CloudMessagesInstanceIdImpl(HmsInstanceId.getInstance(context))
    }

    /**
     * The map provider is built without the context, unlike the other two factories.
     */
    override fun map_instance_provider_getInstance(): MapProvider =
        OpenStreetMapProviderInstanceImpl()

    /**
     * The location provider gets the context stored at construction.
     */
    override fun location_instance_provider_getInstance(): LocationProvider =
        HuaweiLocationProvider(context)
}
