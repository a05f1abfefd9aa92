/*
 * View contract for the check screen: its three calls show progress, an error or the loaded check,
 * and each carries the same strategy and tag so the generated view state queues all of them under
 * one tag.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.repositories.order.models.check.CheckInfo;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;

public interface CheckView extends MvpView {

    String CHECK_INFO_TAG = "trip_info_tag";

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = CHECK_INFO_TAG)
    void showProgress();

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = CHECK_INFO_TAG)
    void showError(ErrorInfo errorInfo);

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = CHECK_INFO_TAG)
    void showCheckInfo(CheckInfo checkInfo);
}
