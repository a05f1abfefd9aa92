package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSavedPlacesRequest;
import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientUpdateProfileRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientInfoResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientNotificationStatusResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.OrderStatusResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.SavedOrderResponse;
import com.briritia.taxiclient.models.NeedUpdateAppStatus;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The signed-in client's own data: profile, saved places, trip history and current order state.
 */
public interface ClientApi {

    /**
     * The offer and the tariff description come as text, read whole from the body.
     */
    @GET("client/offer")
    Single<ResponseBody> getOfferText();

    @GET("client/tariff-description")
    Single<ResponseBody> getTariffDescription();

    @GET("client/need-update")
    Single<NeedUpdateAppStatus> isNeedUpdateApp(@Query("versionCode") int versionCode);

    @GET("client/profile")
    Single<ClientInfoResponse> getClientInfo();

    @PUT("client/profile")
    Single<ClientInfoResponse> updateClientProfile(@Body ClientUpdateProfileRequest request);

    /**
     * Switches notifications on or off and answers with the new state.
     */
    @POST("client/notification-status")
    Single<ClientNotificationStatusResponse> changeNotificationStatus();

    @GET("client/current-state")
    Single<OrderStatusResponse> getCurrentState();

    @GET("client/places")
    Single<List<ClientSavedPlaceResponse>> getSavedPlaces();

    @POST("client/places")
    Single<ClientSavedPlaceResponse> addSavedPlace(@Body ClientSavedPlacesRequest request);

    @PUT("client/places/{id}")
    Single<ClientSavedPlaceResponse> updateSavedPlace(@Path("id") long id,
                                                      @Body ClientSavedPlacesRequest request);

    @DELETE("client/places/{id}")
    Completable deleteSavedPlace(@Path("id") long id);

    /**
     * before is the id of the last order already held (0 for the first page); the dates are in
     * seconds, and a null date is left out of the query.
     */
    @GET("client/orders")
    Single<List<SavedOrderResponse>> getSavedOrders(@Query("before") long before,
                                                    @Query("startDate") Long startDate,
                                                    @Query("endDate") Long endDate);
}
