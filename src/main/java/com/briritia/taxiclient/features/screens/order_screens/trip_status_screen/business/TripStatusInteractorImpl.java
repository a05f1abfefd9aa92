/*
 * Serves the trip status screen by reshaping three injected sources. Order states become a
 * connected flag, socket driver-location events become map coordinates, and route requests go
 * straight to the directions repository.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.features.services.order_service.models.ReconnectingState;
import com.briritia.taxiclient.repositories.directions.DirectionsRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public class TripStatusInteractorImpl implements TripStatusInteractor {
    @Inject
    OrderStatesInteractor orderStatesInteractor;
    @Inject
    DirectionsRepository directionsRepository;
    @Inject
    SocketRepository socketRepository;

    public TripStatusInteractorImpl() {
        // The fields are filled here, before any method can run, because each method dereferences
        // one of them.
        Components.getAppComponent().inject(this);
    }

    @Override
    public Observable<Boolean> subscribeOnConnectingStatus() {
        // A ReconnectingState maps to false and every other state maps to true, so the flag turns
        // back to true on the next state that is not reconnecting.
        return orderStatesInteractor.subscribeToOrderStates()
                .map(state -> !(state instanceof ReconnectingState));
    }

    @Override
    public Observable<LatLng> requestLocationUpdates() {
        // Only the lat and lng of each event are kept.
        return socketRepository.subscribeOnDriverLocationChanges()
                .map(it -> new LatLng(it.getLat(), it.getLng()));

    }

    @Override
    public Single<Route> getRouteForPoints(LatLng from, LatLng to) {
        return directionsRepository.getRoute(from, to);
    }
}
