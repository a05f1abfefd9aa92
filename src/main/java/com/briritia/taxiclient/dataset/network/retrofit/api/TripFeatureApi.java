/*
 * Declares one Retrofit GET on trip-features, whose Single emits the whole list of trip features
 * once or fails.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface TripFeatureApi {

    @GET("trip-features")
    Single<List<TripFeatureResponse>> getTripFeatures();
}
