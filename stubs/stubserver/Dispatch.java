// Stand-in of the taxi backend for runs and tests: orders and the fleet. Prices come from the
// tariff and the route between the two points; the order's course (driver found, arrived, trip,
// end) is driven by the operator (Operator), and each step is sent to the client's socket.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Dispatch {

    static final int HISTORY_PAGE = 10;
    /** How far the car goes on one operator "move". */
    static final double STEP_M = 300;

    static final String CASH = "CASH";
    static final String CARD = "CARD";
    static final String NEED_CHANGE = "NEED_CHANGE";
    static final String NOT_PAID_BY_CARD = "NOT_PAID_BY_CARD";

    private final Accounts accounts;
    private final Gazetteer gazetteer;
    private final CardGateway gateway;
    /** Set on start. */
    SocketChannel socket;

    final List<Order.Feature> features = List.of(new Order.Feature(1, "Child seat"), new Order.Feature(2, "Pet"),
            new Order.Feature(3, "Large luggage"), new Order.Feature(4, "Air conditioning"));
    final List<Driver> drivers = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Tariff.Campaign> campaigns = new ArrayList<>();
    private final Map<Integer, Order.PreOrder> preOrders = new HashMap<>();
    private int nextPreOrderId = 1;
    private long nextOrderId = 1;
    /** Apps with a lower version code are told to update. */
    int minVersionCode;

    Dispatch(Accounts accounts, Gazetteer gazetteer, CardGateway gateway) {
        this.accounts = accounts;
        this.gazetteer = gazetteer;
        this.gateway = gateway;
        String[][] fleet = {
                {"Ivan", "Petrovich", "Kovalenko", "Volkswagen Polo", "1234 AB-7"},
                {"Sergei", "Nikolaevich", "Ivanov", "Skoda Octavia", "5678 KH-7"},
                {"Alexei", "Viktorovich", "Novik", "Kia Rio", "4321 MC-7"},
                {"Dmitry", "Andreevich", "Savchenko", "Renault Logan", "8765 EA-7"},
                {"Pavel", "Igorevich", "Zhuk", "Hyundai Solaris", "2468 BE-7"}};
        for (int i = 0; i < fleet.length; i++) {
            Gazetteer.Place start = gazetteer.house(i, 10 + 15 * i);
            drivers.add(new Driver(i + 1, fleet[i][0], fleet[i][1], fleet[i][2], String.format("37529%07d", 1000001 + i),
                    fleet[i][3], fleet[i][4], new double[]{start.lat, start.lng}));
        }
    }

    private String filesUrl() {
        return accounts.filesUrl;
    }

    // prices

    private Order.Location location(JsonObject body, String key) {
        JsonObject location = Json.child(body, key);
        Double lat = Json.num(location, "lat");
        Double lng = Json.num(location, "lng");
        if (lat == null || lng == null) {
            throw new ApiError(400, "order.no-address", "Choose both addresses of the trip.");
        }
        String address = Json.str(location, "address");
        if (address == null || address.isEmpty()) {
            address = gazetteer.nearest(lat, lng).shortAddress();
        }
        return new Order.Location(address, lat, lng);
    }

    private List<Order.Feature> features(JsonObject body) {
        List<Order.Feature> chosen = new ArrayList<>();
        JsonElement ids = body.get("tripFeatureIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : (JsonArray) ids) {
                Order.Feature feature = features.stream().filter(f -> f.id == id.getAsLong()).findFirst()
                        .orElseThrow(() -> new ApiError(400, "order.bad-feature", "No such trip feature: " + id));
                chosen.add(feature);
            }
        }
        return chosen;
    }

    /** The offers for each way from/to of the body, each kept under its preOrderId. */
    private List<Order.PreOrder> offers(Client client, JsonObject body) {
        Order.Location from = location(body, "from");
        Order.Location to = location(body, "to");
        int featureCount = features(body).size();
        List<Order.PreOrder> offers = new ArrayList<>();
        for (Geo.Route route : Geo.variants(from.point(), to.point())) {
            long normal = Tariff.price(route, featureCount);
            long price = normal;
            for (Tariff.Campaign campaign : campaigns) {
                if (campaign.covers(route.distanceTotal())) {
                    price = Math.min(price, campaign.fixedPrice + featureCount * Tariff.PER_FEATURE);
                }
            }
            Order.PreOrder offer = new Order.PreOrder(nextPreOrderId++, client.id, route, price, normal);
            preOrders.put(offer.id, offer);
            offers.add(offer);
        }
        return offers;
    }

    private static Order.PreOrder cheapest(List<Order.PreOrder> offers) {
        return offers.stream().min(Comparator.comparingLong(o -> o.price)).orElseThrow();
    }

    Map<String, Object> cost(Client client, JsonObject body) {
        return cheapest(offers(client, body)).json();
    }

    List<Map<String, Object>> costVariants(Client client, JsonObject body) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order.PreOrder offer : offers(client, body)) {
            list.add(offer.json());
        }
        return list;
    }

    // orders

    private Order current(Client client) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.client == client && order.active()) {
                return order;
            }
        }
        return null;
    }

    private Order own(Client client, long id) {
        for (Order order : orders) {
            if (order.id == id && order.client == client) {
                return order;
            }
        }
        throw new ApiError(404, "order.not-found", "No such order.");
    }

    Order order(long id) {
        for (Order order : orders) {
            if (order.id == id) {
                return order;
            }
        }
        throw new IllegalArgumentException("No order " + id);
    }

    /** Sets the payment of the body's "payment" ({type, cardToken, cardName, tipsMoney, tipsPercent}). */
    private static void payment(Order order, JsonObject payment) {
        String type = Json.str(payment, "type");
        type = type == null ? CASH : type;
        if (!CASH.equals(type) && !CARD.equals(type)) {
            throw new ApiError(400, "order.bad-payment", "Choose cash or a card.");
        }
        String cardToken = Json.str(payment, "cardToken");
        if (CARD.equals(type) && (cardToken == null || cardToken.isEmpty())) {
            throw new ApiError(400, "order.no-card", "Choose a card to pay with.");
        }
        order.paymentType = type;
        order.cardToken = CARD.equals(type) ? cardToken : null;
        order.cardName = CARD.equals(type) ? Json.str(payment, "cardName") : null;
        if (payment != null && (payment.has("tipsMoney") || payment.has("tipsPercent"))) {
            order.tipsMoney = Json.num(payment, "tipsMoney");
            order.tipsPercent = Json.num(payment, "tipsPercent");
        }
    }

    Map<String, Object> make(Client client, JsonObject body) {
        if (current(client) != null) {
            throw new ApiError(409, "client.release-order", "You already have an order. Finish or cancel it first.");
        }
        Order.PreOrder offer = preOrders.get(body.has("preOrderId") ? body.get("preOrderId").getAsInt() : 0);
        if (offer == null || offer.clientId != client.id) {
            offer = cheapest(offers(client, body));
        }
        Order order = new Order(nextOrderId++, client, System.currentTimeMillis(), Json.str(body, "description"),
                location(body, "from"), location(body, "to"), features(body), offer);
        payment(order, Json.child(body, "payment"));
        Double increase = Json.num(body, "increaseCost");
        if (increase != null && increase > 0) {
            order.increase = Math.round(increase * 100);
        }
        orders.add(order);
        socket.emit(client.id, "order/created", order.json(filesUrl()));
        return order.json(filesUrl());
    }

    Map<String, Object> increase(Client client, long id, Double amount) {
        Order order = own(client, id);
        if (!Order.IDLE.equals(order.status)) {
            throw new ApiError(400, "order.bad-state", "A driver has already taken the order.");
        }
        if (amount == null || amount <= 0) {
            throw new ApiError(400, "order.bad-increase", "The cost can only be raised.");
        }
        order.increase += Math.round(amount * 100);
        return order.json(filesUrl());
    }

    Object cancelByClient(Client client, long id) {
        Order order = own(client, id);
        if (!List.of(Order.IDLE, Order.ACCEPTED, Order.CONFIRMED, Order.ARRIVED).contains(order.status)) {
            throw new ApiError(400, "order.bad-state", "The order can no longer be cancelled.");
        }
        cancel(order, "order/canceled");
        return null;
    }

    private void cancel(Order order, String event) {
        order.status = Order.CANCELED;
        if (order.driver != null) {
            order.driver.order = null;
        }
        socket.emit(order.client.id, event);
    }

    Map<String, Object> check(Client client, long id) {
        Order order = own(client, id);
        if (order.check == null) {
            throw new ApiError(400, "order.not-ended", "The trip has not ended yet.");
        }
        order.released = true;
        return order.check.json();
    }

    Object changePayment(Client client, long id, JsonObject body) {
        Order order = own(client, id);
        if (Order.CANCELED.equals(order.status)) {
            throw new ApiError(400, "order.bad-state", "The order was cancelled.");
        }
        boolean wasFailed = order.paymentFailed;
        payment(order, Json.child(body, "payment"));
        if (CARD.equals(order.paymentType) && (wasFailed || Order.STARTED.equals(order.status) || Order.ENDED.equals(order.status))) {
            chargeCard(order);
        } else {
            order.paymentFailed = false;
        }
        if (!order.paymentFailed) {
            accounts.push(client, "CARD_PAYMENT_CHANGED", Json.obj("orderId", order.id), true);
        }
        return null;
    }

    /**
     * Charges the order's card through the gateway (held at the trip's start, charged again when
     * the card is changed). Declined: the client must change the payment (a push tells the app);
     * after the trip it is a debt.
     */
    private void chargeCard(Order order) {
        long amount = order.check != null ? order.check.totalPrice : order.expectedPrice();
        if (CardGateway.SUCCESSFUL.equals(gateway.charge(order.cardToken, amount))) {
            order.paymentFailed = false;
        } else {
            failPayment(order);
        }
    }

    void failPayment(Order order) {
        order.paymentFailed = true;
        order.paymentType = Order.ENDED.equals(order.status) ? NOT_PAID_BY_CARD : NEED_CHANGE;
        accounts.push(order.client, "CARD_PAYMENT_FAILED", Json.obj("orderId", order.id), true);
    }

    /** Pays the client's debts (card payments declined after their trips) with the given card. */
    Map<String, Object> payDebts(Client client, JsonObject payment) {
        long debt = 0;
        for (Order order : orders) {
            if (order.client == client && order.paymentFailed && order.check != null) {
                debt += order.check.totalPrice;
            }
        }
        if (debt == 0) {
            return Json.obj("success", true);
        }
        String cardToken = Json.str(payment, "cardToken");
        boolean paid = CARD.equals(Json.str(payment, "type")) && cardToken != null
                && CardGateway.SUCCESSFUL.equals(gateway.charge(cardToken, debt));
        if (paid) {
            for (Order order : orders) {
                if (order.client == client && order.paymentFailed && order.check != null) {
                    order.paymentFailed = false;
                    order.paymentType = CARD;
                    order.cardToken = cardToken;
                    order.cardName = Json.str(payment, "cardName");
                }
            }
        }
        return Json.obj("success", paid);
    }

    Map<String, Object> currentState(Client client) {
        Order order = current(client);
        return order == null ? Json.obj("status", "NO_ORDER") : Json.obj("status", order.status, "order", order.json(filesUrl()));
    }

    /**
     * Ended trips, newest first, a page of HISTORY_PAGE with ids below before (0: from the newest),
     * between two days given by a moment of each in seconds, both days whole in this machine's time
     * zone; a missing day does not limit.
     */
    List<Map<String, Object>> history(Client client, long before, Double startDate, Double endDate) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0 && page.size() < HISTORY_PAGE; i--) {
            Order order = orders.get(i);
            long seconds = order.date / 1000;
            if (order.client == client && order.check != null && (before <= 0 || order.id < before)
                    && (startDate == null || seconds >= dayStart(startDate, 0))
                    && (endDate == null || seconds < dayStart(endDate, 1))) {
                page.add(order.saved());
            }
        }
        return page;
    }

    /** The start, in seconds, of the day days after the one that holds the moment. */
    private static long dayStart(double seconds, int days) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochSecond((long) seconds).atZone(zone).toLocalDate().plusDays(days)
                .atStartOfDay(zone).toEpochSecond();
    }

    List<Map<String, Object>> tripFeatures() {
        List<Map<String, Object>> list = new ArrayList<>();
        features.forEach(feature -> list.add(feature.json()));
        return list;
    }

    List<Map<String, Object>> taxis() {
        List<Map<String, Object>> list = new ArrayList<>();
        drivers.forEach(driver -> list.add(driver.location()));
        return list;
    }

    List<Map<String, Object>> actualCampaigns() {
        List<Map<String, Object>> list = new ArrayList<>();
        campaigns.stream().filter(Tariff.Campaign::active).forEach(campaign -> list.add(campaign.json()));
        return list;
    }

    Map<String, Object> needUpdate(int versionCode) {
        return Json.obj("needUpdate", versionCode < minVersionCode);
    }

    // the operator's steps (Operator)

    private static void expect(Order order, String... statuses) {
        if (!List.of(statuses).contains(order.status)) {
            throw new IllegalStateException("Order " + order.id + " is " + order.status + ", not " + String.join(" or ", statuses));
        }
    }

    private void eta(Order order) {
        Geo.Route way = Geo.avenues(order.driver.position, order.from.point());
        order.expectedArrivalDistance = way.distanceTotal();
        order.expectedArrivalTime = System.currentTimeMillis() + way.timeTotal() * 1000L;
    }

    void accept(Order order, Long driverId) {
        expect(order, Order.IDLE);
        Driver driver = null;
        for (Driver candidate : drivers) {
            boolean fits = driverId == null ? candidate.order == null : candidate.id == driverId;
            if (fits && (driver == null || Geo.distance(candidate.position, order.from.point())
                    < Geo.distance(driver.position, order.from.point()))) {
                driver = candidate;
            }
        }
        if (driver == null) {
            throw new IllegalStateException(driverId == null ? "No free driver" : "No driver " + driverId);
        }
        if (driver.order != null) {
            throw new IllegalStateException("Driver " + driver.id + " is on order " + driver.order.id);
        }
        driver.order = order;
        driver.headTo(order.from.point());
        order.driver = driver;
        order.status = Order.ACCEPTED;
        eta(order);
        socket.emit(order.client.id, "order/accepted", order.driverInfo());
    }

    void confirm(Order order) {
        expect(order, Order.ACCEPTED);
        order.status = Order.CONFIRMED;
        eta(order);
        socket.emit(order.client.id, "order/confirmed", order.driverInfo());
    }

    void arrive(Order order) {
        expect(order, Order.ACCEPTED, Order.CONFIRMED);
        order.driver.position = order.from.point();
        order.driver.path = new ArrayList<>();
        order.status = Order.ARRIVED;
        order.arrivedAt = System.currentTimeMillis();
        eta(order);
        socket.emit(order.client.id, "order/arrived");
    }

    void start(Order order) {
        expect(order, Order.ARRIVED);
        order.status = Order.STARTED;
        order.startedAt = System.currentTimeMillis();
        order.driver.path = new ArrayList<>(order.route.points);
        socket.emit(order.client.id, "trip/started");
        if (CARD.equals(order.paymentType)) {
            chargeCard(order);
        }
    }

    /** Moves the car metres along its way (to the client, or during the trip to the destination). */
    void move(Order order, double metres) {
        expect(order, Order.ACCEPTED, Order.CONFIRMED, Order.STARTED);
        Driver driver = order.driver;
        double moved = Geo.advance(driver.path, metres);
        if (!driver.path.isEmpty()) {
            driver.position = driver.path.get(0);
        }
        moved(order, moved);
    }

    /** Puts the car at a point; it then heads on from there. */
    void moveTo(Order order, double lat, double lng) {
        expect(order, Order.ACCEPTED, Order.CONFIRMED, Order.STARTED);
        Driver driver = order.driver;
        double moved = Geo.distance(driver.position[0], driver.position[1], lat, lng);
        driver.position = new double[]{lat, lng};
        driver.headTo(Order.STARTED.equals(order.status) ? order.to.point() : order.from.point());
        moved(order, moved);
    }

    private void moved(Order order, double metres) {
        if (Order.STARTED.equals(order.status)) {
            order.travelled += metres;
        } else {
            eta(order);
        }
        double[] position = order.driver.position;
        socket.emit(order.client.id, "trip/coordinate/new", new Order.Location(
                gazetteer.nearest(position[0], position[1]).shortAddress(), position[0], position[1]).json());
    }

    /** The car drives the rest of the way; the receipt is made from the metres and time driven. */
    void end(Order order) {
        expect(order, Order.STARTED);
        Driver driver = order.driver;
        order.travelled += Geo.advance(driver.path, Double.MAX_VALUE);
        driver.position = order.to.point();
        driver.path = new ArrayList<>();
        driver.order = null;
        order.endedAt = System.currentTimeMillis();
        order.status = Order.ENDED;
        order.check = check(order);
        if (order.paymentFailed) {
            order.paymentType = NOT_PAID_BY_CARD;
        }
        if (CARD.equals(order.paymentType) || order.paymentFailed) {
            long total = order.check.totalPrice;
            order.chargedTips = order.tipsMoney != null ? Math.round(order.tipsMoney * 100)
                    : order.tipsPercent != null ? Math.round(total * order.tipsPercent) : null;
        }
        socket.emit(order.client.id, "trip/ended");
    }

    private static Order.Check check(Order order) {
        Order.Check check = new Order.Check();
        long distance = Math.round(order.travelled);
        long time = Math.max(0, (order.endedAt - order.startedAt) / 1000);
        long waiting = Math.max(0, (order.startedAt - order.arrivedAt) / 1000);
        int routeTotal = order.route.distanceTotal();
        long city = routeTotal == 0 ? distance : Math.round(distance * (double) order.route.distanceCity / routeTotal);
        check.includedDistance = Math.min(distance, Tariff.INCLUDED_DISTANCE_M);
        check.includedTime = Math.min(time, Tariff.INCLUDED_TIME_S);
        check.includedPrice = Tariff.BOARDING;
        check.normalDistance = distance - check.includedDistance;
        check.normalTime = time - check.includedTime;
        check.normalPrice = Tariff.distancePrice((int) city, (int) (distance - city))
                + order.features.size() * Tariff.PER_FEATURE + order.increase;
        check.standingTime = waiting;
        check.standingPrice = Tariff.waitingPrice(waiting);
        check.totalDistance = distance;
        check.totalTime = time;
        check.totalPriceWithoutCampaign = check.includedPrice + check.normalPrice + check.standingPrice;
        check.totalPrice = order.price < order.priceWithoutCampaign
                ? order.price + order.increase + check.standingPrice
                : check.totalPriceWithoutCampaign;
        return check;
    }

    void cancelByDispatcher(Order order) {
        expect(order, Order.IDLE, Order.ACCEPTED, Order.CONFIRMED, Order.ARRIVED, Order.STARTED);
        cancel(order, "order/canceled");
    }

    void cancelByTimeout(Order order) {
        expect(order, Order.IDLE);
        cancel(order, "order/canceled_by_timeout");
    }
}
