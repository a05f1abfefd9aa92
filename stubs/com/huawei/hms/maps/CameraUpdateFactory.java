// Stand-in for the Huawei HMS maps library: CameraUpdateFactory, the camera changes the code asks for.
// Fitting bounds uses the Web Mercator scale of Projection and the map view's size.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, map) ->
                new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, map) ->
                new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    /** Centres the bounds and picks the largest zoom at which they fit the view less padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, map) -> {
            double west = Projection.worldX(bounds.southwest.longitude, 0);
            double east = Projection.worldX(bounds.northeast.longitude, 0);
            if (east < west) {
                east += Projection.TILE_SIZE;
            }
            double north = Projection.worldY(bounds.northeast.latitude, 0);
            double south = Projection.worldY(bounds.southwest.latitude, 0);
            LatLng center = new LatLng(Projection.latitude((north + south) / 2, 0),
                    Projection.longitude((west + east) / 2, 0));
            int width = map.getWidth() - 2 * padding;
            int height = map.getHeight() - 2 * padding;
            float zoom = current.zoom;
            if (width > 0 && height > 0 && east > west && south > north) {
                double scale = Math.min(width / (east - west), height / (south - north));
                zoom = (float) (Math.log(scale) / Math.log(2));
                zoom = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), zoom));
            }
            return new CameraPosition(center, zoom, current.tilt, current.bearing);
        });
    }
}
