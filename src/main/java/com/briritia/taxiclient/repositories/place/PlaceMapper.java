/*
 * Contract for turning network place responses into Place models, either one at a time or a whole
 * list.
 */
package com.briritia.taxiclient.repositories.place;

import com.briritia.taxiclient.dataset.network.retrofit.responses.place.PlaceResponse;
import com.briritia.taxiclient.repositories.order.models.place.Place;

import java.util.List;

public interface PlaceMapper {

    Place map(PlaceResponse placeResponse);
    List<Place> mapList(List<PlaceResponse> placeResponseList);
}
