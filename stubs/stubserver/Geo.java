// Stand-in of the taxi backend for runs and tests: distances, routes and encoded polylines
// (the backend's routing service). Routes are computed from the two points; the city is a circle
// around the centre of Minsk.
package stubserver;

import java.util.ArrayList;
import java.util.List;

final class Geo {

    static final double CITY_LAT = 53.9045398;
    static final double CITY_LNG = 27.5615244;
    /** Roughly the ring road. */
    static final double CITY_RADIUS_M = 11500;

    private static final double EARTH_RADIUS_M = 6371000;
    /** Segments are split into pieces of this length to tell city from out-of-city metres. */
    private static final double PIECE_M = 50;

    private Geo() {
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double distance(double[] a, double[] b) {
        return distance(a[0], a[1], b[0], b[1]);
    }

    static boolean insideCity(double lat, double lng) {
        return distance(lat, lng, CITY_LAT, CITY_LNG) <= CITY_RADIUS_M;
    }

    static double[] between(double[] a, double[] b, double t) {
        return new double[]{a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t};
    }

    /** A route along points, with its metres and seconds split into city and out-of-city parts. */
    static final class Route {
        final List<double[]> points;
        final double cityKmh;
        final double outKmh;
        int distanceCity;
        int distanceOutCity;

        Route(List<double[]> points, double cityKmh, double outKmh) {
            this.points = points;
            this.cityKmh = cityKmh;
            this.outKmh = outKmh;
            double city = 0;
            double out = 0;
            for (int i = 1; i < points.size(); i++) {
                double[] a = points.get(i - 1);
                double[] b = points.get(i);
                double length = distance(a, b);
                int pieces = Math.max(1, (int) Math.ceil(length / PIECE_M));
                for (int p = 0; p < pieces; p++) {
                    double[] mid = between(a, b, (p + 0.5) / pieces);
                    if (insideCity(mid[0], mid[1])) {
                        city += length / pieces;
                    } else {
                        out += length / pieces;
                    }
                }
            }
            distanceCity = (int) Math.round(city);
            distanceOutCity = (int) Math.round(out);
        }

        int distanceTotal() {
            return distanceCity + distanceOutCity;
        }

        int timeCity() {
            return (int) Math.round(distanceCity / (cityKmh / 3.6));
        }

        int timeOutCity() {
            return (int) Math.round(distanceOutCity / (outKmh / 3.6));
        }

        int timeTotal() {
            return timeCity() + timeOutCity();
        }

        String encoded() {
            return encode(points);
        }
    }

    /**
     * The ways from a to b a car may take: straight through the streets (shortest, slower), and
     * along the avenues, first along the latitude then along the longitude (longer, faster).
     */
    static List<Route> variants(double[] from, double[] to) {
        List<Route> routes = new ArrayList<>();
        routes.add(new Route(List.of(from, to), 25, 60));
        routes.add(avenues(from, to));
        return routes;
    }

    /** The way a driver takes: along the avenues. */
    static Route avenues(double[] from, double[] to) {
        return new Route(List.of(from, new double[]{to[0], from[1]}, to), 40, 80);
    }

    /**
     * Moves along path by up to metres; the points passed are taken off the path. Gives the metres
     * actually moved; the path's first point is then the new position.
     */
    static double advance(List<double[]> path, double metres) {
        double moved = 0;
        while (path.size() > 1 && moved < metres) {
            double[] a = path.get(0);
            double[] b = path.get(1);
            double length = distance(a, b);
            if (moved + length <= metres) {
                moved += length;
                path.remove(0);
            } else {
                double t = (metres - moved) / length;
                path.set(0, between(a, b, t));
                moved = metres;
            }
        }
        return moved;
    }

    /** The encoded polyline format (precision 1e-5) that the app decodes with PolyUtil. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }
}
