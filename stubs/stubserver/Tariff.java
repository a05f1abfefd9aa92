// Stand-in of the taxi backend for runs and tests: the tariff (prices in penny) and its campaigns.
// A trip costs the boarding (which includes the first kilometres and minutes), then a price per km
// in and out of the city, plus each trip feature; waiting after the driver's arrival beyond the
// free minutes is charged per started minute. A campaign gives a fixed price to short trips.
package stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class Tariff {

    static final long BOARDING = 300;
    static final int INCLUDED_DISTANCE_M = 2000;
    static final int INCLUDED_TIME_S = 300;
    static final long PER_KM_CITY = 80;
    static final long PER_KM_OUT = 100;
    static final long PER_FEATURE = 100;
    static final int FREE_WAITING_S = 180;
    static final long PER_WAITING_MIN = 20;

    private Tariff() {
    }

    /** The price of the metres beyond the included ones; the included ones are the city's first. */
    static long distancePrice(int distanceCity, int distanceOutCity) {
        int overCity = Math.max(0, distanceCity - INCLUDED_DISTANCE_M);
        int overOut = Math.max(0, distanceCity + distanceOutCity - INCLUDED_DISTANCE_M) - overCity;
        return Math.round(overCity * PER_KM_CITY / 1000.0 + overOut * PER_KM_OUT / 1000.0);
    }

    static long price(Geo.Route route, int features) {
        return BOARDING + distancePrice(route.distanceCity, route.distanceOutCity) + features * PER_FEATURE;
    }

    static long waitingPrice(long waitingSeconds) {
        long over = Math.max(0, waitingSeconds - FREE_WAITING_S);
        return (over + 59) / 60 * PER_WAITING_MIN;
    }

    static String description() {
        return "<b>Boarding</b>: " + Json.text(BOARDING) + ", includes " + INCLUDED_DISTANCE_M / 1000.0 + " km and "
                + INCLUDED_TIME_S / 60 + " min<br>"
                + "<b>In the city</b>: " + Json.text(PER_KM_CITY) + " per km<br>"
                + "<b>Outside the city</b>: " + Json.text(PER_KM_OUT) + " per km<br>"
                + "<b>Waiting</b>: " + FREE_WAITING_S / 60 + " min free, then " + Json.text(PER_WAITING_MIN)
                + " per started minute<br>"
                + "<b>Each trip feature</b>: " + Json.text(PER_FEATURE);
    }

    static String offer() {
        return "Public offer\n\n"
                + "1. By signing up the client accepts this offer to order taxi trips through the app.\n"
                + "2. The price of a trip is computed by the tariff before the order is made and is shown to the client: "
                + "boarding " + Json.text(BOARDING) + " including " + INCLUDED_DISTANCE_M / 1000.0 + " km, then "
                + Json.text(PER_KM_CITY) + " per km in the city and " + Json.text(PER_KM_OUT) + " per km outside it; "
                + "each trip feature costs " + Json.text(PER_FEATURE) + ".\n"
                + "3. Waiting beyond " + FREE_WAITING_S / 60 + " minutes after the car has arrived costs "
                + Json.text(PER_WAITING_MIN) + " per started minute.\n"
                + "4. The client pays in cash or by a bank card saved in the app. An unpaid card payment remains a debt "
                + "until it is paid or the payment is changed.\n"
                + "5. The client's phone number is used to sign in and to contact the client about the order.";
    }

    /** A fixed price for trips up to maxDistanceKm, between two days (both included). */
    static final class Campaign {
        private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

        final LocalDate start;
        final LocalDate end;
        final double maxDistanceKm;
        final long fixedPrice;
        final String description;

        Campaign(LocalDate start, LocalDate end, double maxDistanceKm, long fixedPrice, String description) {
            this.start = start;
            this.end = end;
            this.maxDistanceKm = maxDistanceKm;
            this.fixedPrice = fixedPrice;
            this.description = description;
        }

        boolean active() {
            LocalDate today = LocalDate.now();
            return !today.isBefore(start) && !today.isAfter(end);
        }

        boolean covers(int distance) {
            return active() && distance <= maxDistanceKm * 1000;
        }

        Map<String, Object> json() {
            return Json.obj("dateStart", start.format(DAY), "dateEnd", end.format(DAY),
                    "maxDistanceKm", maxDistanceKm, "fixedPrice", fixedPrice / 100.0, "description", description);
        }
    }
}
