// Stand-in for the Huawei HMS maps library: LatLngBounds, the rectangle between two corners.
package com.huawei.hms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
