package com.briritia.taxiclient.utils.errors.retry_sign_in.screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies each presenter with a new RetrySignInView$$State that records and replays view
 * commands.
 */
public class RetrySignInPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RetrySignInView$$State();
    }
}
