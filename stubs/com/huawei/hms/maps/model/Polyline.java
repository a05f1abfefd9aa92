// Stand-in for the Huawei HMS maps library: Polyline, a line on the map keeping its points.
package com.huawei.hms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<Polyline> polylines;
    private final float width;
    private final int color;
    private List<LatLng> points;

    /** polylines is the map's list of polylines, which holds this one until remove(). */
    public Polyline(PolylineOptions options, List<Polyline> polylines) {
        this.polylines = polylines;
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        polylines.add(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void remove() {
        polylines.remove(this);
    }
}
