/*
 * Declares the calls the place-choosing presenter can make on its screen. Each call is annotated
 * with how its view state should keep it for views that attach later.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface ChoosePlaceView extends MvpView {

    /**
     * The only method kept for replay: its latest value is reapplied to every view that attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setPlaceNameEnabled(boolean isInSaveMode);

    /**
     * Single-run: a call made while detached runs once on the next attach and is then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void moveToLocation(LatLng userLocation);

    /**
     * The second parameter is named animate here but zoom in the view state, and both carry the
     * same value.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void moveToLocationWithoutNotifyPositionChange(LatLng userLocation, Boolean animate);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(ErrorInfo errorInfo);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAddress(String formattedAddress);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goBackWithResult(AddressViewModel addressResult);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void moveToFirstLocation(LatLng latLng);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPlaces(List<SelectAddressPredication> resultPlaces);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearAddressText();
}
