// Stand-in of the taxi backend for runs and tests: the card gateway's REST calls (the app's
// PaymentBePaidApi): a card is tokenized by a small authorization, later refunded; a transaction's
// status may be asked again, which decides a pending 3-D Secure check. The outcome of each
// authorization is the CardGateway's.
package stubserver;

import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class CardGatewayApi {

    private static final class Transaction {
        final String uid = UUID.randomUUID().toString();
        String id;
        String parentUid;
        String type;
        String status;
        String message;
        int amount;
        String currency;
        String description;
        String trackingId;
        String reason;
        boolean test;
        String language;
        String redirectUrl;
        String number;
        String createdAt;
        Map<String, Object> card;
    }

    private final CardGateway gateway;
    private final Map<String, Transaction> transactions = new HashMap<>();
    private int nextId = 1;

    CardGatewayApi(CardGateway gateway) {
        this.gateway = gateway;
    }

    void register(HttpRouter router) {
        router.open("POST", "transactions/authorizations", call -> authorize(Json.child(call.json(), "request")));
        router.open("POST", "transactions/refunds", call -> refund(Json.child(call.json(), "request")));
        router.open("GET", "transactions/{uid}", call -> Json.obj("transaction", json(secure(find(call.params.get("uid"))))));
    }

    private Transaction find(String uid) {
        Transaction transaction = transactions.get(uid);
        if (transaction == null) {
            throw new ApiError(404, "not_found", "Transaction not found");
        }
        return transaction;
    }

    /** A pending 3-D Secure check is decided when its status is asked after the bank's page. */
    private Transaction secure(Transaction transaction) {
        if (CardGateway.INCOMPLETE.equals(transaction.status)) {
            transaction.status = gateway.secure(transaction.number, transaction.amount);
            transaction.message = message(transaction.status);
        }
        return transaction;
    }

    private static String message(String status) {
        return CardGateway.SUCCESSFUL.equals(status) ? "Successfully processed"
                : CardGateway.INCOMPLETE.equals(status) ? "3-D Secure verification is pending" : "Declined";
    }

    private Transaction newTransaction(String type) {
        Transaction transaction = new Transaction();
        transaction.id = (nextId++) + "-" + transaction.uid.substring(0, 10);
        transaction.type = type;
        transaction.createdAt = OffsetDateTime.now(ZoneOffset.UTC).toString();
        transactions.put(transaction.uid, transaction);
        transactions.put(transaction.id, transaction);
        return transaction;
    }

    private Map<String, Object> authorize(JsonObject request) {
        if (request == null) {
            throw new ApiError(422, "request.missing", "request is missing");
        }
        JsonObject card = Json.child(request, "credit_card");
        String number = Json.str(card, "number");
        if (number == null || number.length() < 12) {
            throw new ApiError(422, "credit_card.number", "Card number is invalid");
        }
        Transaction transaction = newTransaction("authorization");
        transaction.amount = (int) Math.round(parseAmount(Json.str(request, "amount")));
        transaction.currency = Json.str(request, "currency");
        transaction.description = Json.str(request, "description");
        transaction.trackingId = Json.str(request, "tracking_id");
        transaction.test = "true".equals(Json.str(request, "test"));
        transaction.language = Json.str(request, "language");
        transaction.number = number;
        transaction.status = gateway.authorize(number, transaction.amount);
        transaction.message = message(transaction.status);
        String returnUrl = Json.str(request, "return_url");
        transaction.redirectUrl = returnUrl == null ? "" : returnUrl + "?uid=" + transaction.id;
        Double month = Json.num(card, "exp_month");
        Double year = Json.num(card, "exp_year");
        // The card details are made up in this stub: the issuer country is always BY and the brand
        // comes from the first digit only, where a real gateway looks them up from the card's BIN.
        transaction.card = Json.obj("holder", Json.str(card, "holder"),
                "stamp", Integer.toHexString(number.hashCode()),
                "brand", number.startsWith("4") ? "visa" : number.startsWith("5") ? "master" : "unknown",
                "last_4", number.substring(number.length() - 4),
                "first_1", number.substring(0, 1),
                "bin", number.substring(0, 6),
                "issuer_country", "BY",
                "exp_month", month == null ? 0 : month.intValue(),
                "exp_year", year == null ? 0 : year.intValue(),
                "token", CardGateway.FAILED.equals(transaction.status) ? null : "tok_" + UUID.randomUUID());
        return Json.obj("transaction", json(transaction));
    }

    private static double parseAmount(String amount) {
        try {
            return amount == null ? 0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            throw new ApiError(422, "amount", "Amount is invalid");
        }
    }

    private Map<String, Object> refund(JsonObject request) {
        if (request == null) {
            throw new ApiError(422, "request.missing", "request is missing");
        }
        Transaction parent = transactions.get(Json.str(request, "parent_uid"));
        Transaction refund = newTransaction("refund");
        refund.parentUid = Json.str(request, "parent_uid");
        refund.amount = (int) Math.round(parseAmount(Json.str(request, "amount")));
        refund.reason = Json.str(request, "reason");
        boolean paid = parent != null && CardGateway.SUCCESSFUL.equals(parent.status) && refund.amount <= parent.amount;
        refund.status = paid ? CardGateway.SUCCESSFUL : CardGateway.FAILED;
        refund.message = paid ? "Successfully processed" : "Nothing to refund";
        refund.currency = parent == null ? null : parent.currency;
        return Json.obj("transaction", Json.obj("uid", refund.uid, "parent_uid", refund.parentUid,
                "status", refund.status, "message", refund.message, "amount", refund.amount,
                "currency", refund.currency, "reason", refund.reason,
                "refund", Json.obj("gateway_id", nextId, "message", refund.message, "ref_id", refund.id,
                        "status", refund.status)));
    }

    private static Map<String, Object> json(Transaction transaction) {
        return Json.obj("uid", transaction.uid,
                "id", transaction.id,
                "status", transaction.status,
                "amount", transaction.amount,
                "currency", transaction.currency,
                "description", transaction.description,
                "type", transaction.type,
                "payment_method_type", "credit_card",
                "tracking_id", transaction.trackingId,
                "message", transaction.message,
                "test", transaction.test,
                "created_at", transaction.createdAt,
                "updated_at", transaction.createdAt,
                "language", transaction.language,
                "redirect_url", transaction.redirectUrl,
                "credit_card", transaction.card,
                "parent_uid", transaction.parentUid,
                "tokenization", Json.obj("gateway_id", 1, "status", transaction.status, "message", transaction.message));
    }
}
