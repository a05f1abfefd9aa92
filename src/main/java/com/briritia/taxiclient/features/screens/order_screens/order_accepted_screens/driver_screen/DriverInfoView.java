/*
 * Declares the two calls the driver screen view accepts and, through StateStrategyType, how its
 * view state keeps each for replay: the latest order persists, while a call request runs once.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public interface DriverInfoView extends MvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayOrder(OrderModel order);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void makeCall(String phone);
}
