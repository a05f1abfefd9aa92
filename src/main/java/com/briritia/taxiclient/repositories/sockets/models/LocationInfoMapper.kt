package com.briritia.taxiclient.repositories.sockets.models

import com.briritia.taxiclient.dataset.network.retrofit.responses.LocationResponse

import org.mapstruct.Mapper

@Mapper
interface LocationInfoMapper {

    /**
     * lat and lng match by name. The address and entrance number are not carried over.
     */
    fun mapLocationResponse(locationResponse: LocationResponse): LocationInfo
}
