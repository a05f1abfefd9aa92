/*
 * Supplies the Huawei map implementation to MapProvider callers, creating a new HuaweiMapFragment
 * on every call.
 */
package com.briritia.maps.huawei

import com.briritia.platform.maps.MapProvider
import com.briritia.platform.maps.TaxiMapFragment

class HuaweiMapProviderInstanceImpl : MapProvider {

    override fun getMapFragment(): TaxiMapFragment {
        return HuaweiMapFragment()
    }
}
