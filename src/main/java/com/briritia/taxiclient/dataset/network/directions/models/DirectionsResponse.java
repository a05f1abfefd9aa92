package com.briritia.taxiclient.dataset.network.directions.models;

import java.util.List;

/**
 * Top-level directions reply with no setters. Callers must null-check routes before iterating.
 */
public class DirectionsResponse {

    private List<Route> routes;

    /**
     * @return List of routes. Can be null
     */
    public List<Route> getRoutes() {
        return routes;
    }
}
