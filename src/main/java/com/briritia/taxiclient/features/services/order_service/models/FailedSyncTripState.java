/*
 * Transitional state that carries a sync error to the view. It reports the wrapped state's ID and
 * doesn't ask for the service. Since it keeps the base showNotification, entering it cancels the
 * shared notification.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState;
import com.briritia.taxiclient.features.services.order_service.models.base_states.TransitionalState;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

public class FailedSyncTripState extends TransitionalState {

    private ErrorInfo errorInfo;

    public FailedSyncTripState(OrderState previousState, ErrorInfo errorInfo) {
        super(previousState);
        this.errorInfo = errorInfo;
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showFailedSyncTripState(errorInfo);
    }
}
