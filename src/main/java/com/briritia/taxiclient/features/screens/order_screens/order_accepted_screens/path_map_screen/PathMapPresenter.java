/*
 * Drives the map shown after an order is accepted. It marks the from and optional to addresses,
 * draws the from-to route once, and follows live driver positions. Each position first moves and
 * rotates the car marker, then either trims and reuses the cached driver-to-from route or asks the
 * interactor for a new one, limited by time and count. Results reach the view only through
 * getViewState(), and onDestroy disposes every subscription.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.AppConstants;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.dataset.network.directions.models.Route;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business.PathMapInteractor;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.MapUtils;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@InjectViewState
public class PathMapPresenter extends MvpPresenter<PathMapView> {

    /**
     * Minimum gap between driver-route requests: 1000 * 60 * 4 = 240000 ms, four minutes.
     */
    private static final long MIN_REQUEST_ROTE_INTERVAL = 1000 * 60 * 4;

    private CompositeDisposable presenterDisposable = new CompositeDisposable();
    private Disposable driverPositionDisposable;

    /**
     * Starts at zero, so the first request passes the interval check because the current time
     * minus 0 far exceeds 240000.
     */
    private long lastRequestRoteTime;
    /**
     * Counts driver-route requests; once it reaches 2, no further request is made for the life of
     * this presenter.
     */
    private int requestCount = 0;

    /**
     * Last computed car rotation, sent again unchanged when the driver has barely moved.
     */
    private float bearing;
    /**
     * Previous driver position. updateDriverPosition reads it before requestPath overwrites it, so
     * both compare against the prior fix.
     */
    private LatLng lastDriverPosition;
    /**
     * Driver-to-from route points from the last successful request; requestPath trims this list in
     * place.
     */
    private List<LatLng> cachedPoints;

    /**
     * from is used without a null check; to may be null, and then neither the destination marker
     * nor the from-to route is shown.
     */
    private AddressViewModel from, to;

    @Inject PathMapInteractor interactor;

    public PathMapPresenter(OrderModel orderModel) {
        Components.getAppComponent().inject(this);
        this.from = orderModel.getFrom();
        this.to = orderModel.getTo();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().moveToFirstLocation(AppConstants.MINSK_POSITION);
        getViewState().displayFromPosition(from);
        if (to != null) {
            getViewState().displayToPosition(to);
        }
        buildFromToPath();
        startTrackingDriverPosition();
    }

    private void buildFromToPath() {
        if (to != null)
            presenterDisposable.add(interactor.getRouteForPoints(new LatLng(from.getLat(), from.getLng()), new LatLng(to.getLat(), to.getLng()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displayClientToTargetPath, this::showPathError)
            );
    }

    private void displayClientToTargetPath(Route route) {
        if (route != null)
            getViewState().displayClientToTargetPath(route.getRoutePoints());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the tracking stream and the composite; a disposed CompositeDisposable disposes
        // anything added to it later at once, so late results cannot reach the view.
        stopTrackingDriverPosition();
    }

    /**
     * Centers the map on the device location once; failures go to showError rather than
     * showMapError.
     */
    public void moveToUserLocation() {
        presenterDisposable.add(interactor.getCurrentLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLocationLoaded, this::showErrorMessage)
        );
    }

    private void onUserLocationLoaded(LatLng position) {
        getViewState().moveToLocation(position);
    }

    private void showErrorMessage(Throwable throwable) {
        ErrorInfo errorInfo = new ErrorInfo(throwable);
        getViewState().showError(errorInfo);
    }

    private void startTrackingDriverPosition() {
        // updateDriverPosition runs in doOnNext before requestPath, so the bearing is computed
        // from the old lastDriverPosition. If no position arrives for an hour, the timeout ends
        // the stream with an error that goes to showPathError, and tracking stops for good.
        driverPositionDisposable = interactor.subscribeOnDriverLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateDriverPosition)
                .timeout(1, TimeUnit.HOURS)
                .subscribe(this::requestPath, this::showPathError);
    }

    private void requestPath(LatLng driverPosition) {
        // The swap happens first so that the next call compares against this fix even when this
        // one returns early.
        LatLng lastPosition = lastDriverPosition;
        lastDriverPosition = driverPosition;

        // Skips the fix when both latitude and longitude moved less than 0.0000032 degrees; the
        // first fix never skips because lastPosition is null.
        if (lastPosition != null && isPositionNear(lastPosition, driverPosition, 0.0000032)) {
            return;
        }

        // Try to reuse the cached route if the driver is still on one of its first segments
        boolean isNeedRequestNewPath = true;
        // Checks at most eight segments and drops the head point on each miss except the last (i =
        // 7). Example: with cache [A,B,C,D] and the driver near B–C, i=0 misses A–B and drops A,
        // and i=1 hits and replaces B with the driver, giving [driver,C,D] with no request.
        for (int i = 0; i < 8; i++) {
            if (cachedPoints != null && cachedPoints.size() >= 2) {
                LatLng fromPoint = cachedPoints.get(0);
                LatLng toPoint = cachedPoints.get(1);
                if (MapUtils.isPointNearOfLine(fromPoint, toPoint, driverPosition, 0.0000064)) {
                    // The driver is near the segment's line but lies farther from its end point
                    // than the segment is long, so the cache is left as it is and a new route is
                    // requested.
                    if (MapUtils.distanceBetween(fromPoint, toPoint) < MapUtils.distanceBetween(toPoint, driverPosition)) {
                        break;
                    }
                    // Replacing the head with the driver position makes the drawn route start at
                    // the car; this needs the list to allow remove and add.
                    cachedPoints.remove(0);
                    cachedPoints.add(0, driverPosition);
                    isNeedRequestNewPath = false;
                    break;
                } else if (i < 7) {
                    cachedPoints.remove(0);
                }
            } else {
                // With no cache or fewer than two points left, a new route is needed.
                break;
            }
        }

        if (isNeedRequestNewPath) {
            LatLng fromPosition = new LatLng(from.getLat(), from.getLng());

            // Both limits apply: at most two requests in total and more than four minutes between
            // them. When either limit blocks, nothing new is drawn for this fix, and the trimmed
            // cache stays as it is.
            if (requestCount < 2 && System.currentTimeMillis() - lastRequestRoteTime > MIN_REQUEST_ROTE_INTERVAL) {
                requestCount++;
                // The time is taken when the request starts, not when it returns.
                lastRequestRoteTime = System.currentTimeMillis();

                presenterDisposable.add(interactor.getRouteForPoints(driverPosition, fromPosition)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPathLoaded, this::showPathError)
                );
            }
        } else {
            getViewState().displayDriverToClientPath(cachedPoints);
        }
    }

    private void onPathLoaded(Route route) {
        if (route != null) {
            // The new list replaces the cache and becomes the base for later trimming.
            cachedPoints = route.getRoutePoints();
            getViewState().displayDriverToClientPath(cachedPoints);
        }
    }

    private void updateDriverPosition(LatLng driverLocation) {
        // The bearing changes only when latitude or longitude moved at least 0.0000016 degrees, a
        // tighter bound than the skip test in requestPath; otherwise the previous rotation is sent
        // again.
        if (!isPositionNear(lastDriverPosition, driverLocation, 0.0000016))
            bearing = (float) MapUtils.bearingBetweenLocations(lastDriverPosition, driverLocation);

        getViewState().updateDriverPosition(driverLocation);
        getViewState().updateCarRotation(bearing);
    }

    private boolean isPositionNear(LatLng fromPoint, LatLng toPoint, double distance) {
        // A box test: each coordinate difference must be under distance on its own, and a null
        // point counts as not near.
        return fromPoint != null && toPoint != null && (isPointNear(fromPoint.latitude, toPoint.latitude, distance) && isPointNear(fromPoint.longitude, toPoint.longitude, distance));
    }

    private void stopTrackingDriverPosition() {
        if (driverPositionDisposable != null) {
            driverPositionDisposable.dispose();
        }
        presenterDisposable.dispose();
    }

    /**
     * Route and tracking failures go to showMapError, kept separate from showError, which is used
     * for the user-location lookup.
     */
    private void showPathError(Throwable throwable) {
        ErrorInfo errorInfo = new ErrorInfo(throwable);
        getViewState().showMapError(errorInfo);
    }

    private boolean isPointNear(double d1, double d2, double distance) {
        // Strict test on the absolute difference: for example, 10.0000010 and 10.0000000 differ by
        // 0.000001, which counts as near for a distance of 0.0000016.
        return d1 < d2 ? d2 - d1 < distance : d1 - d2 < distance;
    }
}
