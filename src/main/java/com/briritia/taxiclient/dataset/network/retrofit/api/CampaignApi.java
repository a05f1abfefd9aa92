/*
 * Fetches the current campaigns as one list; the Single makes a new HTTP call on each
 * subscription.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.retrofit.responses.CampaignResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface CampaignApi {

    @GET("campaigns/actual")
    Single<List<CampaignResponse>> getActualCampaign();
}
