/*
 * Stands between a presenter and every attached DriverInfoView. Each interface call is wrapped in
 * a command object and handed to the Moxy command queue through beforeApply. It is then forwarded
 * to all views in mViews and passed to afterApply. When no view is attached, the call stops after
 * beforeApply, so the command stays queued for replay to a view that attaches later. displayOrder
 * uses AddToEndSingleStrategy, keeping only the latest order for replay, while makeCall uses
 * OneExecutionStateStrategy, so a call request runs once and is then dropped.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import java.util.Iterator;

public class DriverInfoView$$State extends MvpViewState<DriverInfoView> implements DriverInfoView {

    @Override
    public void displayOrder(OrderModel order) {
        DisplayOrderCommand command = new DisplayOrderCommand(order);
        // Queue the command before checking for views, so an order sent while no view is attached
        // is not lost.
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (Iterator<DriverInfoView> iterator = mViews.iterator(); iterator.hasNext(); ) {
            DriverInfoView view = iterator.next();
            view.displayOrder(order);
        }

        // Reached only when views were present; it lets the strategy keep or drop the command
        // after it has run.
        mViewCommands.afterApply(command);
    }

    @Override
    public void makeCall(String phone) {
        MakeCallCommand command = new MakeCallCommand(phone);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (Iterator<DriverInfoView> iterator = mViews.iterator(); iterator.hasNext(); ) {
            DriverInfoView view = iterator.next();
            view.makeCall(phone);
        }

        mViewCommands.afterApply(command);
    }

    public class DisplayOrderCommand extends ViewCommand<DriverInfoView> {
        public final OrderModel orderModel;

        DisplayOrderCommand(OrderModel order) {
            super("displayOrder", AddToEndSingleStrategy.class);
            this.orderModel = order;
        }

        @Override
        public void apply(DriverInfoView mvpView) {
            mvpView.displayOrder(orderModel);
        }
    }

    public class MakeCallCommand extends ViewCommand<DriverInfoView> {
        public final String phone;

        MakeCallCommand(String phone) {
            super("makeCall", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(DriverInfoView mvpView) {
            mvpView.makeCall(phone);
        }
    }
}
