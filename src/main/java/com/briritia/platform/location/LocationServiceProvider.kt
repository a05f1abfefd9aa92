/*
 * Static entry point that asks PlatformEnv's factory for a location provider on each call, and
 * throws if PlatformEnv.init has not run.
 */
package com.briritia.platform.location

import com.briritia.platform.PlatformEnv
import kotlin.jvm.JvmStatic

interface LocationServiceProvider {
    companion object {
        @JvmStatic
        fun getInstance(): LocationProvider {
            return PlatformEnv.platformInternal.location_instance_provider_getInstance()
        }
    }
}
