/*
 * MapStruct mapper that converts taxi location responses into TaxiPostion models, either one at a
 * time or as a whole list.
 */
package com.briritia.taxiclient.repositories.order.models.driver

import com.briritia.taxiclient.dataset.network.retrofit.responses.TaxiLocationResponse
import com.briritia.taxiclient.repositories.driver.model.TaxiPostion

import org.mapstruct.InheritInverseConfiguration
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@Mapper
interface TaxiPositionMapper {

    /**
     * Renames the coordinates to lat/lng and moves the cars collection into the target's list
     * property.
     */
    @Mappings(
        Mapping(target = "lat", source = "latitude"),
        Mapping(target = "lng", source = "longitude"),
        Mapping(target = "list", source = "cars")
    )
    fun mapTaxiLocationResponseToTaxiPostion(response: TaxiLocationResponse): TaxiPostion

    /**
     * MapStruct implements the list method by converting each element in turn.
     */
    @InheritInverseConfiguration
    fun mapTaxiLocationResponseListToTaxiPostion(response: List<TaxiLocationResponse>): List<TaxiPostion>

}
