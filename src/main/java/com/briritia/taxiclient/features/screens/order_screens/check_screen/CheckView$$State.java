/*
 * Moxy view state for CheckView that records each view call as a command and forwards it to the
 * attached views. Each method hands its command to mViewCommands.beforeApply, returns early if no
 * view is attached, otherwise calls every view and then afterApply. All three commands carry the
 * same tag with SingleStateByTagStrategy, so progress, error and check info are handled by that
 * strategy as one group.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.briritia.taxiclient.repositories.order.models.check.CheckInfo;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;

public class CheckView$$State extends MvpViewState<CheckView> implements CheckView {
    @Override
    public void showProgress() {
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept for replay when a view attaches.
        CheckView$$State.ShowProgressCommand showProgressCommand = new CheckView$$State.ShowProgressCommand();
        this.mViewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CheckView view : this.mViews) {
            view.showProgress();
        }

        // afterApply runs only when the views were actually called, letting the strategy drop or
        // keep the command after delivery.
        this.mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        CheckView$$State.ShowErrorCommand showErrorCommand = new CheckView$$State.ShowErrorCommand(errorInfo);
        this.mViewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CheckView view : this.mViews) {
            view.showError(errorInfo);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showCheckInfo(CheckInfo checkInfo) {
        CheckView$$State.ShowCheckInfoCommand showCheckInfoCommand = new CheckView$$State.ShowCheckInfoCommand(checkInfo);
        this.mViewCommands.beforeApply(showCheckInfoCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CheckView view : this.mViews) {
            view.showCheckInfo(checkInfo);
        }

        this.mViewCommands.afterApply(showCheckInfoCommand);
    }

    /**
     * Every command here passes the same trip_info_tag literal, matching CheckView.CHECK_INFO_TAG,
     * so the strategy sees all of them under one tag.
     */
    public class ShowProgressCommand extends ViewCommand<CheckView> {
        ShowProgressCommand() {
            super("trip_info_tag", SingleStateByTagStrategy.class);
        }

        public void apply(CheckView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CheckView> {
        public final ErrorInfo errorInfo;

        ShowErrorCommand(ErrorInfo errorInfo) {
            super("trip_info_tag", SingleStateByTagStrategy.class);
            this.errorInfo = errorInfo;
        }

        public void apply(CheckView mvpView) {
            mvpView.showError(this.errorInfo);
        }
    }

    public class ShowCheckInfoCommand extends ViewCommand<CheckView> {
        public final CheckInfo checkInfo;

        ShowCheckInfoCommand(CheckInfo checkInfo) {
            super("trip_info_tag", SingleStateByTagStrategy.class);
            this.checkInfo = checkInfo;
        }

        public void apply(CheckView mvpView) {
            mvpView.showCheckInfo(checkInfo);
        }
    }
}
