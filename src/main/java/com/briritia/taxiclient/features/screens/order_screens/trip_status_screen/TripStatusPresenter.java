/*
 * Drives the trip-status map: it reports connection changes, moves the driver marker as locations
 * arrive, and keeps a cached route from that position to the order's destination. Each location
 * from requestLocationUpdates goes first to updateDriverPosition and then to requestPath, which
 * either asks for a route or trims and redraws the cached points. A route result fills
 * cachedPoints and shows trip time and distance, and once points are cached no new route is
 * requested. The connection subscription starts in the constructor and the location one in
 * startPathBuilding; onDestroy disposes both and every route request.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.AppConstants;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business.TripStatusInteractor;
import com.briritia.taxiclient.models.driver.Driver;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.MapUtils;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripStatusPresenter extends MvpPresenter<TripStatusView> {
    /**
     * Distance in meters that PolyUtil allows between the position and the cached route before the
     * position counts as off the path.
     */
    private static final int ROTE_DISTANCE_TOLERANCE = 400;
    /**
     * Minimum time between route requests, in milliseconds (one minute).
     */
    private static final long MIN_REQUEST_ROTE_INTERVAL = 60_000;

    @Inject
    TripStatusInteractor interactor;

    private Disposable pathDisposable;
    private Disposable connectionStatusDisposable;
    private CompositeDisposable presenterDisposable = new CompositeDisposable();

    private List<LatLng> cachedPoints = new ArrayList<>();

    /**
     * Number of route requests made since startPathBuilding subscribed, capped at two.
     */
    private int requestCount = 0;
    private LatLng lastPosition;

    private OrderModel orderModel;
    /**
     * Last computed car heading, reused when the driver has barely moved.
     */
    private float bearing;

    /**
     * Zero until the first request, so the interval check always passes the first time.
     */
    private long lastRequestRoteTime;

    public TripStatusPresenter(OrderModel orderModel) {
        // Injection must run before subscribeOnConnectionActions, which uses the interactor.
        Components.getAppComponent().inject(this);

        this.orderModel = orderModel;

        subscribeOnConnectionActions();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Centres the map on a fixed default location first, then shows the destination only when
        // the order has one.
        getViewState().moveToFirstLocation(AppConstants.MINSK_POSITION);

        if (orderModel != null) {
            AddressViewModel to = orderModel.getTo();
            if (to == null) {
                return;
            }

            LatLng toLocation = new LatLng(to.getLat(), to.getLng());
            getViewState().displayToPosition(toLocation);
        }
    }

    @Override
    public void attachView(TripStatusView view) {
        // Runs on every attach, not only the first, so the order and driver are redrawn each time
        // a view reattaches.
        super.attachView(view);

        if (orderModel != null) {
            getViewState().displayOrder(orderModel);

            Driver driver = orderModel.getDriver();
            if (driver != null) {
                getViewState().displayDriver(driver);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Always set by the constructor, whereas pathDisposable stays null unless
        // startPathBuilding ran.
        connectionStatusDisposable.dispose();
        if (pathDisposable != null) {
            pathDisposable.dispose();
        }
        presenterDisposable.dispose();
    }

    private void subscribeOnConnectionActions() {
        // Errors are swallowed, and connection updates stop after the first error.
        connectionStatusDisposable = interactor.subscribeOnConnectingStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectionChanged
                        , throwable -> {
                        });
    }

    private void onConnectionChanged(boolean isConnected) {
        if (isConnected) {
            getViewState().onConnectionCreated();
        } else {
            getViewState().onConnectionLost();
        }
    }

    public void startPathBuilding() {
        // Subscribes only once: later calls do nothing while the field is set, and the field is
        // never cleared, even after the stream ends with an error.
        if (pathDisposable == null) {
            requestCount = 0;
            // doOnNext runs before the subscribe handler, so updateDriverPosition still sees the
            // previous lastPosition, which requestPath then overwrites.
            pathDisposable = interactor.requestLocationUpdates()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::updateDriverPosition)
                    .subscribe(this::requestPath, this::showErrorMessage);
        }
    }

    private void requestPath(LatLng currentPosition) {
        lastPosition = currentPosition;

        // A route is requested only when no points are cached, fewer than two requests have been
        // made, more than a minute has passed since the last request, and the position is not
        // within 400 m of the cached path. Example: the first location, with the count at 0 and
        // the time at 0, passes and the count becomes 1. A location ten seconds later, while that
        // request is pending, fails the time check and falls through to the update branch with the
        // list still empty.
        if (cachedPoints.size() == 0
                && requestCount < 2
                && System.currentTimeMillis() - lastRequestRoteTime > MIN_REQUEST_ROTE_INTERVAL
                && !PolyUtil.isLocationOnPath(currentPosition, cachedPoints, true, ROTE_DISTANCE_TOLERANCE)) {

            // Counted before the destination check, so an order without a destination still uses
            // up an attempt.
            requestCount++;


            AddressViewModel to = orderModel.getTo();
            if (to == null) {
                return;
            }

            LatLng targetLocation = new LatLng(to.getLat(), to.getLng());
            requestRoute(currentPosition, targetLocation);
            // Skips the update branch, since the new points arrive in onPathLoaded.
            return;
        }

        // The updated point list replaces the cache and is then drawn.
        cachedPoints = MapUtils.updateCurrentRoutePoints(currentPosition, cachedPoints);
        getViewState().displayClientToTargetPath(cachedPoints);
    }

    private void requestRoute(LatLng from, LatLng to) {
        // Stamped before the call, so failed requests also count toward the one-minute spacing.
        lastRequestRoteTime = System.currentTimeMillis();
        // Trip time and distance are shown before onPathLoaded draws the route, and the
        // subscription is disposed along with the presenter.
        presenterDisposable.add(interactor.getRouteForPoints(from, to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::displayTripInfo)
                .subscribe(this::onPathLoaded, this::showPathError));
    }

    private void displayTripInfo(Route route) {
        if (route != null) {
            getViewState().showTripInfo(route.getTimeTotal(), route.getDistanceTotal());
        }
    }

    private boolean isPositionNear(LatLng first, LatLng second, double distance) {
        if (first == null || second == null) {
            return false;
        }

        // True when either the latitude or the longitude differs by less than distance; both need
        // not be close.
        return isPointNear(first.latitude, second.latitude, distance)
                || isPointNear(first.longitude, second.longitude, distance);
    }

    private boolean isPointNear(double first, double second, double distance) {
        // Orders the pair so the difference is never negative. Example: 53.9000000 and 53.9000010
        // give 1.0e-6, which is below 1.6e-6, so they count as near.
        if (first < second) {
            double temp = second;
            second = first;
            first = temp;
        }

        return first - second < distance;
    }

    private void onPathLoaded(Route route) {
        if (route != null) {
            // Once this list is non-empty, requestPath stops requesting routes and only updates
            // the list.
            cachedPoints = route.getRoutePoints();
            getViewState().displayClientToTargetPath(cachedPoints);
        }
    }

    private void updateDriverPosition(LatLng newPosition) {
        // The heading is recomputed only when both coordinates moved by at least 1.6e-06 degrees;
        // otherwise the previous bearing is kept, so small jitter does not turn the car.
        if (!isPositionNear(lastPosition, newPosition, 1.6e-06)) {
            bearing = (float) MapUtils.bearingBetweenLocations(lastPosition, newPosition);
        }
        getViewState().updateDriverPosition(newPosition);
        getViewState().updateCarRotation(bearing);
    }

    private void showErrorMessage(Throwable throwable) {
        // Reached on a location stream error, which also ends that stream.
        ErrorInfo info = new ErrorInfo(throwable);
        getViewState().showError(info);
    }

    private void showPathError(Throwable throwable) {
        ErrorInfo info = new ErrorInfo(throwable);
        getViewState().showMapError(info);
        // Trip info is hidden so that old time and distance are not left on screen after a failed
        // route.
        getViewState().hideTripInfo();
    }
}
