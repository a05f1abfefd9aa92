/*
 * Buffers and forwards RetrySignInView calls for the MVP library. Each method builds a command and
 * records it with mViewCommands.beforeApply. If any view is attached, it then calls the same
 * method on every attached view and reports afterApply. Recorded commands let views that attach
 * later be brought up to date, according to each command's strategy.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in.screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;

public class RetrySignInView$$State extends MvpViewState<RetrySignInView> implements RetrySignInView {

    @Override
    public void showStart() {
        ShowStartCommand showStartCommand
                = new ShowStartCommand();
        // Recorded before the view check, so the call is kept even when no view is attached.
        mViewCommands.beforeApply(showStartCommand);

        if (hasNotView()) {
            // Returning early skips afterApply and leaves the command queued for replay when a
            // view attaches.
            return;
        }

        for (RetrySignInView view : mViews) {
            view.showStart();
        }

        mViewCommands.afterApply(showStartCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (RetrySignInView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(errorInfo);
        // Holding errorInfo inside the command lets the same error be shown again on a later
        // attach.
        mViewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RetrySignInView view : mViews) {
            view.showError(errorInfo);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void onRetrySuccess() {
        OnRetrySuccessCommand onRetrySuccessCommand
                = new OnRetrySuccessCommand();
        mViewCommands.beforeApply(onRetrySuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RetrySignInView view : mViews) {
            view.onRetrySuccess();
        }

        mViewCommands.afterApply(onRetrySuccessCommand);
    }

    public class ShowStartCommand extends ViewCommand<RetrySignInView> {
        ShowStartCommand() {
            // The three state commands share this tag, so SingleStateByTagStrategy can handle
            // start, progress and error as one group.
            super("sign_in_state", SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(RetrySignInView mvpView) {
            mvpView.showStart();
        }
    }

    public class ShowProgressCommand extends ViewCommand<RetrySignInView> {
        ShowProgressCommand() {
            super("sign_in_state", SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(RetrySignInView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<RetrySignInView> {

        /**
         * Kept so a replay shows the same error; its retry callback is transient and is lost if
         * the ErrorInfo is serialized.
         */
        public final ErrorInfo errorInfo;

        ShowErrorCommand(ErrorInfo errorInfo) {
            super("sign_in_state", SingleStateByTagStrategy.class);
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(RetrySignInView mvpView) {
            mvpView.showError(errorInfo);
        }
    }

    public class OnRetrySuccessCommand extends ViewCommand<RetrySignInView> {
        OnRetrySuccessCommand() {
            // OneExecutionStateStrategy delivers success to a view only once instead of replaying
            // it.
            super("onRetrySuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RetrySignInView mvpView) {
            mvpView.onRetrySuccess();
        }
    }
}
