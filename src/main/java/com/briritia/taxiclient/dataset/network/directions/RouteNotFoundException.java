package com.briritia.taxiclient.dataset.network.directions;

/**
 * No route could be built between the two points.
 */
public class RouteNotFoundException extends RuntimeException {

    public RouteNotFoundException() {
        super("Route not found");
    }
}
