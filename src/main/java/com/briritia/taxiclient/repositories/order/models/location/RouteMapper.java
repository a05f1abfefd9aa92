/*
 * Declares the conversion of a DorviToDirectionsResponse into a Route, which RouteMapperImpl
 * implements.
 */
package com.briritia.taxiclient.repositories.order.models.location;

import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.briritia.taxiclient.dataset.network.directions.models.DorviToDirectionsResponse;

public interface RouteMapper {

    Route toRoute(DorviToDirectionsResponse dorviToDirectionsResponse);
}
