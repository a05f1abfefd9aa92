/*
 * Base for states that wrap the state before them. They report the wrapped state's ID and by
 * default don't ask for the service.
 */
package com.briritia.taxiclient.features.services.order_service.models.base_states;

public abstract class TransitionalState extends OrderState {
    private OrderState previousState;

    public TransitionalState(OrderState previousState) {
        this.previousState = previousState;
    }

    public OrderState getPreviousState() {
        return previousState;
    }

    @Override
    public int getStateId() {
        // A transitional state built with a null previous state throws NullPointerException here.
        return previousState.getStateId();
    }

    @Override
    public boolean needStartService() {
        return false;
    }
}
