/*
 * Records each call made on the trip-status screen's view interface and forwards it to every
 * attached view, so that views attached later or re-created can be brought up to date. Each
 * interface method wraps its arguments in a command object and hands it to the queue's strategy
 * through beforeApply, which decides whether it is kept, replaced or queued. It then calls the
 * same method on each view in mViews, and finally lets the strategy finish through afterApply.
 * With no view attached, a method returns right after beforeApply, so the call lives only in the
 * queue until Moxy replays it on attach. Each command's tag and strategy class mirror the
 * annotation on the matching TripStatusView method.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.briritia.taxiclient.models.driver.Driver;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Acts as the TripStatusView that presenters call; mViews and mViewCommands are inherited from
 * MvpViewState.
 */
public class TripStatusView$$State extends MvpViewState<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> implements com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView {
    @Override
    public void displayDriver(Driver driver) {
        DisplayDriverCommand command = new DisplayDriverCommand(driver);
        // beforeApply must run before the view check so the command is stored even when no view
        // exists. With AddToEndSingleStrategy it removes any earlier queued DisplayDriverCommand
        // and appends this one, so only the newest driver is replayed.
        mViewCommands.beforeApply(command);

        // With no attached view, afterApply is skipped and the command simply waits in the queue
        // for replay.
        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.displayDriver(driver);
        }

