/*
 * Contract for turning network place-prediction responses into PlacePrediction models, either
 * singly or as a whole list.
 */
package com.briritia.taxiclient.repositories.place;

import com.briritia.taxiclient.dataset.network.retrofit.responses.place.PlacePredictionResponse;
import com.briritia.taxiclient.repositories.order.models.place.PlacePrediction;

import java.util.List;

public interface PlacePredictionMapper {
    PlacePrediction map(PlacePredictionResponse placePredictionResponse);
    List<PlacePrediction> mapList(List<PlacePredictionResponse> placePredictionResponse);
}
