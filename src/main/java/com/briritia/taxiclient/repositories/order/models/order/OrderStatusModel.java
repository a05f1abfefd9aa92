/*
 * Pairs a mapped order with the status name taken unchanged from the server's status response.
 * OrderMapperImpl fills both fields.
 */
package com.briritia.taxiclient.repositories.order.models.order;

public class OrderStatusModel {
    private OrderModel orderModel;
    private String orderStateName;

    public OrderModel getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }
}
