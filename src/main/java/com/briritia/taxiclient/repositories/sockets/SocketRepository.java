/*
 * Contract for a live socket link to the order backend: replace it with a new access token, get
 * each server event as an Observable, check whether it is connected, and disconnect.
 */
package com.briritia.taxiclient.repositories.sockets;

import com.briritia.taxiclient.models.driver.Driver;
import com.briritia.taxiclient.repositories.sockets.models.LocationInfo;

import io.reactivex.Observable;

public interface SocketRepository {

    /**
     * After this call, only Observables obtained from the subscribe methods afterwards come from
     * the new connection.
     */
    void recreate(String accessToken);

    Observable<Object[]> subscribeOnReconnectingActions();
    Observable<Object[]> subscribeOnConnectingActions();
    Observable<Object[]> subscribeOnOrderCreated();
    Observable<Driver> subscribeOnAcceptedOrder();
    Observable<Driver> subscribeOnConfirmedOrder();
    Observable<Object[]> subscribeOnArrivedOrder();
    Observable<Object[]> subscribeOnTripStarted();
    Observable<Object[]> subscribeOnTripEnded();
    Observable<Object[]> subscribeOnTripCancelled();
    Observable<Object[]> subscribeOnTripCancelledByTimeout();
    Observable<LocationInfo> subscribeOnDriverLocationChanges();
    Observable<Object[]> subscribeOnNeedRestoreState();

    boolean isSocketConnected();

    void disconnect();
}