        // afterApply runs only after every view has received the call; for one-shot strategies
        // this is where the command leaves the queue.
        mViewCommands.afterApply(command);
    }


    /**
     * Snapshot of one displayDriver call; Moxy runs its apply when replaying the queue onto a
     * newly attached view.
     */
    public class DisplayDriverCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        public final Driver driver;

        DisplayDriverCommand(Driver driver) {
            // The tag is the method name and the strategy matches the @StateStrategyType on
            // TripStatusView.displayDriver, so queued and live behaviour agree.
            super("displayDriver", AddToEndSingleStrategy.class);
            this.driver = driver;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.displayDriver(driver);
        }
    }

    @Override
    public void displayOrder(OrderModel orderModel) {
        DisplayOrderCommand command = new DisplayOrderCommand(orderModel);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.displayOrder(orderModel);
        }

        mViewCommands.afterApply(command);
    }


    public class DisplayOrderCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        public final OrderModel orderModel;

        DisplayOrderCommand(OrderModel orderModel) {
            // Same replace-then-append handling as displayDriver: only the latest order stays
            // queued.
            super("displayOrder", AddToEndSingleStrategy.class);
            this.orderModel = orderModel;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.displayOrder(orderModel);
        }
    }

    @Override
    public void moveToFirstLocation(LatLng latLng) {
        MoveToFirstLocationCommand command = new MoveToFirstLocationCommand(latLng);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.moveToFirstLocation(latLng);
        }

        mViewCommands.afterApply(command);
    }


    public class MoveToFirstLocationCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        public final LatLng latLng;

        MoveToFirstLocationCommand(LatLng latLng) {
            // With OneExecutionStateStrategy, beforeApply appends and afterApply removes. If a
            // view is attached, the command leaves the queue right after this call. If not, it
            // waits and is delivered once to the next attached view, then removed. For example,
            // two calls made while detached queue both, and both run once on attach.
            super("moveToFirstLocation", OneExecutionStateStrategy.class);
            this.latLng = latLng;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.moveToFirstLocation(latLng);
        }
    }

    @Override
    public void onConnectionLost() {
        OnConnectionLostCommand command = new OnConnectionLostCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.onConnectionLost();
        }

        mViewCommands.afterApply(command);
    }


    public class OnConnectionLostCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        OnConnectionLostCommand() {
            // The tag "connection" equals TripStatusView.CONNECTION_TAG and is shared with
            // OnConnectionCreatedCommand, so SingleStateByTagStrategy receives both connection
            // events under one tag. Keep the literal in step with the constant.
            super("connection", SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.onConnectionLost();
        }
    }

    @Override
    public void onConnectionCreated() {
        OnConnectionCreatedCommand command = new OnConnectionCreatedCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.onConnectionCreated();
        }

        mViewCommands.afterApply(command);
    }


    public class OnConnectionCreatedCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        OnConnectionCreatedCommand() {
            // Same tag as OnConnectionLostCommand; changing only one of the two literals would put
            // the two events under different tags.
            super("connection", SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.onConnectionCreated();
        }
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        ShowErrorCommand command = new ShowErrorCommand(errorInfo);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.showError(errorInfo);
        }

        mViewCommands.afterApply(command);
    }


    public class ShowErrorCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        public final ErrorInfo errorInfo;

        ShowErrorCommand(ErrorInfo errorInfo) {
            // One-shot like moveToFirstLocation. An error raised while no view is attached is
            // shown once on attach, not again on later re-creations.
            super("showError", OneExecutionStateStrategy.class);
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.showError(errorInfo);
        }
    }

    @Override
    public void updateDriverPosition(LatLng latLng) {
        UpdateDriverPositionCommand command = new UpdateDriverPositionCommand(latLng);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.updateDriverPosition(latLng);
        }

        mViewCommands.afterApply(command);
    }


    public class UpdateDriverPositionCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        public final LatLng latLng;

        UpdateDriverPositionCommand(LatLng latLng) {
            // Frequent position updates do not pile up: each replaces the previously queued one,
            // so a reattached view gets only the last position sent.
            super("updateDriverPosition", AddToEndSingleStrategy.class);
            this.latLng = latLng;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.updateDriverPosition(latLng);
        }
    }

    @Override
    public void updateCarRotation(Float rotation) {
        UpdateCarRotationCommand command = new UpdateCarRotationCommand(rotation);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.updateCarRotation(rotation);
        }

        mViewCommands.afterApply(command);
    }


    public class UpdateCarRotationCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        /**
         * A boxed Float passed through as is, so a null rotation reaches the view unchanged.
         */
        public final Float rotation;

        UpdateCarRotationCommand(Float rotation) {
            super("updateCarRotation", AddToEndSingleStrategy.class);
            this.rotation = rotation;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.updateCarRotation(rotation);
        }
    }

    @Override
    public void displayClientToTargetPath(List<LatLng> route) {
        DisplayClientToTargetPathCommand command = new DisplayClientToTargetPathCommand(route);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.displayClientToTargetPath(route);
        }

        mViewCommands.afterApply(command);
    }


    public class DisplayClientToTargetPathCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        /**
         * Holds the route argument of displayClientToTargetPath under the name routes.
         */
        public final List<LatLng> routes;

        DisplayClientToTargetPathCommand(List<LatLng> routes) {
            super("displayClientToTargetPath", AddToEndSingleStrategy.class);
            // Keeps the caller's list reference rather than a copy, so a later replay shows
            // whatever the list holds at that time.
            this.routes = routes;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.displayClientToTargetPath(routes);
        }
    }

    @Override
    public void displayToPosition(LatLng location) {
        DisplayToPositionCommand command = new DisplayToPositionCommand(location);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.displayToPosition(location);
        }

        mViewCommands.afterApply(command);
    }


    public class DisplayToPositionCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        public final LatLng latLng;

        DisplayToPositionCommand(LatLng latLng) {
            // Only the last requested position is kept for replay.
            super("displayToPosition", AddToEndSingleStrategy.class);
            this.latLng = latLng;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.displayToPosition(latLng);
        }
    }

    @Override
    public void showMapError(ErrorInfo error) {
        ShowMapErrorCommand command = new ShowMapErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.showMapError(error);
        }

        mViewCommands.afterApply(command);
    }


    public class ShowMapErrorCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        public final ErrorInfo errorInfo;

        ShowMapErrorCommand(ErrorInfo errorInfo) {
            // One-shot like ShowErrorCommand but a separate class. If both are queued while
            // detached, each is delivered once, in call order.
            super("showMapError", OneExecutionStateStrategy.class);
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.showMapError(errorInfo);
        }
    }

    @Override
    public void hideTripInfo() {
        HideTripInfoCommand command = new HideTripInfoCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.hideTripInfo();
        }

        mViewCommands.afterApply(command);
    }


    public class HideTripInfoCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        HideTripInfoCommand() {
            // Uses the same tag as ShowTripInfoCommand, so hiding and showing trip info reach
            // SingleStateByTagStrategy under one tag. The literal must match
            // TripStatusView.TRIP_INFO_TAG.
            super("trip_info_tag", SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.hideTripInfo();
        }
    }

    @Override
    public void showTripInfo(int minutes, int distance) {
        ShowTripInfoCommand command = new ShowTripInfoCommand(minutes, distance);
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView view : mViews) {
            view.showTripInfo(minutes, distance);
        }

        mViewCommands.afterApply(command);
    }


    public class ShowTripInfoCommand extends ViewCommand<com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView> {
        /**
         * Holds the minutes argument of showTripInfo; apply passes it back as the first parameter.
         */
        public final int duration;

        public final int distance;

        ShowTripInfoCommand(int duration, int distance) {
            // Shares the trip-info tag with HideTripInfoCommand, so the two calls are handled
            // under one tag.
            super("trip_info_tag", SingleStateByTagStrategy.class);
            this.duration = duration;
            this.distance = distance;
        }

        @Override
        public void apply(com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusView mvpView) {
            mvpView.showTripInfo(duration, distance);
        }
    }
}
