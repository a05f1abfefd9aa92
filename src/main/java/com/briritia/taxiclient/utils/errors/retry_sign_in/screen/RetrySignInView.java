/*
 * Screen contract for retry sign-in, with a display strategy for each method in the MVP library's
 * view state.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in.screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;

public interface RetrySignInView extends MvpView {

    /**
     * Shared tag that groups start, progress and error under one strategy key.
     */
    String SIGN_IN_STATE = "sign_in_state";

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = SIGN_IN_STATE)
    void showStart();

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = SIGN_IN_STATE)
    void showProgress();

    @StateStrategyType(value = SingleStateByTagStrategy.class, tag = SIGN_IN_STATE)
    void showError(ErrorInfo errorInfo);

    /**
     * Success is delivered once and not kept for views that attach later.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onRetrySuccess();
}
