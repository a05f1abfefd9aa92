/*
 * Declares the data the path-map screen needs: the rider's current position once, a stream of the
 * driver's positions, and one route between two points.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business;

import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface PathMapInteractor {

    Single<LatLng> getCurrentLocation();

    Observable<LatLng> subscribeOnDriverLocation();

    Single<Route> getRouteForPoints(LatLng from, LatLng to);
}
