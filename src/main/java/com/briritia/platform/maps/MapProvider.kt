/*
 * Supplies the map fragment; getInstance calls PlatformEnv's factory on each call, so
 * PlatformEnv.init must run first.
 */
package com.briritia.platform.maps

import com.briritia.platform.PlatformEnv
import kotlin.jvm.JvmStatic

interface MapProvider {
    fun getMapFragment(): TaxiMapFragment

    companion object {
        @JvmStatic
        fun getInstance(): MapProvider {
            return PlatformEnv.platformInternal.map_instance_provider_getInstance()
        }
    }
}
