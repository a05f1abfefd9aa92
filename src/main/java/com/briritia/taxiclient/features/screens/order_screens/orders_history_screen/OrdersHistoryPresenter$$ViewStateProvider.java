/*
 * Gives the Moxy framework the view state for OrdersHistoryPresenter: each call returns a new
 * OrdersHistoryView$$State, which records view commands and replays them.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OrdersHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrdersHistoryView$$State();
    }
}
