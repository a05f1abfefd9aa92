/*
 * Fetches the positions of drivers the server lists as online, as one list per subscription.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.retrofit.responses.TaxiLocationResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface DriverApi {

    @GET("drivers/online-positions")
    Single<List<TaxiLocationResponse>> getOnlineTaxiPostions();
}
