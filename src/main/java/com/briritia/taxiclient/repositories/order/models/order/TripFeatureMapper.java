/*
 * Extracts the id of a trip feature response. OrderMapperImpl calls it once for each feature when
 * it builds a request.
 */
package com.briritia.taxiclient.repositories.order.models.order;

import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse;

public class TripFeatureMapper {
    public Long getTripFeatureId(TripFeatureResponse tripFeatureResponse) {
        return tripFeatureResponse.getId();
    }
}
