/*
 * Moxy supplies AcceptOrderPresenter with this view state, so every presenter call to the view
 * passes through AcceptOrderView$$State.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AcceptOrderPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AcceptOrderView$$State();
    }
}
