/*
 * Copies a directions response into a Route field by field: start and end coordinates, total,
 * in-city and out-of-city distance and time, and the route itself. It returns null for a null
 * response.
 */
package com.briritia.taxiclient.repositories.order.models.location;

import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.briritia.taxiclient.dataset.network.directions.models.DorviToDirectionsResponse;

public class RouteMapperImpl implements RouteMapper {

    @Override
    public Route toRoute(DorviToDirectionsResponse dorviToDirectionsResponse) {
        if (dorviToDirectionsResponse == null) {
            return null;
        }

        Route route = new Route();

        // Nothing is checked or converted, so null values in the response pass straight into the
        // Route. A new response field must be added here, or it never reaches the Route.
        route.setLatFrom(dorviToDirectionsResponse.getLatFrom());
        route.setLngFrom(dorviToDirectionsResponse.getLngFrom());
        route.setLatTo(dorviToDirectionsResponse.getLatTo());
        route.setLngTo(dorviToDirectionsResponse.getLngTo());
        route.setDistanceTotal(dorviToDirectionsResponse.getDistanceTotal());
        route.setDistanceCity(dorviToDirectionsResponse.getDistanceCity());
        route.setDistanceOutCity(dorviToDirectionsResponse.getDistanceOutCity());
        route.setTimeTotal(dorviToDirectionsResponse.getTimeTotal());
        route.setTimeCity(dorviToDirectionsResponse.getTimeCity());
        route.setTimeOutCity(dorviToDirectionsResponse.getTimeOutCity());
        route.setRoute(dorviToDirectionsResponse.getRoute());

        return route;
    }
}
