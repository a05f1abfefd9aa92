// Stand-in of the taxi backend for runs and tests: JSON helpers. Answers are built as maps (left
// out where a value is null), which both Gson (REST) and the socket library's Jackson write.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.LinkedHashMap;
import java.util.Map;

final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    /** BYNMoney: whole rubles and penny. */
    static Map<String, Object> money(long pennies) {
        return obj("rubles", (int) (pennies / 100), "penny", (int) (pennies % 100));
    }

    static String text(long pennies) {
        return String.format("%d.%02d BYN", pennies / 100, pennies % 100);
    }

    static JsonObject parse(String body) {
        if (body == null || body.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement element = GSON.fromJson(body, JsonElement.class);
            if (element != null && element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new ApiError(400, "request.bad-json", "The request body is not a JSON object");
    }

    static JsonObject child(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static Double num(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsDouble();
    }

    static String required(JsonObject object, String key) {
        String value = str(object, key);
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, "request.missing-field", "The field " + key + " is required");
        }
        return value;
    }
}
