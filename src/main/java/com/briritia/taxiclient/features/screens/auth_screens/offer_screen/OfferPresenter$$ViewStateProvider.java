/*
 * Supplies the presenter's view-state object, an OfferView$$State, through which OfferPresenter's
 * getViewState calls reach the dialog and are kept for replay.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OfferPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OfferView$$State();
    }
}
