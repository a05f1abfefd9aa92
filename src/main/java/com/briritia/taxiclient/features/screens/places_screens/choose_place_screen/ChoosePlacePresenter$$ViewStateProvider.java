/*
 * Hands the MVP framework a new ChoosePlaceView$$State on every getViewState call, giving
 * ChoosePlacePresenter its view-state object.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChoosePlacePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChoosePlaceView$$State();
    }
}
