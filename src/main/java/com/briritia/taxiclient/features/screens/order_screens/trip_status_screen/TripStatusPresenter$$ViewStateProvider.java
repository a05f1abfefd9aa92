/*
 * Gives the MVP library a new TripStatusView$$State each time it asks for a view state for
 * TripStatusPresenter.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TripStatusPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TripStatusView$$State();
    }
}
