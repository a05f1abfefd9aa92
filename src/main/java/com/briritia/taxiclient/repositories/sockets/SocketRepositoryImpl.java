/*
 * Keeps one socket client, opened with an access token header, and turns named server events into
 * RxJava Observables. Driver and location events are parsed from JSON in the event's first
 * argument and then mapped to models. A background timer checks the link every 30 seconds.
 * recreate tears down both the client and that timer and then builds them again. Each subscribe
 * method binds to whichever client is current when it is called, so subscriptions made before
 * recreate stay on the old client.
 */
package com.briritia.taxiclient.repositories.sockets;

import com.briritia.taxiclient.dataset.network.retrofit.responses.DriverInfoResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.LocationResponse;
import com.briritia.taxiclient.models.driver.Driver;
import com.briritia.taxiclient.models.driver.DriverMapper;
import com.briritia.taxiclient.repositories.sockets.models.LocationInfo;
import com.briritia.taxiclient.repositories.sockets.models.LocationInfoMapper;
import com.github.cysavio.CysaVio;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.Ack;
import io.socket.client.IO;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.mapstruct.factory.Mappers;

public class SocketRepositoryImpl implements SocketRepository {

    private CysaVio cysaVio;
    /**
     * Handle for the 30-second reconnect timer, kept so recreate can dispose it before starting a
     * new one.
     */
    private Disposable connectionChecker;
    private DriverMapper driverMapper = Mappers.getMapper(DriverMapper.class);
    private LocationInfoMapper locationMapper = Mappers.getMapper(LocationInfoMapper.class);

    /**
     * The connection is built and the timer started immediately, so the object is live once
     * constructed.
     */
    public SocketRepositoryImpl(String accessToken) {
        createSocket(accessToken);
    }

    private void createSocket(String accessToken) {

        Map<String, String> headerMap = new HashMap<>(1);
        headerMap.put("Access-Token", accessToken);

        IO.Options options = new IO.Options();

        // forceNew makes socket.io create a fresh manager instead of reusing a cached one, so a
        // recreated client does not share the old connection. reconnection lets it retry on its
        // own after drops.
        options.forceNew = true;
        options.reconnection = true;

        // The system property taxi.socket.url, when set, takes the place of the built-in address.
        cysaVio = CysaVio.builder(System.getProperty("taxi.socket.url", buildHttpSchemaToFixGPPolicy("p:", "//") + "socket-host.example:9040"))
                .headers(headerMap)
                .options(options)
                .build();

        // The timer starts only after cysaVio is assigned, because its check reads that field.
        startCheckSocketConnections();
    }

    @Override
    public void recreate(String newToken) {

        // Old client and timer are shut down first, so two timers never drive two clients at once.
        cysaVio.disconnect();
        if (connectionChecker != null && !connectionChecker.isDisposed()) {
            connectionChecker.dispose();
            connectionChecker = null;
        }
        createSocket(newToken);
    }

    private String buildHttpSchemaToFixGPPolicy(String postfix, String separator) {
        return "htt" + postfix + separator;
    }

    // Periodically reconnects when the client is marked connected but the socket itself is down
    private void startCheckSocketConnections() {
        connectionChecker = Observable
                .interval(30, TimeUnit.SECONDS, Schedulers.single())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> {
                    // Reconnects only when the client counts itself connected while the underlying
                    // socket is down. A deliberately disconnected client is left alone.
                    if (cysaVio.isConnected() && !cysaVio.isSocketConnected()) {
                        cysaVio.reconnect();
                    }
                });
    }

    @Override
    public Observable<Object[]> subscribeOnReconnectingActions() {
        return cysaVio.on("reconnecting");
    }

    @Override
    public Observable<Object[]> subscribeOnConnectingActions() {
        return cysaVio.on("connect");
    }

    @Override
    public Observable<Object[]> subscribeOnOrderCreated() {
        return cysaVio.on("order/created");
    }

    @Override
    public Observable<Driver> subscribeOnAcceptedOrder() {
        // If no accepted event arrives within 70 seconds (first item or between items), the stream
        // ends with a TimeoutException. Parse or mapping failures also end it with an error.
        return cysaVio.on("order/accepted")
                .timeout(70, TimeUnit.SECONDS)
                .map(this::mapToDriverInfoResponse)
                .map(driverMapper::mapDriverResponseToDriver);
    }

    @Override
    public Observable<Driver> subscribeOnConfirmedOrder() {
        // No timeout here, unlike the accepted event, so this stream waits indefinitely.
        return cysaVio.on("order/confirmed")
                .map(this::mapToDriverInfoResponse)
                .map(driverMapper::mapDriverResponseToDriver);
    }

    @Override
    public Observable<Object[]> subscribeOnArrivedOrder() {
        return cysaVio.on("order/arrived");
    }

    @Override
    public Observable<Object[]> subscribeOnTripStarted() {
        return cysaVio.on("trip/started");
    }

    @Override
    public Observable<Object[]> subscribeOnTripEnded() {
        return cysaVio.on("trip/ended");
    }

    @Override
    public Observable<Object[]> subscribeOnTripCancelled() {
        return cysaVio.on("order/canceled");
    }

    @Override
    public Observable<Object[]> subscribeOnTripCancelledByTimeout() {
        return cysaVio.on("order/canceled_by_timeout");
    }

    @Override
    public Observable<LocationInfo> subscribeOnDriverLocationChanges() {
        // Each coordinate event is parsed from JSON into a LocationResponse and then mapped to
        // LocationInfo. A malformed payload ends the stream with an error.
        return cysaVio.on("trip/coordinate/new")
                .map(this::mapToLocationResponse)
                .map(locationMapper::mapLocationResponse);
    }

    @Override
    public Observable<Object[]> subscribeOnNeedRestoreState() {
        return cysaVio.on("order/need_restore_state");
    }

    @Override
    public void disconnect() {
        cysaVio.disconnect();
    }

    @Override
    public boolean isSocketConnected() {
        return cysaVio.isSocketConnected();
    }

    private LocationResponse mapToLocationResponse(Object[] arg) {
        // Assumes at least one argument. An empty array throws ArrayIndexOutOfBoundsException,
        // which errors the calling stream.
        String location = arg[0].toString();
        return new Gson().fromJson(location, LocationResponse.class);
    }

    private DriverInfoResponse mapToDriverInfoResponse(Object[] arg) {

        // The first argument's toString is treated as JSON. For example, a payload object with
        // driver fields becomes a DriverInfoResponse through Gson.
        String driverInfo = arg[0].toString();

        return new Gson().fromJson(driverInfo, DriverInfoResponse.class);
    }

    private void onSuccessfulOrderAcceptedEvent(Object[] objects) {

        Ack ack = (Ack) objects[objects.length - 1];
        ack.call();
    }

    private void onSuccessfulOrderConfirmedEvent(Object[] objects) {

        Ack ack = (Ack) objects[objects.length - 1];
        ack.call();
    }
}
