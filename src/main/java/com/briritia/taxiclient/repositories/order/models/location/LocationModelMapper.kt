/*
 * MapStruct mapper that turns a location response into a LocationModel or an AddressViewModel, and
 * turns an AddressViewModel into a LocationRequest.
 */
package com.briritia.taxiclient.repositories.order.models.location

import com.briritia.taxiclient.dataset.network.retrofit.requests.LocationRequest
import com.briritia.taxiclient.dataset.network.retrofit.responses.LocationResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel

import org.mapstruct.InheritInverseConfiguration
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings
import org.mapstruct.factory.Mappers

@Mapper
interface LocationModelMapper {

    /**
     * Renames latitude, longitude and isInsideMainCity to the model's field names, and copies
     * properties with matching names directly.
     */
    @Mappings(
        Mapping(target = "lat", source = "latitude"),
        Mapping(target = "lng", source = "longitude"),
        Mapping(target = "insideMainCity", source = "isInsideMainCity")
    )
    fun mapLocationDtoToLocationModel(locationResponse: LocationResponse): LocationModel

    /**
     * The response's address lands in fullAddress on the view model.
     */
    @InheritInverseConfiguration
    @Mappings(Mapping(target = "fullAddress", source = "address"))
    fun mapLocationDtoToAddressViewModel(locationResponse: LocationResponse): AddressViewModel

    /**
     * The reverse rename: fullAddress becomes the request's address.
     */
    @Mappings(Mapping(target = "address", source = "fullAddress"))
    fun mapAddressToRequest(addressViewModel: AddressViewModel): LocationRequest

    companion object {
        /**
         * Shared generated implementation, looked up once when the companion object initializes.
         */
        val INSTANCE = Mappers.getMapper(LocationModelMapper::class.java)!!
    }

}
