// Stand-in of the taxi backend for runs and tests: client accounts. Sign-up and password recovery
// by SMS code (SmsOutbox), sign-in tokens, the profile and avatars, saved places, notifications and
// push-token subscriptions.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Accounts {

    /** How long before another code may be sent to the same phone. */
    static final long SMS_WAIT_MS = 60_000;
    static final long CODE_LIFETIME_MS = 15 * 60_000;

    private static final String SIGN_UP = "sign-up";
    private static final String RECOVERY = "recovery";

    private static final class Code {
        final String code;
        final long sentAt;

        Code(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SmsOutbox sms;
    private final PushOutbox pushes;
    private final SecureRandom random = new SecureRandom();
    /**
     * Clients, tokens and codes are kept only in these maps in this stub, so they are lost when it
     * stops, where a real backend keeps its accounts.
     */
    final Map<String, Client> byPhone = new LinkedHashMap<>();
    private final Map<String, Client> byToken = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private long nextClientId = 1;
    private long nextPlaceId = 1;
    private int nextNotificationId = 1;
    /** Where the server's files/ are served (for avatar addresses); set on start. */
    String filesUrl = "";
    /** Told when a client's tokens are dropped; set on start. */
    SocketChannel socket;

    Accounts(SmsOutbox sms, PushOutbox pushes) {
        this.sms = sms;
        this.pushes = pushes;
    }

    static String phone(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    Client byToken(String token) {
        return byToken.get(token);
    }

    Client byPhone(String phone) {
        Client client = byPhone.get(phone(phone));
        if (client == null) {
            throw new IllegalArgumentException("No client with phone " + phone);
        }
        return client;
    }

    private Map<String, Object> newToken(Client client) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        byToken.put(token, client);
        return Json.obj("token", token);
    }

    /** Drops every token of the client (sign-in needed again) and closes its socket. */
    void dropTokens(Client client) {
        byToken.values().removeIf(c -> c == client);
        if (socket != null) {
            socket.disconnect(client.id);
        }
    }

    private void sendCode(String phone, String purpose, int waitStatus) {
        String key = purpose + ":" + phone;
        Code last = codes.get(key);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < SMS_WAIT_MS) {
            long seconds = (SMS_WAIT_MS - (now - last.sentAt) + 999) / 1000;
            throw new ApiError(waitStatus, "security.sms.wait", "A new code can be sent in " + seconds + " s.");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(key, new Code(code, now));
        sms.send(phone, code, (SIGN_UP.equals(purpose) ? "Your sign-up code: " : "Your password recovery code: ") + code);
    }

    private void checkCode(String phone, String purpose, String code) {
        Code sent = codes.get(purpose + ":" + phone);
        if (sent == null || !sent.code.equals(code) || System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MS) {
            throw new ApiError(400, "security.sms.wrong-code", "The code is wrong or has expired.");
        }
        codes.remove(purpose + ":" + phone);
    }

    // security/*

    Map<String, Object> signIn(JsonObject body) {
        Client client = byPhone.get(phone(Json.str(body, "phone")));
        if (client == null || !client.password.equals(Json.str(body, "password"))) {
            throw new ApiError(403, "security.bad-credentials", "Wrong phone number or password.");
        }
        if (!client.confirmed) {
            throw new ApiError(403, "security.not-confirmed", "The phone number is not confirmed. Sign up again to get a code.");
        }
        return newToken(client);
    }

    Object signUp(JsonObject body) {
        String phone = phone(Json.required(body, "phone"));
        String password = Json.required(body, "password");
        Client client = byPhone.get(phone);
        if (client != null && client.confirmed) {
            throw new ApiError(422, "client.exists", "A client with this phone number is already registered.");
        }
        sendCode(phone, SIGN_UP, 422);
        if (client == null) {
            client = new Client(nextClientId++, phone, password);
            byPhone.put(phone, client);
        }
        client.password = password;
        return null;
    }

    Map<String, Object> confirmSms(JsonObject body) {
        String phone = phone(Json.str(body, "phone"));
        Client client = byPhone.get(phone);
        if (client == null || client.confirmed) {
            throw new ApiError(400, "security.sms.wrong-code", "The code is wrong or has expired.");
        }
        checkCode(phone, SIGN_UP, Json.str(body, "code"));
        client.confirmed = true;
        return newToken(client);
    }

    Object resendSms(JsonObject body) {
        String phone = phone(Json.str(body, "phone"));
        Client client = byPhone.get(phone);
        if (client == null || client.confirmed) {
            throw new ApiError(400, "client.not-found", "There is no sign-up waiting for this phone number.");
        }
        sendCode(phone, SIGN_UP, 400);
        return null;
    }

    Object passwordForgot(JsonObject body) {
        String phone = phone(Json.str(body, "phone"));
        Client client = byPhone.get(phone);
        if (client == null || !client.confirmed) {
            throw new ApiError(400, "client.not-found", "No client is registered with this phone number.");
        }
        sendCode(phone, RECOVERY, 400);
        return null;
    }

    Object newPassword(JsonObject body) {
        String phone = phone(Json.str(body, "phone"));
        String password = Json.required(body, "password");
        Client client = byPhone.get(phone);
        if (client == null || !client.confirmed) {
            throw new ApiError(400, "client.not-found", "No client is registered with this phone number.");
        }
        checkCode(phone, RECOVERY, Json.str(body, "code"));
        client.password = password;
        dropTokens(client);
        return null;
    }

    // client/profile, client/notification-status

    Map<String, Object> profile(Client client) {
        return client.info(filesUrl);
    }

    Map<String, Object> updateProfile(Client client, JsonObject body) {
        String name = Json.str(body, "name");
        String surname = Json.str(body, "surname");
        Double birthday = Json.num(body, "birthday");
        byte[] min = avatar(Json.str(body, "minAvatarBase64"));
        byte[] normal = avatar(Json.str(body, "normalAvatarBase64"));
        if (name != null) {
            client.name = name;
        }
        if (surname != null) {
            client.surname = surname;
        }
        if (birthday != null) {
            client.birthday = birthday.longValue();
        }
        if (min != null || normal != null) {
            if (min != null) {
                client.minAvatar = min;
            }
            if (normal != null) {
                client.normalAvatar = normal;
            }
            client.avatarVersion++;
        }
        return client.info(filesUrl);
    }

    /** An avatar in base64 (null or empty: unchanged). */
    private static byte[] avatar(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "client.bad-avatar", "The picture could not be read.");
        }
    }

    /** The bytes of files/avatars/{clientId}/{min|normal}. */
    HttpRouter.Reply avatarFile(long clientId, String kind) {
        for (Client client : byPhone.values()) {
            if (client.id == clientId) {
                byte[] image = "min".equals(kind) ? client.minAvatar : "normal".equals(kind) ? client.normalAvatar : null;
                if (image != null) {
                    boolean png = image.length > 4 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
                    return new HttpRouter.Reply(200, png ? "image/png" : "image/jpeg", image);
                }
            }
        }
        throw new ApiError(404, "not-found", "No such picture");
    }

    Map<String, Object> toggleNotification(Client client) {
        client.notification = !client.notification;
        return Json.obj("notify", client.notification);
    }

    // client/places

    List<Map<String, Object>> places(Client client) {
        return client.places.stream().map(Client.SavedPlace::json).collect(Collectors.toList());
    }

    Map<String, Object> addPlace(Client client, JsonObject body) {
        Client.SavedPlace place = new Client.SavedPlace(nextPlaceId++);
        fill(place, body);
        client.places.add(place);
        return place.json();
    }

    Map<String, Object> updatePlace(Client client, long id, JsonObject body) {
        Client.SavedPlace place = place(client, id);
        fill(place, body);
        return place.json();
    }

    Object deletePlace(Client client, long id) {
        client.places.remove(place(client, id));
        return null;
    }

    private static Client.SavedPlace place(Client client, long id) {
        for (Client.SavedPlace place : client.places) {
            if (place.id == id) {
                return place;
            }
        }
        throw new ApiError(404, "place.not-found", "No such saved place.");
    }

    private static void fill(Client.SavedPlace place, JsonObject body) {
        Double lat = Json.num(body, "lat");
        Double lng = Json.num(body, "lng");
        if (lat == null || lng == null) {
            throw new ApiError(400, "place.no-point", "The place has no point on the map.");
        }
        place.name = Json.str(body, "name");
        place.address = Json.str(body, "address");
        place.lat = lat;
        place.lng = lng;
    }

    // notifications

    List<Map<String, Object>> notifications(Client client, boolean unreadOnly) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = client.notifications.size() - 1; i >= 0; i--) {
            Client.Notification notification = client.notifications.get(i);
            if (!unreadOnly || !notification.read) {
                list.add(notification.json());
            }
        }
        return list;
    }

    Object read(Client client, long id) {
        for (Client.Notification notification : client.notifications) {
            if (notification.id == id) {
                notification.read = true;
                return null;
            }
        }
        throw new ApiError(404, "notification.not-found", "No such notification.");
    }

    Object subscribe(Client client, JsonObject body) {
        client.pushTokens.add(Json.required(body, "token"));
        return null;
    }

    /** Adds a notification; a push tells the app while the client's notification switch is on. */
    Client.Notification notify(Client client, String title, String body, String type, String version) {
        Client.Notification notification = new Client.Notification(nextNotificationId++, title, body, type, version);
        client.notifications.add(notification);
        if (client.notification) {
            push(client, "NOTIFICATION",
                    Json.obj("id", (long) notification.id, "title", title, "body", body, "forcePush", false), false);
        }
        return notification;
    }

    /** A data message to each push token of the client; payment events carry a sequence. */
    void push(Client client, String type, Map<String, Object> value, boolean sequenced) {
        Long sequence = sequenced ? ++client.pushSequence : null;
        for (String token : client.pushTokens) {
            pushes.send(token, type, Json.GSON.toJson(value), sequence);
        }
    }
}
