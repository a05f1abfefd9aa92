/*
 * Asks the server for a route between two points sent as four double query values, and emits one
 * DorviToDirectionsResponse per subscription.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.directions.models.DorviToDirectionsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Routes come from the app's own server, not from a maps provider.
 */
public interface DirectionsApi {

    /**
     * Order is from-latitude, from-longitude, to-latitude, to-longitude; swapped values still
     * compile, since all four are double.
     */
    @GET("directions")
    Single<DorviToDirectionsResponse> getDirection(@Query("latFrom") double latFrom,
                                                   @Query("lngFrom") double lngFrom,
                                                   @Query("latTo") double latTo,
                                                   @Query("lngTo") double lngTo);
}
