/*
 * Lists the three screen states the offer presenter can push: loading, loaded text, or a load
 * error. Each uses the single-state strategy, so a new call replaces any earlier saved one.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

public interface OfferView extends MvpView {

    @StateStrategyType(SingleStateStrategy.class)
    void showProgress();

    @StateStrategyType(SingleStateStrategy.class)
    void onOfferLoaded(String text);

    @StateStrategyType(SingleStateStrategy.class)
    void onOfferLoadingError(ErrorInfo errorInfo);
}
