/*
 * Contract between the accept-order presenter and its dialog. The annotations set how Moxy's
 * generated view state stores each call. The three display states replace one another, so only the
 * latest is replayed. Returning the accepted order is a one-time event.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.models.money.BYNMoney;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

public interface AcceptOrderView extends MvpView {

    @StateStrategyType(SingleStateStrategy.class)
    void showProgress();

    @StateStrategyType(SingleStateStrategy.class)
    void showComplete(BYNMoney cost, BYNMoney costWithoutCampaign);

    @StateStrategyType(SingleStateStrategy.class)
    void showError(ErrorInfo errorInfo);

    /**
     * Marked one-execution so that restoring the view never delivers the accepted order a second
     * time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goBackWithResult(OrderModel orderModel);
}
