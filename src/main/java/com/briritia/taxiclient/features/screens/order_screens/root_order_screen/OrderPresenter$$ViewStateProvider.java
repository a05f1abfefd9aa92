/*
 * Gives OrderPresenter its view-state object, an OrderView$$State, through which the presenter's
 * view commands are delivered to the attached view.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OrderPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrderView$$State();
    }
}
