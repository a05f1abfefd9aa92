// Stand-in of the taxi backend for runs and tests: one client account with its profile, saved
// places, notifications and push subscriptions.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Client {

    final long id;
    final String phone;
    String password;
    /** False until the sign-up SMS code is confirmed. */
    boolean confirmed;
    String name = "";
    String surname = "";
    long birthday;
    byte[] minAvatar;
    byte[] normalAvatar;
    /** Changes with each new avatar, so its address changes too. */
    int avatarVersion;
    /** The profile's notification switch: push messages about notifications only while on. */
    boolean notification = true;
    final Set<String> pushTokens = new LinkedHashSet<>();
    final List<SavedPlace> places = new ArrayList<>();
    final List<Notification> notifications = new ArrayList<>();
    /** The last event_data_sequence given to a payment push. */
    long pushSequence;

    Client(long id, String phone, String password) {
        this.id = id;
        this.phone = phone;
        this.password = password;
    }

    /** ClientInfoResponse; avatars are addresses under the server's files/. */
    Map<String, Object> info(String filesUrl) {
        return Json.obj("id", id,
                "name", name,
                "surname", surname,
                "birthday", birthday,
                "minAvatar", minAvatar == null ? null : filesUrl + "avatars/" + id + "/min?v=" + avatarVersion,
                "normalAvatar", normalAvatar == null ? null : filesUrl + "avatars/" + id + "/normal?v=" + avatarVersion,
                "notification", notification,
                "phone", phone);
    }

    static final class SavedPlace {
        final long id;
        String name;
        String address;
        double lat;
        double lng;

        SavedPlace(long id) {
            this.id = id;
        }

        Map<String, Object> json() {
            return Json.obj("id", id, "name", name, "address", address, "lat", lat, "lng", lng);
        }
    }

    static final class Notification {
        final int id;
        final String title;
        final String body;
        final String type;
        final String version;
        boolean read;

        Notification(int id, String title, String body, String type, String version) {
            this.id = id;
            this.title = title;
            this.body = body;
            this.type = type;
            this.version = version;
        }

        Map<String, Object> json() {
            return Json.obj("id", id, "title", title, "body", body, "type", type,
                    "params", Json.obj("version", version, "btnOk", "OK"), "readed", read);
        }
    }
}
