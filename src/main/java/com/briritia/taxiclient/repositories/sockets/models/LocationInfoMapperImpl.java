/*
 * Maps by hand: a null response gives null, otherwise a new LocationInfo takes the response's
 * latitude and longitude.
 */
package com.briritia.taxiclient.repositories.sockets.models;

import com.briritia.taxiclient.dataset.network.retrofit.responses.LocationResponse;

/**
 * Turns a socket location into the coordinates the trip map follows.
 */
public class LocationInfoMapperImpl implements LocationInfoMapper {

    @Override
    public LocationInfo mapLocationResponse(LocationResponse locationResponse) {
        // Callers must expect a null result for a null input.
        if (locationResponse == null) {
            return null;
        }

        // Starts from the 0.0 defaults, then both coordinates are overwritten.
        LocationInfo locationInfo = new LocationInfo();

        locationInfo.setLat(locationResponse.getLat());
        locationInfo.setLng(locationResponse.getLng());

        return locationInfo;
    }
}
