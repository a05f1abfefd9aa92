/*
 * State with no order in progress. It shows the make-order screen with flags for a cancelled or
 * timed-out earlier order, and it doesn't ask for the service. It also keeps the base
 * showNotification, which cancels the shared notification.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.ActiveOrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public class IdleState extends ActiveOrderState {

    public static final int STATE_ID = 0;

    private boolean cancelled;
    private boolean isTimeout;

    public IdleState(OrderModel order) {
        super(order);
        cancelled = false;
        isTimeout = false;
    }

    public IdleState(OrderModel order, boolean cancelled, boolean isTimeout) {
        super(order);
        this.cancelled = cancelled;
        this.isTimeout = isTimeout;
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showMakeOrderScreen(cancelled,isTimeout, order);
        // The cancelled flag is cleared after the first display, so a later showScreen on the same
        // object shows it as not cancelled.
        cancelled = false;
    }

    public int getStateId() {
        return STATE_ID;
    }

    @Override
    public boolean needStartService() {
        return false;
    }
}
