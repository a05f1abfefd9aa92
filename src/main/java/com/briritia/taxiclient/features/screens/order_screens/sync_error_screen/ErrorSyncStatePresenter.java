package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business.ErrorSyncStateInteractor;

import javax.inject.Inject;

/**
 * Presenter for the screen which shows an error TextView and allows to restore the order status.
 */
public class ErrorSyncStatePresenter extends MvpPresenter<ErrorSyncStateView> {

    @Inject
    ErrorSyncStateInteractor interactor;

    public ErrorSyncStatePresenter() {
        // Injected in the constructor, so interactor is set before any button handler can reach
        // it.
        Components.getAppComponent().inject(this);
    }

    /**
     * Makes request to interactor to restore order status.
     */
    void restoreOrderState() {
        interactor.restoreOrderState();
    }

    /**
     * Makes request to interactor to finish the order.
     */
    void backToOrder() {
        interactor.backToOrder();
    }
}
