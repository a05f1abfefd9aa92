/*
 * Maps an order state string to an OrderState object that wraps the given order, with one class
 * per state. Matching is exact and case-sensitive. Null and unknown strings both fall back to
 * IdleState.
 */
package com.briritia.taxiclient.utils.mappers.orders;

import com.briritia.taxiclient.features.services.order_service.models.DriverArrivedState;
import com.briritia.taxiclient.features.services.order_service.models.DriverConfirmedState;
import com.briritia.taxiclient.features.services.order_service.models.IdleState;
import com.briritia.taxiclient.features.services.order_service.models.TripEndedState;
import com.briritia.taxiclient.features.services.order_service.models.TripStartedState;
import com.briritia.taxiclient.features.services.order_service.models.WaitAviableDriverState;
import com.briritia.taxiclient.features.services.order_service.models.WaitDriverState;
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public class StatesTransformer {

    public OrderState getOrderState(String state, OrderModel order) {
        // Null is checked first because a switch on a null String throws NullPointerException.
        if (state == null) {
            return new IdleState(order);
        } else {
            switch (state) {
                case "IDLE":
                    // IDLE does not map to IdleState but to the waiting-for-an-available-driver
                    // state. IdleState is used only for null or unmatched strings.
                    return new WaitAviableDriverState(order);
                case "ACCEPTED":
                    return new WaitDriverState(order);
                // Two strings share one state: ORDER_ON_ORDER falls through to the CONFIRMED case.
                case "ORDER_ON_ORDER":
                case "CONFIRMED":
                    return new DriverConfirmedState(order);
                case "ARRIVED":
                    return new DriverArrivedState(order);
                case "STARTED":
                    return new TripStartedState(order);
                case "ENDED":
                    return new TripEndedState(order);
                default:
                    return new IdleState(order);
            }
        }
    }
}
