/*
 * Declares the order conversions: order and status responses into OrderModel and OrderStatusModel,
 * trip feature responses into their ids, and an OrderModel into an OrderRequest.
 */
package com.briritia.taxiclient.repositories.order.models.order;

import com.briritia.taxiclient.dataset.network.retrofit.requests.OrderRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.OrderResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.OrderStatusResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse;

import java.util.List;

public interface OrderMapper {

    OrderModel mapOrderResponseToOrderModel(OrderResponse order);

    OrderStatusModel mapOrderStatusResponse(OrderStatusResponse orderStatusResponse);

    List<Long> mapTripFeaturesIds(List<TripFeatureResponse> tripFeatureResponses);

    OrderRequest mapOrderToRequest(OrderModel orderModel);
}
