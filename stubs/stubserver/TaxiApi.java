// Stand-in of the taxi backend for runs and tests: the REST calls of the app's Retrofit interfaces
// (dataset/network/retrofit/api), relative to the API base.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TaxiApi {

    private TaxiApi() {
    }

    static void register(HttpRouter api, Accounts accounts, Dispatch dispatch, Gazetteer gazetteer) {
        // SecurityApi
        api.open("POST", "security/sign-in", call -> accounts.signIn(call.json()));
        api.open("POST", "security/sign-up", call -> accounts.signUp(call.json()));
        api.open("POST", "security/confirm-sms", call -> accounts.confirmSms(call.json()));
        api.open("POST", "security/resend-sms", call -> accounts.resendSms(call.json()));
        api.open("POST", "security/password-forgot", call -> accounts.passwordForgot(call.json()));
        api.open("POST", "security/new-password", call -> accounts.newPassword(call.json()));

        // ClientApi (the offer is read before sign-up)
        api.open("GET", "client/offer", call -> Tariff.offer());
        api.client("GET", "client/tariff-description", call -> HttpRouter.Reply.text("text/html", Tariff.description()));
        api.client("GET", "client/need-update", call -> dispatch.needUpdate((int) call.requiredNumber("versionCode")));
        api.client("GET", "client/profile", call -> accounts.profile(call.client));
        api.client("PUT", "client/profile", call -> accounts.updateProfile(call.client, call.json()));
        api.client("POST", "client/notification-status", call -> accounts.toggleNotification(call.client));
        api.client("GET", "client/current-state", call -> dispatch.currentState(call.client));
        api.client("GET", "client/places", call -> accounts.places(call.client));
        api.client("POST", "client/places", call -> accounts.addPlace(call.client, call.json()));
        api.client("PUT", "client/places/{id}", call -> accounts.updatePlace(call.client, call.id("id"), call.json()));
        api.client("DELETE", "client/places/{id}", call -> accounts.deletePlace(call.client, call.id("id")));
        api.client("GET", "client/orders", call -> dispatch.history(call.client,
                call.queryNumber("before") == null ? 0 : call.queryNumber("before").longValue(),
                call.queryNumber("startDate"), call.queryNumber("endDate")));

        // OrderApi
        api.client("POST", "orders", call -> dispatch.make(call.client, call.json()));
        api.client("POST", "orders/cost", call -> dispatch.cost(call.client, call.json()));
        api.client("POST", "orders/cost/multi-route", call -> dispatch.costVariants(call.client, call.json()));
        api.client("POST", "orders/{orderId}/increase-cost",
                call -> dispatch.increase(call.client, call.id("orderId"), call.queryNumber("increaseCost")));
        api.client("POST", "orders/{orderId}/cancel", call -> dispatch.cancelByClient(call.client, call.id("orderId")));
        api.client("GET", "orders/{orderId}/check", call -> dispatch.check(call.client, call.id("orderId")));
        api.client("PUT", "orders/{orderId}/payment",
                call -> dispatch.changePayment(call.client, call.id("orderId"), call.json()));
        api.client("POST", "orders/debit", call -> dispatch.payDebts(call.client, call.json()));

        // TripFeatureApi, CampaignApi, DriverApi
        api.client("GET", "trip-features", call -> dispatch.tripFeatures());
        api.client("GET", "campaigns/actual", call -> dispatch.actualCampaigns());
        api.client("GET", "drivers/online-positions", call -> dispatch.taxis());

        // NotificationsApi
        api.client("GET", "notifications", call -> accounts.notifications(call.client, false));
        api.client("GET", "notifications/unread", call -> accounts.notifications(call.client, true));
        api.client("POST", "notifications/{id}/read", call -> accounts.read(call.client, call.id("id")));
        api.client("POST", "notifications/subscribe", call -> accounts.subscribe(call.client, call.json()));

        // DirectionsApi
        api.client("GET", "directions", call -> {
            double latFrom = call.requiredNumber("latFrom");
            double lngFrom = call.requiredNumber("lngFrom");
            double latTo = call.requiredNumber("latTo");
            double lngTo = call.requiredNumber("lngTo");
            Geo.Route route = Geo.avenues(new double[]{latFrom, lngFrom}, new double[]{latTo, lngTo});
            return Json.obj("latFrom", latFrom, "lngFrom", lngFrom, "latTo", latTo, "lngTo", lngTo,
                    "distanceTotal", route.distanceTotal(), "distanceCity", route.distanceCity,
                    "distanceOutCity", route.distanceOutCity,
                    "timeTotal", route.timeTotal(), "timeCity", route.timeCity(), "timeOutCity", route.timeOutCity(),
                    "route", route.encoded());
        });

        // PlacesApi
        api.client("GET", "places/details", call -> place(gazetteer, call.query("placeId")));
        api.client("GET", "places/predictions/{predictionId}/place", call -> place(gazetteer, call.params.get("predictionId")));
        api.client("GET", "places/predictions", call -> {
            String query = call.query("query") == null ? "" : call.query("query");
            List<Map<String, Object>> predictions = new ArrayList<>();
            for (Gazetteer.Place place : gazetteer.search(query, call.queryNumber("lat"), call.queryNumber("lng"))) {
                predictions.add(place.prediction(query));
            }
            return predictions;
        });
        api.client("GET", "places/by-location",
                call -> gazetteer.nearest(call.requiredNumber("lat"), call.requiredNumber("lng")).json());
    }

    private static Map<String, Object> place(Gazetteer gazetteer, String id) {
        Gazetteer.Place place = null;
        try {
            place = id == null ? null : gazetteer.byId(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (place == null) {
            throw new ApiError(404, "place.not-found", "No such place.");
        }
        return place.json();
    }
}
