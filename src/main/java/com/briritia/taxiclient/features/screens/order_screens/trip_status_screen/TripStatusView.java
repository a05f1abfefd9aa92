/*
 * Declares the trip-status screen's view calls and, for each one, the Moxy strategy that decides
 * how the call is kept for views that attach later.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.briritia.taxiclient.models.driver.Driver;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface TripStatusView extends MvpView {

    /**
     * Tag strings used by the tagged methods. The command classes in TripStatusView$$State repeat
     * these exact literals, so any change here must be made there too.
     */
    String TRIP_INFO_TAG = "trip_info_tag";
    String CONNECTION_TAG = "connection";

    /**
     * Replayed on reattach, with only the latest call kept.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayDriver(Driver driver);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayOrder(OrderModel orderModel);

    /**
     * One-shot: delivered once, to the view attached now or the next to attach, then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void moveToFirstLocation(LatLng latLng);

    /**
     * Both connection callbacks share CONNECTION_TAG, so the tag strategy handles them under one
     * tag.
     */
    @StateStrategyType(tag = CONNECTION_TAG, value = SingleStateByTagStrategy.class)
    void onConnectionLost();

    @StateStrategyType(tag = CONNECTION_TAG, value = SingleStateByTagStrategy.class)
    void onConnectionCreated();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(ErrorInfo errorInfo);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateDriverPosition(LatLng latLng);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateCarRotation(Float rotation);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayClientToTargetPath(List<LatLng> route);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void displayToPosition(LatLng location);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMapError(ErrorInfo error);

    /**
     * Hiding and showing trip info share TRIP_INFO_TAG in the same way.
     */
    @StateStrategyType(tag = TRIP_INFO_TAG, value = SingleStateByTagStrategy.class)
    void hideTripInfo();

    @StateStrategyType(tag = TRIP_INFO_TAG, value = SingleStateByTagStrategy.class)
    void showTripInfo(int minutes, int distance);
}
