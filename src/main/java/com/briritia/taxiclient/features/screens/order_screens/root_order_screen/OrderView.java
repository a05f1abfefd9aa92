/*
 * Declares the commands a presenter sends to the order screen: one per stage of a taxi order, plus
 * progress, error and payment-dialog commands. Moxy's view state replays these commands to a
 * re-attached view according to each method's strategy annotation.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

public interface OrderView extends MvpView {

    /**
     * OneExecutionStateStrategy runs the command once and does not replay it after the view is
     * recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWaitingDriverScreen(OrderModel order);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMakeOrderScreen(boolean cancelled, boolean isTimeout, OrderModel order);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAcceptedDriverScreen(OrderModel order);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDriverArrivedScreen(OrderModel order);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showConfirmedDriverScreen(OrderModel order);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showTripStatusScreen(OrderModel order);

    /**
     * SingleStateStrategy clears the queued commands and keeps only this one, so a recreated view
     * still shows the ended trip.
     */
    @StateStrategyType(SingleStateStrategy.class)
    void showTripEndedScreen(OrderModel order);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRestoringTripState();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showFailedSyncTripState(ErrorInfo errorInfo);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void changeNeedChangePaymentDialog(Boolean visible);

    /**
     * These three commands carry no strategy annotation, so Moxy's default strategy applies to
     * them.
     */
    void showProgress();

    void hideProgress();

    void showError(int error_change_payment_type);
}
