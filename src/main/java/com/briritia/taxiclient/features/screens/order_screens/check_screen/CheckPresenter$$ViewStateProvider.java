/*
 * Moxy view-state factory for CheckPresenter: each getViewState call returns a new
 * CheckView$$State, which queues and replays the presenter's view commands.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CheckPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CheckView$$State();
    }
}
