/*
 * Serves the path-map screen by delegating each request to an injected repository. The constructor
 * fills the three fields from the app component, so the repositories are in place before any
 * method can be called.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.briritia.taxiclient.repositories.directions.DirectionsRepository;
import com.briritia.taxiclient.repositories.location.LocationRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public class PathMapInteractorImpl implements PathMapInteractor {
    @Inject
    LocationRepository locationRepository;
    @Inject
    DirectionsRepository directionsRepository;
    @Inject
    SocketRepository socketRepository;

    public PathMapInteractorImpl() {
        // The app component must already exist when this object is built, since injection runs
        // here rather than through a Dagger constructor.
        Components.getAppComponent().inject(this);
    }

    @Override
    public Single<LatLng> getCurrentLocation() {
        return locationRepository.getCurrentLocation();
    }

    @Override
    public Observable<LatLng> subscribeOnDriverLocation() {
        // Converts each socket location update to a LatLng from its latitude and longitude, so
        // callers never see the socket's own model.
        return socketRepository.subscribeOnDriverLocationChanges()
                .map(locationInfo -> new LatLng(locationInfo.getLat(), locationInfo.getLng()));
    }

    @Override
    public Single<Route> getRouteForPoints(LatLng from, LatLng to) {
        return directionsRepository.getRoute(from, to);
    }
}
