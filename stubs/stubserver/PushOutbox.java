// Stand-in of the taxi backend for runs and tests: the push service. Each data message for a
// client's subscribed push token is kept here; the run hands it to the app's push service (through
// the HMS push stand-in) by taking it or by a listener.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class PushOutbox {

    /** One data message: the push token it is for and its data (data_type, data_value, ...). */
    public static final class PushMessage {
        public final String token;
        public final Map<String, String> data;

        PushMessage(String token, Map<String, String> data) {
            this.token = token;
            this.data = Collections.unmodifiableMap(data);
        }

        @Override
        public String toString() {
            return "push to " + token + ": " + data;
        }
    }

    private final List<PushMessage> pending = new ArrayList<>();
    private final List<PushMessage> sent = new ArrayList<>();
    private Consumer<PushMessage> listener;

    void send(String token, String type, String value, Long sequence) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("data_type", type);
        data.put("data_value", value);
        if (sequence != null) {
            data.put("event_data_sequence", String.valueOf(sequence));
        }
        PushMessage message = new PushMessage(token, data);
        Consumer<PushMessage> to;
        synchronized (this) {
            sent.add(message);
            to = listener;
            if (to == null) {
                pending.add(message);
            }
        }
        TaxiServer.log(message.toString());
        if (to != null) {
            to.accept(message);
        }
    }

    /** Takes the messages not yet taken or handed to a listener, oldest first. */
    public synchronized List<PushMessage> take() {
        List<PushMessage> taken = new ArrayList<>(pending);
        pending.clear();
        return taken;
    }

    /** Every message sent so far. */
    public synchronized List<PushMessage> all() {
        return new ArrayList<>(sent);
    }

    /**
     * Hands each new message to listener (null: keep them for take()); pending ones go first. The
     * listener runs on the thread of the call that sent the message, under the server's lock: it
     * should pass the message on (e.g. post it to the app's main looper), not call the server.
     */
    public void setListener(Consumer<PushMessage> listener) {
        List<PushMessage> taken;
        synchronized (this) {
            this.listener = listener;
            taken = listener == null ? List.of() : take();
        }
        if (listener != null) {
            taken.forEach(listener);
        }
    }
}
