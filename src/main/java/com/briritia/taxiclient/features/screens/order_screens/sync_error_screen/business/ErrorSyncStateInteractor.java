package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business;

/**
 * Interface for the interactor related to the {@link com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.ErrorSyncStatePresenter}.
 */
public interface ErrorSyncStateInteractor {
    /**
     * Initiates the process of restoring the order status.
     */
    void restoreOrderState();

    /**
     * Finishes the order.
     */
    void backToOrder();
}
