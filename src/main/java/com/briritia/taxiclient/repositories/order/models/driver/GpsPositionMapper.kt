/*
 * MapStruct mapper from a GpsPosition response to a directions Location.
 */
package com.briritia.taxiclient.repositories.order.models.driver

import com.briritia.taxiclient.dataset.network.directions.models.Location
import com.briritia.taxiclient.dataset.network.retrofit.responses.GpsPosition

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@Mapper
interface GpsPositionMapper {

    /**
     * Only the coordinate names differ, so latitude and longitude are mapped here and any other
     * properties are matched by name.
     */
    @Mappings(
        Mapping(target = "lat", source = "latitude"),
        Mapping(target = "lng", source = "longitude")
    )
    fun mapGpsPositioeToLocation(response: GpsPosition): Location
}
