/*
 * Fetches a route between two map points. The latitude and longitude of from and to go to the
 * directions API as four separate doubles, and the reply becomes a Route inside the Single's map
 * step. Because of that, mapping runs only after a successful response, and API errors reach the
 * subscriber unchanged.
 */
package com.briritia.taxiclient.repositories.directions

import com.briritia.taxiclient.dataset.network.directions.models.Route
import com.briritia.taxiclient.dataset.network.directions.models.DorviToDirectionsResponse
import com.briritia.taxiclient.dataset.network.retrofit.api.DirectionsApi
import com.briritia.taxiclient.repositories.order.models.location.RouteMapper
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import org.mapstruct.factory.Mappers

class DorviToDirectionsRepositoryImpl(
    private val directionApi: DirectionsApi
) : DirectionsRepository {

    /**
     * Mappers.getMapper loads the MapStruct-generated RouteMapper once, when the repository is
     * built, and the instance is reused for every route.
     */
    private val routeMapper = Mappers.getMapper(RouteMapper::class.java)

    override fun getRoute(from: LatLng, to: LatLng): Single<Route> {
        return directionApi.getDirection(
            from.latitude,
            from.longitude,
            to.latitude,
            to.longitude
        ).map(::mapDirectionResponseToRoute)
    }

    private fun mapDirectionResponseToRoute(response: DorviToDirectionsResponse): Route {
        return routeMapper.toRoute(response)
    }
}
