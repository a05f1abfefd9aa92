/*
 * Stands in for ChoosePlaceView so the presenter can issue view calls whether or not a screen is
 * attached. Each method wraps its arguments in a matching command, records it with the command's
 * strategy, forwards the call to every attached view, and then lets the strategy update its
 * record. With no view attached the call stops after recording, so the command waits and is
 * replayed when a view attaches. The place-name toggle keeps only its latest value for replay,
 * while every other command is dropped once it has run.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * mViewCommands and mViews come from MvpViewState; mViews holds the currently attached views, and
 * there may be more than one.
 */
public class ChoosePlaceView$$State extends MvpViewState<ChoosePlaceView> implements ChoosePlaceView {
    @Override
    public void setPlaceNameEnabled(boolean isInSaveMode) {
        SetPlaceNameEnabledCommand command = new SetPlaceNameEnabledCommand(isInSaveMode);
        // Recording happens before the attached check, so the command is not lost when no view is
        // present.
        this.mViewCommands.beforeApply(command);
        // Returning here skips afterApply, leaving the strategy's record as beforeApply left it.
        if (this.hasNotView()) {
            return;
        }

        // Views are called with the raw arguments rather than through command.apply, with the same
        // effect.
        for(ChoosePlaceView view : this.mViews) {
            view.setPlaceNameEnabled(isInSaveMode);
        }

        // afterApply runs only after every attached view has handled the call; for this strategy
        // the command stays recorded for later replay.
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void moveToLocation(LatLng latLng) {
        MoveToLocationCommand command = new MoveToLocationCommand(latLng);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for(ChoosePlaceView view : this.mViews) {
            view.moveToLocation(latLng);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void moveToLocationWithoutNotifyPositionChange(LatLng latLng, Boolean zoom) {
        // The zoom argument is carried unchanged and fills the parameter that the interface names
        // animate.
        MoveToLocationWithoutNotifyPositionChangeCommand command = new MoveToLocationWithoutNotifyPositionChangeCommand(latLng, zoom);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for(ChoosePlaceView view : this.mViews) {
            view.moveToLocationWithoutNotifyPositionChange(latLng, zoom);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        // An error raised while detached is shown once on the next attach and then forgotten.
        ShowErrorCommand command = new ShowErrorCommand(errorInfo);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for(ChoosePlaceView view : this.mViews) {
            view.showError(errorInfo);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showAddress(String formattedAddress) {
        ShowAddressCommand command = new ShowAddressCommand(formattedAddress);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for(ChoosePlaceView view : this.mViews) {
            view.showAddress(formattedAddress);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void goBackWithResult(AddressViewModel addressResult) {
        // Like the other calls, this is queued when no view is attached, so the result is
        // delivered once a view attaches.
        GoBackWithResultCommand command = new GoBackWithResultCommand(addressResult);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for(ChoosePlaceView view : this.mViews) {
            view.goBackWithResult(addressResult);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void moveToFirstLocation(LatLng latLng) {
        MoveToFirstLocationCommand command = new MoveToFirstLocationCommand(latLng);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for(ChoosePlaceView view : this.mViews) {
            view.moveToFirstLocation(latLng);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showPlaces(List<SelectAddressPredication> resultPlaces) {
        // The list is passed and stored by reference, so changes the caller makes to it later show
        // up in a replayed command.
        ShowPlacesCommand command = new ShowPlacesCommand(resultPlaces);
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for(ChoosePlaceView view : this.mViews) {
            view.showPlaces(resultPlaces);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void clearAddressText() {
        // Built with no arguments, and each call still creates a fresh command.
        ClearAddressTextCommand command = new ClearAddressTextCommand();
        this.mViewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for(ChoosePlaceView view : this.mViews) {
            view.clearAddressText();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy, so recording a new command replaces any earlier
     * SetPlaceNameEnabledCommand. Calling with true and then false while detached replays only
     * false on attach.
     */
    public class SetPlaceNameEnabledCommand extends ViewCommand<ChoosePlaceView> {
        public final boolean isInSaveMode;

        SetPlaceNameEnabledCommand(boolean isInSaveMode) {
            // The first argument is the command's tag, named after the view method it replays.
            super("setPlaceNameEnabled", AddToEndSingleStrategy.class);
            this.isInSaveMode = isInSaveMode;
        }

        /**
         * apply is used when recorded commands are replayed to a view.
         */
        public void apply(ChoosePlaceView mvpView) {
            mvpView.setPlaceNameEnabled(this.isInSaveMode);
        }
    }

    public class MoveToLocationCommand extends ViewCommand<ChoosePlaceView> {
        public final LatLng latLng;

        MoveToLocationCommand(LatLng latLng) {
            // With OneExecutionStateStrategy the command runs once, either now or on the next
            // attach, and is then removed, so a map move is not replayed twice.
            super("moveToLocation", OneExecutionStateStrategy.class);
            this.latLng = latLng;
        }

        public void apply(ChoosePlaceView mvpView) {
            mvpView.moveToLocation(this.latLng);
        }
    }

    public class MoveToLocationWithoutNotifyPositionChangeCommand extends ViewCommand<ChoosePlaceView> {
        public final LatLng latLng;
        /**
         * A boxed Boolean, so null can be carried through to the view unchanged.
         */
        public final Boolean zoom;

        MoveToLocationWithoutNotifyPositionChangeCommand(LatLng latLng, Boolean zoom) {
            super("moveToLocationWithoutNotifyPositionChange", OneExecutionStateStrategy.class);
            this.latLng = latLng;
            this.zoom = zoom;
        }

        public void apply(ChoosePlaceView mvpView) {
            mvpView.moveToLocationWithoutNotifyPositionChange(this.latLng, this.zoom);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ChoosePlaceView> {
        public final ErrorInfo errorInfo;

        ShowErrorCommand(ErrorInfo errorInfo) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorInfo = errorInfo;
        }

        public void apply(ChoosePlaceView mvpView) {
            mvpView.showError(this.errorInfo);
        }
    }

    public class ShowAddressCommand extends ViewCommand<ChoosePlaceView> {
        public final String formattedAddress;

        ShowAddressCommand(String formattedAddress) {
            super("showAddress", OneExecutionStateStrategy.class);
            this.formattedAddress = formattedAddress;
        }

        public void apply(ChoosePlaceView mvpView) {
            mvpView.showAddress(this.formattedAddress);
        }
    }

    public class GoBackWithResultCommand extends ViewCommand<ChoosePlaceView> {

        public final AddressViewModel addressResult;

        GoBackWithResultCommand(AddressViewModel addressResult) {
            super("goBackWithResult", OneExecutionStateStrategy.class);
            this.addressResult = addressResult;
        }

        public void apply(ChoosePlaceView mvpView) {
            mvpView.goBackWithResult(this.addressResult);
        }
    }

    public class MoveToFirstLocationCommand extends ViewCommand<ChoosePlaceView> {
        public final LatLng latLng;

        MoveToFirstLocationCommand(LatLng latLng) {
            // Same single-run handling as moveToLocation, but it calls the view's separate
            // moveToFirstLocation.
            super("moveToFirstLocation", OneExecutionStateStrategy.class);
            this.latLng = latLng;
        }

        public void apply(ChoosePlaceView mvpView) {
            mvpView.moveToFirstLocation(this.latLng);
        }
    }

    public class ShowPlacesCommand extends ViewCommand<ChoosePlaceView> {

        public final List<SelectAddressPredication> resultPlaces;

        ShowPlacesCommand(List<SelectAddressPredication> resultPlaces) {
            super("showPlaces", OneExecutionStateStrategy.class);
            this.resultPlaces = resultPlaces;
        }

        public void apply(ChoosePlaceView mvpView) {
            mvpView.showPlaces(this.resultPlaces);
        }
    }

    /**
     * Carries no data, so replaying it simply calls clearAddressText.
     */
    public class ClearAddressTextCommand extends ViewCommand<ChoosePlaceView> {

        ClearAddressTextCommand() {
            super("clearAddressText", OneExecutionStateStrategy.class);
        }

        public void apply(ChoosePlaceView mvpView) {
            mvpView.clearAddressText();
        }
    }
}
