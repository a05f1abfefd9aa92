/*
 * Relays OrderAcceptedPresenter's view calls to every attached OrderAcceptedView and records them
 * as commands, so a view that attaches later is brought up to date. Each method builds a command
 * and passes it to mViewCommands.beforeApply. It returns early when no view is attached; otherwise
 * it calls the same method on each view in mViews and then passes the command to afterApply. The
 * command classes fix how each call is kept: progress and order info keep only their latest call,
 * and error messages are dropped once run. The two connection callbacks share the tag connection
 * under the app's SingleStateByTagStrategy.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;

import java.util.Iterator;

public class OrderAcceptedView$$State extends MvpViewState<OrderAcceptedView> implements OrderAcceptedView {

    @Override
    public void onConnectionLost() {
        OnConnectionLostCommand command = new OnConnectionLostCommand();
        // Queueing happens first, so a connection change is recorded even with no view attached.
        mViewCommands.beforeApply(command);

        // With no view, the method returns before afterApply, and the command stays queued for
        // replay on attach.
        if (hasNotView()) {
            return;
        }

        for (Iterator<OrderAcceptedView> iterator = mViews.iterator(); iterator.hasNext(); ) {
            OrderAcceptedView view = iterator.next();
            view.onConnectionLost();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onConnectionCreated() {
        OnConnectionCreatedCommand command = new OnConnectionCreatedCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (Iterator<OrderAcceptedView> iterator = mViews.iterator(); iterator.hasNext(); ) {
            OrderAcceptedView view = iterator.next();
            view.onConnectionCreated();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showCancellingProgress(boolean shouldShow) {
        // Example: calls with true and then false leave only the false command queued, so a
        // reattached view does not show a stale spinner.
        ShowCancellingProgressCommand command = new ShowCancellingProgressCommand(shouldShow);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (Iterator<OrderAcceptedView> iterator = mViews.iterator(); iterator.hasNext(); ) {
            OrderAcceptedView view = iterator.next();
            view.showCancellingProgress(shouldShow);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showOrderInfo(OrderModel order, Boolean arrived) {
        // Both arguments are captured in the command, so replay shows the same order and arrival
        // flag.
        ShowOrderInfoCommand command = new ShowOrderInfoCommand(order, arrived);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (Iterator<OrderAcceptedView> iterator = mViews.iterator(); iterator.hasNext(); ) {
            OrderAcceptedView view = iterator.next();
            view.showOrderInfo(order, arrived);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        // OneExecutionStateStrategy removes this command after it runs, so a later view does not
        // see the error again; with no view attached, it waits in the queue and is shown once.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorInfo);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (Iterator<OrderAcceptedView> iterator = mViews.iterator(); iterator.hasNext(); ) {
            OrderAcceptedView view = iterator.next();
            view.showErrorMessage(errorInfo);
        }

        mViewCommands.afterApply(command);
    }

    public class OnConnectionLostCommand extends ViewCommand<OrderAcceptedView> {
        OnConnectionLostCommand() {
            // This tag must equal OrderAcceptedView.CONNECTION_TAG and
            // OnConnectionCreatedCommand's tag; the tag-based strategy receives both connection
            // commands with the same tag.
            super("connection", SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(OrderAcceptedView mvpView) {
            mvpView.onConnectionLost();
        }
    }

    public class OnConnectionCreatedCommand extends ViewCommand<OrderAcceptedView> {
        OnConnectionCreatedCommand() {
            super("connection", SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(OrderAcceptedView mvpView) {
            mvpView.onConnectionCreated();
        }
    }

    public class ShowCancellingProgressCommand extends ViewCommand<OrderAcceptedView> {
        public final boolean shouldShow;

        ShowCancellingProgressCommand(boolean shouldShow) {
            super("showCancellingProgress", AddToEndSingleStrategy.class);
            this.shouldShow = shouldShow;
        }

        @Override
        public void apply(OrderAcceptedView mvpView) {
            mvpView.showCancellingProgress(shouldShow);
        }
    }

    public class ShowOrderInfoCommand extends ViewCommand<OrderAcceptedView> {
        public final OrderModel orderModel;
        public final Boolean driverArrived;

        ShowOrderInfoCommand(OrderModel orderModel, Boolean driverArrived) {
            // AddToEndSingleStrategy replaces any earlier ShowOrderInfoCommand in the queue with
            // this one.
            super("showOrderInfo", AddToEndSingleStrategy.class);
            this.orderModel = orderModel;
            this.driverArrived = driverArrived;
        }

        @Override
        public void apply(OrderAcceptedView mvpView) {
            mvpView.showOrderInfo(orderModel, driverArrived);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<OrderAcceptedView> {
        public final ErrorInfo errorInfo;

        ShowErrorMessageCommand(ErrorInfo errorInfo) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(OrderAcceptedView mvpView) {
            mvpView.showErrorMessage(errorInfo);
        }
    }
}
