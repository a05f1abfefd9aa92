/*
 * Supplies the map screen as an OpenStreetMap fragment, creating a new instance on every
 * getMapFragment call.
 */
package com.briritia.maps.huawei

import com.briritia.platform.maps.MapProvider
import com.briritia.platform.maps.TaxiMapFragment
import com.briritia.platform.openstreetmap.OpenStreetMapFragment

class OpenStreetMapProviderInstanceImpl() : MapProvider {

    override fun getMapFragment(): TaxiMapFragment {
        return OpenStreetMapFragment()
    }
}
