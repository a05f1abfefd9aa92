/*
 * Declares what the path map presenter can ask its view to do. The annotation on each method
 * chooses how the command queue keeps that call for views that attach later.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface PathMapView extends MvpView {

    /**
     * One-time commands: camera moves and errors are delivered once and are not replayed after the
     * view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void moveToFirstLocation(LatLng position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void moveToLocation(LatLng position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(ErrorInfo errorInfo);

    /**
     * Kept commands: only the latest call of each such method is stored and replayed, so a
     * recreated view gets the current markers, rotation and routes.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateDriverPosition(LatLng latLng);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateCarRotation(Float azimut);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayFromPosition(AddressViewModel fromPosition);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayToPosition(AddressViewModel toPosition);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayClientToTargetPath(List<LatLng> routes);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayDriverToClientPath(List<LatLng> routes);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMapError(ErrorInfo errorInfo);
}
