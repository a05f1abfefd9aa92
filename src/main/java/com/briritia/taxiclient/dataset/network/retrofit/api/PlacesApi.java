/*
 * Looks up places on the server by place id, by the id of an earlier prediction, or by a point,
 * and lists predictions for typed text with an optional point. Each method is one GET that runs
 * when subscribed; the two lookups by id differ in passing the id as a query value or as a path
 * segment.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.retrofit.responses.place.PlacePredictionResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.place.PlaceResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlacesApi {

    @GET("places/details")
    Single<PlaceResponse> getPlace(@Query("placeId") String placeId);

    @GET("places/predictions/{predictionId}/place")
    Single<PlaceResponse> getPlaceByPredication(@Path("predictionId") long predictionId);

    /**
     * lat and lng may be null; a null one is left out of the query.
     */
    @GET("places/predictions")
    Single<List<PlacePredictionResponse>> getPlacesPredication(@Query("query") String query,
                                                               @Query("lat") Double lat,
                                                               @Query("lng") Double lng);

    /**
     * Both coordinates are primitive doubles, so unlike in getPlacesPredication they are always
     * sent.
     */
    @GET("places/by-location")
    Single<PlaceResponse> getPlacesByLocation(@Query("lat") double lat, @Query("lng") double lng);
}
