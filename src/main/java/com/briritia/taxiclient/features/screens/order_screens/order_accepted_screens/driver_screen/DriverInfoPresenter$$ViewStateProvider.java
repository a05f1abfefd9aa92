/*
 * Supplies the view state that the MVP library places between DriverInfoPresenter and its view.
 * Each call returns a new DriverInfoView$$State.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DriverInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DriverInfoView$$State();
    }
}
