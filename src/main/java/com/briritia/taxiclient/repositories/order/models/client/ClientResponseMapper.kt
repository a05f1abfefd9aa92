/*
 * MapStruct mapper that turns a client info response into a ClientInfoModel.
 */
package com.briritia.taxiclient.repositories.order.models.client

import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientInfoResponse

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

@Mapper
interface ClientResponseMapper {

    fun clientResponseToClientInfoModel(clientInfoResponse: ClientInfoResponse): ClientInfoModel

    companion object {
        /**
         * Loads the MapStruct-generated implementation once, and !! throws if that lookup returns
         * null.
         */
        val INSTANCE = Mappers.getMapper(ClientResponseMapper::class.java)!!
    }
}
