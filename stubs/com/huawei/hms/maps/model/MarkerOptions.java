// Stand-in for the Huawei HMS maps library: MarkerOptions, what a new marker is made of.
package com.huawei.hms.maps.model;

public final class MarkerOptions {

    BitmapDescriptor icon;
    String title;
    LatLng position;
    float anchorU = 0.5f;
    float anchorV = 1f;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions anchorMarker(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }
}
