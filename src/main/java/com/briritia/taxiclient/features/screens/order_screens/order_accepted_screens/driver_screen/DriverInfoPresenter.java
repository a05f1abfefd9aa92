/*
 * Holds the accepted order it was created with and drives the driver screen. It sends that order
 * to the view state on each attachView. On a call request it passes the driver's phone to the
 * view, which handles permission and dialing.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business.DriverInfoInteractor;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import javax.inject.Inject;

public class DriverInfoPresenter extends MvpPresenter<DriverInfoView> {

    @Inject
    DriverInfoInteractor interactor;

    private OrderModel orderModel;

    public DriverInfoPresenter(OrderModel orderModel) {
        // Injection runs before the order is stored, filling the interactor field from the app
        // component.
        Components.getAppComponent().inject(this);
        this.orderModel = orderModel;
    }

    @Override
    public void attachView(DriverInfoView view) {
        super.attachView(view);
        // super.attachView runs first so the view is registered before displayOrder is sent
        // through the view state.
        getViewState().displayOrder(orderModel);
    }

    void onCallButtonClicked() {
        // Reads the phone from the order's driver, so the order must have a driver set.
        getViewState().makeCall(orderModel.getDriver().getPhone());
    }
}
