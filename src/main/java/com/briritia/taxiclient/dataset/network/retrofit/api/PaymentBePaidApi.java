/*
 * All three calls sit under the gateway's transactions path: an authorization that yields a
 * TokenizeCardResponse, a refund posted as RefundRequest, and a lookup by uid that returns the
 * same type as the authorization, so a transaction's status can be read again later.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card.TokenizeCardRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.TokenizeCardResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund.BePaidRefundResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund.RefundRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The card gateway (RetrofitCreator.getRetrofitBePaid). A card is tokenized by a small
 * authorization that is then refunded.
 */
public interface PaymentBePaidApi {

    @POST("transactions/authorizations")
    Single<TokenizeCardResponse> getCardToken(@Body TokenizeCardRequest request);

    @POST("transactions/refunds")
    Single<BePaidRefundResponse> cancelReserve(@Body RefundRequest request);

    /**
     * The uid is put into the path as given, and Retrofit URL-encodes it.
     */
    @GET("transactions/{uid}")
    Single<TokenizeCardResponse> getTransactionStatusByUid(@Path("uid") String uid);
}
