/*
 * Base for states tied to an order. It holds the order that subclasses pass to the view and asks
 * for the service by default; IdleState and TripEndedState override that.
 */
package com.briritia.taxiclient.features.services.order_service.models.base_states;

import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public abstract class ActiveOrderState extends OrderState {

    protected OrderModel order;

    public OrderModel getOrder() {
        return order;
    }

    public ActiveOrderState(OrderModel order) {
        this.order = order;
    }

    @Override
    public boolean needStartService() {
        return true;
    }
}
