/*
 * Builds a new Place from each network place response by copying its fields one by one, and maps
 * lists by running that single-item mapping over every element.
 */
package com.briritia.taxiclient.repositories.place;

import com.briritia.taxiclient.dataset.network.retrofit.responses.place.PlaceResponse;
import com.briritia.taxiclient.repositories.order.models.place.Place;

import java.util.ArrayList;
import java.util.List;

public class PlaceMapperImpl implements PlaceMapper {
    @Override
    public Place map(PlaceResponse placeResponse) {
        // A null response maps to null rather than to an empty Place, so callers of map must
        // handle null.
        if (placeResponse == null) {
            return null;
        }

        Place place = new Place();

        place.setId(placeResponse.getId());
        place.setFormattedAddress(placeResponse.getFormattedAddress());
        place.setFullAddress(placeResponse.getFullAddress());
        place.setShortAddress(placeResponse.getShortAddress());
        place.setStreet(placeResponse.getStreet());
        place.setHouse(placeResponse.getHouse());
        place.setLat(placeResponse.getLat());
        place.setLng(placeResponse.getLng());
        place.setInsideMainCity(placeResponse.getInsideMainCity());

        return place;
    }

    @Override
    public List<Place> mapList(List<PlaceResponse> placeResponseList) {
        // A null list gives null, not an empty list. A null element inside the list becomes a null
        // entry, because map returns null for it.
        if (placeResponseList == null) {
            return null;
        }

        List<Place> list = new ArrayList<Place>();
        // The output keeps the input order and size, so index i of the result always comes from
        // index i of the input.
        for (PlaceResponse placeResponse : placeResponseList) {
            list.add(map(placeResponse));
        }

        return list;
    }
}
