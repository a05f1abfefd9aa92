// Stand-in for the Huawei HMS maps library: Projection, between points on the map and pixels of its
// view, by Web Mercator (256-pixel world at zoom 0) with the camera target in the middle of the view.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public final class Projection {

    static final double TILE_SIZE = 256;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * The camera's tilt and bearing are ignored here, so points are placed as on a flat, north-up
     * map; the library's projection takes a rotated or tilted camera into account.
     */
    public Point toScreenLocation(LatLng latLng) {
        double x = worldX(latLng.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom);
        double y = worldY(latLng.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom);
        return new Point((int) Math.round(x + width / 2.0), (int) Math.round(y + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(camera.target.longitude, camera.zoom) + point.x - width / 2.0;
        double y = worldY(camera.target.latitude, camera.zoom) + point.y - height / 2.0;
        return new LatLng(latitude(y, camera.zoom), longitude(x, camera.zoom));
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static double longitude(double worldX, float zoom) {
        return worldX / worldSize(zoom) * 360 - 180;
    }

    static double latitude(double worldY, float zoom) {
        double n = Math.PI - 2 * Math.PI * worldY / worldSize(zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }
}
