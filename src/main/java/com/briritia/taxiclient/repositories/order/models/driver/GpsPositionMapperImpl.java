/*
 * Turns a GpsPosition response into a Location, and returns null when the response itself is null.
 */
package com.briritia.taxiclient.repositories.order.models.driver;

import com.briritia.taxiclient.dataset.network.directions.models.Location;
import com.briritia.taxiclient.dataset.network.retrofit.responses.GpsPosition;

public class GpsPositionMapperImpl implements GpsPositionMapper {

    @Override
    public Location mapGpsPositioeToLocation(GpsPosition location) {
        if (location == null) {
            return null;
        }

        Location onlyLocation = new Location();

        // Latitude and longitude are each copied only when present, so a missing coordinate keeps
        // whatever default Location gives it.
        if (location.getLat() != null) {
            onlyLocation.setLatitude(location.getLat());
        }

        if (location.getLng() != null) {
            onlyLocation.setLongitude(location.getLng());
        }

        return onlyLocation;
    }
}
