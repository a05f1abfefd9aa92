/*
 * Creates an order, prices it for one or several routes, and acts on a placed order by its id:
 * raising its cost, cancelling it, reading its check and changing its payment. makeOrder,
 * getOrderCost and getOrderCostMultiRoute all post the same OrderRequest body, so one built
 * request can be priced first and then placed. tryPayOrdersDebit posts a PaymentRequest to
 * orders/debit.
 */
package com.briritia.taxiclient.dataset.network.retrofit.api;

import com.briritia.taxiclient.dataset.network.retrofit.requests.ChangeOrderPaymentRequest;
import com.briritia.taxiclient.dataset.network.retrofit.requests.OrderRequest;
import com.briritia.taxiclient.dataset.network.retrofit.requests.PaymentRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.OrderResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.money.PriceResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.order.CheckResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.order.PayDebitResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {

    @POST("orders")
    Single<OrderResponse> makeOrder(@Body OrderRequest request);

    @POST("orders/cost")
    Single<PriceResponse> getOrderCost(@Body OrderRequest request);

    @POST("orders/cost/multi-route")
    Single<List<PriceResponse>> getOrderCostMultiRoute(@Body OrderRequest request);

    /**
     * The amount is sent as a query value, not in a body; the reply is an OrderResponse.
     */
    @POST("orders/{orderId}/increase-cost")
    Single<OrderResponse> increaseCost(@Path("orderId") long orderId,
                                       @Query("increaseCost") float increaseCost);

    @POST("orders/{orderId}/cancel")
    Completable cancelOrder(@Path("orderId") long orderId);

    @GET("orders/{orderId}/check")
    Single<CheckResponse> getOrderCheck(@Path("orderId") long orderId);

    /**
     * The new payment goes in ChangeOrderPaymentRequest; the Completable carries no body back,
     * only success or failure.
     */
    @PUT("orders/{orderId}/payment")
    Completable changePayment(@Path("orderId") long orderId, @Body ChangeOrderPaymentRequest request);

    @POST("orders/debit")
    Single<PayDebitResponse> tryPayOrdersDebit(@Body PaymentRequest request);
}
