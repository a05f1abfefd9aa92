/*
 * Gson-mapped reply that pairs a status string with an order; both are null when the JSON lacks
 * them.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatusResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("order")
    private OrderResponse order;

    public String getStatus() {
        return status;
    }

    public OrderResponse getOrder() {
        return order;
    }
}
