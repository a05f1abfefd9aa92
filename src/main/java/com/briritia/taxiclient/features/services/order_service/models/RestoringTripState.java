/*
 * Transitional state shown while a trip is being restored. It shows the restoring screen, keeps
 * the wrapped state's ID, doesn't ask for the service, and cancels the shared notification through
 * the base showNotification.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState;
import com.briritia.taxiclient.features.services.order_service.models.base_states.TransitionalState;

public class RestoringTripState extends TransitionalState {

    public RestoringTripState(OrderState previousState) {
        super(previousState);
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showRestoringTripState();
    }
}
