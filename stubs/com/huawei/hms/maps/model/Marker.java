// Stand-in for the Huawei HMS maps library: Marker, a marker on the map keeping what is set on it.
package com.huawei.hms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> markers;
    private final BitmapDescriptor icon;
    private final String title;
    private LatLng position;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private boolean visible = true;

    /** markers is the map's list of markers, which holds this one until remove(). */
    public Marker(MarkerOptions options, List<Marker> markers) {
        this.markers = markers;
        icon = options.icon;
        title = options.title;
        position = options.position;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        markers.add(this);
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void remove() {
        markers.remove(this);
    }
}
