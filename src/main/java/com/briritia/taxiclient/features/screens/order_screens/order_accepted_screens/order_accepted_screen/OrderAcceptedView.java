/*
 * Lists what the order-accepted screen view can be told to do and, through StateStrategyType, how
 * the view state keeps each call for replay to a reattached view.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;

public interface OrderAcceptedView extends MvpView {

    /**
     * Shared tag for both connection callbacks; the view state's connection commands pass the same
     * literal, so the two must stay in step.
     */
    String CONNECTION_TAG = "connection";

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showCancellingProgress(boolean shouldShow);

    @StateStrategyType(tag = CONNECTION_TAG, value = SingleStateByTagStrategy.class)
    void onConnectionLost();

    @StateStrategyType(tag = CONNECTION_TAG, value = SingleStateByTagStrategy.class)
    void onConnectionCreated();

    /**
     * The presenter passes its driverArrived value as state, boxed as Boolean.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showOrderInfo(OrderModel order, Boolean state);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorMessage(ErrorInfo errorInfo);
}
