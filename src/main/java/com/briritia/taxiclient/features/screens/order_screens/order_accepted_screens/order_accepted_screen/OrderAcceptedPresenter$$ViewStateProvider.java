/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * OrderAcceptedView$$State, which queues and replays commands to OrderAcceptedView.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OrderAcceptedPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrderAcceptedView$$State();
    }
}
