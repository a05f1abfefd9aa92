/*
 * Builds a new PlacePrediction from each network prediction response by copying id, main and
 * secondary text, query and place id, and maps lists by applying that single-item mapping to every
 * element.
 */
package com.briritia.taxiclient.repositories.place;

import com.briritia.taxiclient.dataset.network.retrofit.responses.place.PlacePredictionResponse;
import com.briritia.taxiclient.repositories.order.models.place.PlacePrediction;

import java.util.ArrayList;
import java.util.List;

public class PlacePredictionMapperImpl implements PlacePredictionMapper {
    @Override
    public PlacePrediction map(PlacePredictionResponse placePredictionResponse) {
        // A null response maps to null, not to an empty PlacePrediction.
        if (placePredictionResponse == null) {
            return null;
        }

        PlacePrediction placePrediction = new PlacePrediction();

        placePrediction.setId(placePredictionResponse.getId());
        placePrediction.setMain(placePredictionResponse.getMain());
        placePrediction.setSecondary(placePredictionResponse.getSecondary());
        placePrediction.setQuery(placePredictionResponse.getQuery());
        placePrediction.setPlaceId(placePredictionResponse.getPlaceId());

        return placePrediction;
    }

    @Override
    public List<PlacePrediction> mapList(List<PlacePredictionResponse> placePredictionResponseList) {
        // A null list gives null rather than an empty list. Null elements pass through as null
        // entries, since map returns null for them.
        if (placePredictionResponseList == null) {
            return null;
        }

        List<PlacePrediction> list = new ArrayList<PlacePrediction>();
        // Order and count are kept: three responses in give three predictions out, in the same
        // positions.
        for (PlacePredictionResponse placePredictionResponse : placePredictionResponseList) {
            list.add(map(placePredictionResponse));
        }

        return list;
    }
}
