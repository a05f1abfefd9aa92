// Stand-in for the Huawei HMS location library: LocationServices, the entry point that hands out a
// fused location client. The client reads Android's LocationManager.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
