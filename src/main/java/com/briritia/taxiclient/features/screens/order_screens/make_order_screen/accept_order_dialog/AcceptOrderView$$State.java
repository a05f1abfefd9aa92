/*
 * Moxy view state that stands between AcceptOrderPresenter and its dialogs. Each view method wraps
 * its arguments in a command and registers it with mViewCommands.beforeApply. It then calls the
 * same method on every attached view and finally calls afterApply. When no view is attached, the
 * command is only recorded, so a view that attaches later gets it replayed. The strategy named in
 * each command decides what is kept. SingleStateStrategy keeps only the newest command and drops
 * earlier ones, so progress, result and error replace each other. OneExecutionStateStrategy
 * removes the command once it has been applied.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.briritia.taxiclient.models.money.BYNMoney;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

import java.util.Iterator;

public class AcceptOrderView$$State extends MvpViewState<AcceptOrderView> implements AcceptOrderView {
    public void showProgress() {
        AcceptOrderView$$State.ShowProgressCommand showProgressCommand = new AcceptOrderView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);
        // Returning here still leaves the command queued by beforeApply, so a re-created dialog
        // receives it when it attaches.
        if (hasNotView()) {
            return;
        }
        Iterator iterator = mViews.iterator();

        while(iterator.hasNext()) {
            AcceptOrderView viewState = (AcceptOrderView)iterator.next();
            viewState.showProgress();
        }

        // afterApply runs only when a view actually received the call, and for a one-execution
        // command this is where it is removed.
        mViewCommands.afterApply(showProgressCommand);
    }

    public void showComplete(BYNMoney cost, BYNMoney costWithoutCampaign) {
        AcceptOrderView$$State.ShowCompleteCommand showCompleteCommand = new AcceptOrderView$$State.ShowCompleteCommand(cost, costWithoutCampaign);
        mViewCommands.beforeApply(showCompleteCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = mViews.iterator();

        while(iterator.hasNext()) {
            AcceptOrderView viewState = (AcceptOrderView)iterator.next();
            viewState.showComplete(cost, costWithoutCampaign);
        }

        mViewCommands.afterApply(showCompleteCommand);
    }

    public void showError(ErrorInfo errorInfo) {
        AcceptOrderView$$State.ShowErrorCommand showErrorCommand = new AcceptOrderView$$State.ShowErrorCommand(errorInfo);
        mViewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = mViews.iterator();

        while(iterator.hasNext()) {
            AcceptOrderView viewState = (AcceptOrderView)iterator.next();
            viewState.showError(errorInfo);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public void goBackWithResult(OrderModel orderModel) {
        AcceptOrderView$$State.GoBackWithResultCommand goBackWithResultCommand = new AcceptOrderView$$State.GoBackWithResultCommand(orderModel);
        mViewCommands.beforeApply(goBackWithResultCommand);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = mViews.iterator();

        while(iterator.hasNext()) {
            AcceptOrderView viewState = (AcceptOrderView)iterator.next();
            viewState.goBackWithResult(orderModel);
        }

        mViewCommands.afterApply(goBackWithResultCommand);
    }

    public class GoBackWithResultCommand extends ViewCommand<AcceptOrderView> {
        public final OrderModel order;

        GoBackWithResultCommand(OrderModel order) {
            // goBackWithResult is delivered at most once, so a re-attached dialog does not send
            // the order to its listener again.
            super("goBackWithResult", OneExecutionStateStrategy.class);
            this.order = order;
        }

        public void apply(AcceptOrderView mvpView) {
            mvpView.goBackWithResult(this.order);
        }
    }

    public class ShowErrorCommand extends ViewCommand<AcceptOrderView> {
        public final ErrorInfo errorInfo;

        ShowErrorCommand(ErrorInfo errorInfo) {
            // Under the single-state strategy a stored error replaces an earlier progress or
            // result, and a later retry replaces the error.
            super("showError", SingleStateStrategy.class);
            this.errorInfo = errorInfo;
        }

        public void apply(AcceptOrderView mvpView) {
            mvpView.showError(this.errorInfo);
        }
    }

    public class ShowCompleteCommand extends ViewCommand<AcceptOrderView> {
        public final BYNMoney cost;
        public final BYNMoney costWithoutCampaign;

        ShowCompleteCommand(BYNMoney cost, BYNMoney costWithoutCampaign) {
            super("showComplete", SingleStateStrategy.class);
            this.cost = cost;
            this.costWithoutCampaign = costWithoutCampaign;
        }

        public void apply(AcceptOrderView mvpView) {
            // Both stored prices are replayed unchanged to a view that attaches after the
            // calculation has finished.
            mvpView.showComplete(this.cost, costWithoutCampaign);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AcceptOrderView> {
        ShowProgressCommand() {
            super("showProgress", SingleStateStrategy.class);
        }

        public void apply(AcceptOrderView mvpView) {
            mvpView.showProgress();
        }
    }
}
