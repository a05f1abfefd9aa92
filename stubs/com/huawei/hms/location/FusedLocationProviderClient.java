// Stand-in for the Huawei HMS location library: FusedLocationProviderClient, handing on to Android's
// LocationManager. The last location is the newest last known fix of the GPS and network providers;
// updates are requested from both, so whatever the phone reports (on a host, Robolectric's
// ShadowLocationManager) reaches the callback.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request drops any earlier listener for the same callback, then registers one Android
 * listener on each of the GPS and network providers the phone has. Only the request's interval
 * reaches LocationManager, with no minimum distance. Its priority and fastest interval are
 * ignored, unlike HMS, which uses both.
 */
public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : availableProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return Task.fromResult(newest);
        } catch (SecurityException e) {
            return Task.fromException(e);
        }
    }

    /** A null looper delivers the updates on the main thread. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeListener(callback);
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        try {
            for (String provider : availableProviders()) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Task.fromException(e);
        }
        listeners.put(callback, listener);
        return Task.fromResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        removeListener(callback);
        return Task.fromResult(null);
    }

    private void removeListener(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private List<String> availableProviders() {
        List<String> providers = new ArrayList<>();
        List<String> all = locationManager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (all.contains(provider)) {
                providers.add(provider);
            }
        }
        return providers;
    }
}
