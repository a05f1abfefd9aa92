/*
 * Gives the MVP library a new ErrorSyncStateView$$State each time it asks for a view state for
 * ErrorSyncStatePresenter.
 */
package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ErrorSyncStatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ErrorSyncStateView$$State();
    }
}
