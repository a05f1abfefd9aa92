/*
 * Stands between OfferPresenter and any attached OfferView, forwarding each view call and
 * remembering it. A view that attaches later, for example after recreation, therefore receives the
 * current state. Each view method is wrapped in a command object, and the command is recorded
 * before any view is called. With the single-state strategy a new command replaces all earlier
 * ones, so only the latest of progress, loaded text or error is replayed.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

public class OfferView$$State extends MvpViewState<OfferView> implements OfferView {

    /**
     * Replays showProgress on a view that attaches after the call.
     */
    public class ShowProgressCommand extends ViewCommand<OfferView> {
        ShowProgressCommand() {
            super("showProgress", SingleStateStrategy.class);
        }

        @Override
        public void apply(OfferView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        OfferView$$State.ShowProgressCommand command = new OfferView$$State.ShowProgressCommand();
        // The command is recorded before the no-view check, so a call made while no view is
        // attached is not lost but is replayed when a view attaches.
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (OfferView view : this.mViews) {
            view.showProgress();
        }

        this.mViewCommands.afterApply(command);
    }

    public class OnOfferLoadedCommand extends ViewCommand<OfferView> {
        /**
         * Keeps the text so the replay passes the same value.
         */
        public final String text;

        OnOfferLoadedCommand(String text) {
            super("onOfferLoaded", SingleStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(OfferView mvpView) {
            mvpView.onOfferLoaded(text);
        }
    }

    @Override
    public void onOfferLoaded(String text) {
        OfferView$$State.OnOfferLoadedCommand command = new OfferView$$State.OnOfferLoadedCommand(text);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (OfferView view : this.mViews) {
            view.onOfferLoaded(text);
        }

        this.mViewCommands.afterApply(command);
    }

    public class OnOfferLoadingErrorCommand extends ViewCommand<OfferView> {
        /**
         * Kept for replay, so a recreated dialog shows the same error.
         */
        public final ErrorInfo errorInfo;

        OnOfferLoadingErrorCommand(ErrorInfo errorInfo) {
            super("onOfferLoadingError", SingleStateStrategy.class);
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(OfferView mvpView) {
            mvpView.onOfferLoadingError(errorInfo);
        }
    }

    @Override
    public void onOfferLoadingError(ErrorInfo errorInfo) {
        OnOfferLoadingErrorCommand command = new OnOfferLoadingErrorCommand(errorInfo);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (OfferView view : this.mViews) {
            view.onOfferLoadingError(errorInfo);
        }

        this.mViewCommands.afterApply(command);
    }
}
