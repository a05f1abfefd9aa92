// Stand-in of the taxi backend for runs and tests: the SMS gateway. Messages are kept here and
// written to the server's log in place of being sent; a test or the operator reads the codes.
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class SmsOutbox {

    /** One message "sent" to a phone. */
    public static final class Sms {
        public final String phone;
        public final String code;
        public final String text;
        public final long time;

        Sms(String phone, String code, String text, long time) {
            this.phone = phone;
            this.code = code;
            this.text = text;
            this.time = time;
        }
    }

    private final List<Sms> sent = new ArrayList<>();

    synchronized void send(String phone, String code, String text) {
        sent.add(new Sms(phone, code, text, System.currentTimeMillis()));
        TaxiServer.log("SMS to +" + phone + ": " + text);
    }

    /** The code of the last message to phone (digits only, as the app sends it); null if none. */
    public synchronized String lastCodeFor(String phone) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).phone.equals(phone)) {
                return sent.get(i).code;
            }
        }
        return null;
    }

    public synchronized List<Sms> all() {
        return new ArrayList<>(sent);
    }
}
