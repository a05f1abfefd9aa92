// Stand-in for the Huawei HMS location library: LocationCallback, which a caller subclasses to receive
// the location updates it requested.
package com.huawei.hms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
