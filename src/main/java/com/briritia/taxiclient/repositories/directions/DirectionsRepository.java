/*
 * Supplies the route between two map coordinates as an RxJava Single that emits one Route or an
 * error.
 */
package com.briritia.taxiclient.repositories.directions;

import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

public interface DirectionsRepository {
    Single<Route> getRoute(LatLng from, LatLng to);
}
