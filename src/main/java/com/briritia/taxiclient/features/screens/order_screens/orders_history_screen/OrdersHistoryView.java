/*
 * Declares what the order history screen can be told to do and, through annotations, how Moxy's
 * view state keeps each command for views that attach later. All loading-related states share one
 * tag and refresh has its own. List binding and date filters keep only their latest call, while
 * notifications, messages, navigation and dialogs run once.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.repositories.client.models.SavedOrder;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;

import java.util.Date;
import java.util.List;

public interface OrdersHistoryView extends MvpView {

    /**
     * Tag for the pull-to-refresh indicator, so refresh commands are grouped apart from
     * LOADING_STATE.
     */
    String REFRESHING_STATE = "refreshing_state";
    /**
     * Shared tag for the progress, complete, empty, end, error and footer states below.
     */
    String LOADING_STATE = "loading_state";

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = LOADING_STATE)
    void showProgress();

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = LOADING_STATE)
    void showComplete();

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = LOADING_STATE)
    void showEmptyState();

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = LOADING_STATE)
    void showEndState();

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = LOADING_STATE)
    void showFooterStateMessage(ErrorInfo errorInfo);

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = LOADING_STATE)
    void showStateError(ErrorInfo errorInfo);

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = LOADING_STATE)
    void showEmptySearchState();

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = LOADING_STATE)
    void showFooterProgress();


    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = REFRESHING_STATE)
    void showRefresh(boolean flag);

    /**
     * Keeps only the latest bind, so a reattached view gets the presenter's live list again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void bindOrderList(List<SavedOrder> dishList);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showMessageError(ErrorInfo errorInfo);

    /**
     * Positions refer to the list passed to bindOrderList. It runs once because replaying it would
     * repeat the change.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void notifyItemsAdded(int startPosition, int count);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void notifyItemsRemoved(int count);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goToOrderScreen();

    /**
     * Keeps only the latest call, so a recreated view shows the chosen dates again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showStartDateFilter(Date date);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showEndDateFilter(Date date);


    /**
     * Runs once, so opening the picker is never replayed.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showStartDatePickerDialog(Date date);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showEndDatePickerDialog(Date date);
}
