package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;

import javax.inject.Inject;

/**
 * Implementation of interface for the interactor related to the {@link com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.ErrorSyncStatePresenter}.
 */
public class ErrorSyncStateInteractorImpl implements ErrorSyncStateInteractor {

    /**
     * Null until the constructor's inject call returns. Both actions pass straight to this
     * order-state interactor.
     */
    @Inject
    OrderStatesInteractor orderStatesInteractor;

    public ErrorSyncStateInteractorImpl() {
        // Self-injection means an instance made with new already has its field set.
        Components.getAppComponent().inject(this);
    }

    /**
     * Initiates the process of restoring the order status using {@link com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor}.
     */
    @Override
    public void restoreOrderState() {
        orderStatesInteractor.restoreState();
    }

    /**
     * Finishes the order using {@link com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor}.
     */
    @Override
    public void backToOrder() {
        orderStatesInteractor.finishOrder();
    }
}
