/*
 * Declares the screen's three reactive sources: a stream of connection flags, a stream of driver
 * positions, and a single route lookup between two points.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business;

import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface TripStatusInteractor {
    Observable<Boolean> subscribeOnConnectingStatus();

    Observable<LatLng> requestLocationUpdates();

    Single<Route> getRouteForPoints(LatLng from, LatLng to);
}
