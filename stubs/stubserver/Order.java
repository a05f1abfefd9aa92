// Stand-in of the taxi backend for runs and tests: one order, from its price to its receipt.
// Status: IDLE (waiting for a driver), ACCEPTED, CONFIRMED, ARRIVED, STARTED, ENDED, CANCELED.
package stubserver;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Order {

    static final String IDLE = "IDLE";
    static final String ACCEPTED = "ACCEPTED";
    static final String CONFIRMED = "CONFIRMED";
    static final String ARRIVED = "ARRIVED";
    static final String STARTED = "STARTED";
    static final String ENDED = "ENDED";
    static final String CANCELED = "CANCELED";

    /** One end of a trip: an address and its point. */
    static final class Location {
        final String address;
        final double lat;
        final double lng;

        Location(String address, double lat, double lng) {
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }

        double[] point() {
            return new double[]{lat, lng};
        }

        Map<String, Object> json() {
            return Json.obj("address", address, "entranceNum", 0, "lat", lat, "lng", lng);
        }
    }

    /** A trip feature the client may add to an order. */
    static final class Feature {
        final long id;
        final String name;

        Feature(long id, String name) {
            this.id = id;
            this.name = name;
        }

        Map<String, Object> json() {
            return Json.obj("id", id, "name", name);
        }
    }

    /** The way an order would take and its price, as offered before the order is made. */
    static final class PreOrder {
        final int id;
        final long clientId;
        final Geo.Route route;
        final long price;
        final long priceWithoutCampaign;

        PreOrder(int id, long clientId, Geo.Route route, long price, long priceWithoutCampaign) {
            this.id = id;
            this.clientId = clientId;
            this.route = route;
            this.price = price;
            this.priceWithoutCampaign = priceWithoutCampaign;
        }

        /** PriceResponse. */
        Map<String, Object> json() {
            return Json.obj("price", Json.money(price),
                    "distance", route.distanceTotal(),
                    "time", route.timeTotal(),
                    "preOrderId", id,
                    "priceWithoutCampaign", Json.money(priceWithoutCampaign),
                    "expectedRoute", route.encoded());
        }
    }

    /** The parts of the receipt. */
    static final class Check {
        long includedPrice;
        long includedTime;
        long includedDistance;
        long normalPrice;
        long normalTime;
        long normalDistance;
        long standingPrice;
        long standingTime;
        long totalPrice;
        long totalPriceWithoutCampaign;
        long totalTime;
        long totalDistance;

        Map<String, Object> json() {
            return Json.obj("totalPrice", Json.money(totalPrice),
                    "totalPriceWithoutCampaign", Json.money(totalPriceWithoutCampaign),
                    "totalTime", totalTime, "totalDistance", totalDistance,
                    "includedPrice", Json.money(includedPrice), "includedTime", includedTime,
                    "includedDistance", includedDistance,
                    "normalPrice", Json.money(normalPrice), "normalTime", normalTime, "normalDistance", normalDistance,
                    "standingPrice", Json.money(standingPrice), "standingTime", standingTime);
        }
    }

    final long id;
    final Client client;
    final long date;
    final String description;
    final Location from;
    final Location to;
    final List<Feature> features;
    final Geo.Route route;
    final long price;
    final long priceWithoutCampaign;
    String status = IDLE;
    /** Added by the client to the price while waiting for a driver. */
    long increase;
    String paymentType;
    String cardToken;
    String cardName;
    Double tipsMoney;
    Double tipsPercent;
    Long chargedTips;
    Driver driver;
    /** When the driver is expected at the pickup (clock time in ms); sent as the seconds until then. */
    long expectedArrivalTime;
    double expectedArrivalDistance;
    long arrivedAt;
    long startedAt;
    long endedAt;
    /** Metres driven since the trip started. */
    double travelled;
    Check check;
    /** The client has read the receipt: the order is no longer the current one. */
    boolean released;
    /** The card payment was declined and is not settled yet (a debt). */
    boolean paymentFailed;

    Order(long id, Client client, long date, String description, Location from, Location to, List<Feature> features,
          PreOrder preOrder) {
        this.id = id;
        this.client = client;
        this.date = date;
        this.description = description;
        this.from = from;
        this.to = to;
        this.features = features;
        this.route = preOrder.route;
        this.price = preOrder.price;
        this.priceWithoutCampaign = preOrder.priceWithoutCampaign;
    }

    long expectedPrice() {
        return price + increase;
    }

    boolean active() {
        return !CANCELED.equals(status) && !(ENDED.equals(status) && released);
    }

    /** DriverInfoResponse; null without a driver. */
    Map<String, Object> driverInfo() {
        if (driver == null) {
            return null;
        }
        return Json.obj("id", driver.id,
                "orderId", id,
                "expectedArrivalTime", Math.max(0, (expectedArrivalTime - System.currentTimeMillis()) / 1000),
                "carBrand", driver.carBrand,
                "carNumber", driver.carNumber,
                "fatherName", driver.fatherName,
                "name", driver.name,
                "surname", driver.surname,
                "phone", driver.phone,
                "expectedArrivalDistance", expectedArrivalDistance,
                "expectedDistance", (double) route.distanceTotal(),
                "expectedPrice", Json.money(expectedPrice()));
    }

    /** OrderResponse. */
    Map<String, Object> json(String filesUrl) {
        return Json.obj("id", id,
                "date", String.valueOf(date),
                "description", description,
                "status", status,
                "phone", client.phone,
                "client", client.info(filesUrl),
                "driver", driverInfo(),
                "from", from.json(),
                "to", to.json(),
                "tripFeatures", features.stream().map(Feature::json).collect(Collectors.toList()),
                "payment", Json.obj("type", paymentType, "cardToken", cardToken, "cardName", cardName,
                        "tipsMoney", tipsMoney, "tipsPercent", tipsPercent,
                        "chargedTipsCost", chargedTips == null ? null : chargedTips / 100.0),
                "expectedPrice", Json.money(expectedPrice()));
    }

    /** SavedOrderResponse, for the history (an ended order). */
    Map<String, Object> saved() {
        return Json.obj("id", id,
                "date", date / 1000,
                "totalTime", check.totalTime,
                "totalDistance", (double) check.totalDistance,
                "totalPrice", Json.money(check.totalPrice),
                "from", from.json(),
                "to", to.json());
    }
}
