// Stand-in of the taxi backend for runs and tests: the operator, who plays the dispatcher and the
// driver (no driver app exists here). Usable from code and from a console of line commands (HELP).
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

public final class Operator {

    public static final String HELP = String.join("\n",
            "Operator commands (<order> is an order id, <phone> the client's digits, e.g. 375291234567):",
            "  help                               this text",
            "  orders                             every order: id, client, status, driver, price, payment",
            "  drivers                            the fleet: where each car is and its order",
            "  clients                            the clients: phone, confirmed, name, socket connected",
            "  sms [phone]                        the SMS messages sent (to phone)",
            "  pushes                             the push messages sent",
            "  accept <order> [driver]            a driver takes the order (the nearest free one if not given)",
            "  confirm <order>                    the driver confirms the order",
            "  arrive <order>                     the car is at the pickup address",
            "  start <order>                      the trip starts (a card payment is charged now)",
            "  move <order> [metres]              the car drives on along its way (300 m if not given)",
            "  move-to <order> <lat> <lng>        the car is put at a point",
            "  end <order>                        the car drives to the destination and the trip ends",
            "  cancel <order>                     the dispatcher cancels the order",
            "  timeout <order>                    no driver was found: the order is cancelled by timeout",
            "  fail-payment <order>               the order's card payment is declined (push to the app)",
            "  restore <order>                    tells the app to fetch the order's state again",
            "  notify <phone> <title> | <body>    adds a notification (pushed while the client's switch is on)",
            "  expire <phone>                     ends the client's sessions (its next call is answered 401)",
            "  campaign <km> <price> <days> <description>  a fixed price for trips up to km, from today",
            "  min-version <code>                 apps below this version code are asked to update",
            "  quit                               stops the server");

    private final Object lock;
    private final Accounts accounts;
    private final Dispatch dispatch;
    private final SmsOutbox sms;
    private final PushOutbox pushes;

    Operator(Object lock, Accounts accounts, Dispatch dispatch, SmsOutbox sms, PushOutbox pushes) {
        this.lock = lock;
        this.accounts = accounts;
        this.dispatch = dispatch;
        this.sms = sms;
        this.pushes = pushes;
    }

    /** The id of the client's current order (waiting, on its way or ended unread); -1 if none. */
    public long currentOrderId(String phone) {
        synchronized (lock) {
            Client client = accounts.byPhone(phone);
            for (int i = dispatch.orders.size() - 1; i >= 0; i--) {
                Order order = dispatch.orders.get(i);
                if (order.client == client && order.active()) {
                    return order.id;
                }
            }
            return -1;
        }
    }

    public String status(long orderId) {
        synchronized (lock) {
            return dispatch.order(orderId).status;
        }
    }

    /** Whether the client has its socket connected now. */
    public boolean connected(String phone) {
        synchronized (lock) {
            return dispatch.socket.connected(accounts.byPhone(phone).id);
        }
    }

    /** The push tokens the client's apps have subscribed, oldest first. */
    public java.util.List<String> pushTokens(String phone) {
        synchronized (lock) {
            return new java.util.ArrayList<>(accounts.byPhone(phone).pushTokens);
        }
    }

    public void accept(long orderId) {
        synchronized (lock) {
            dispatch.accept(dispatch.order(orderId), null);
        }
    }

    public void accept(long orderId, long driverId) {
        synchronized (lock) {
            dispatch.accept(dispatch.order(orderId), driverId);
        }
    }

    public void confirm(long orderId) {
        synchronized (lock) {
            dispatch.confirm(dispatch.order(orderId));
        }
    }

    public void arrive(long orderId) {
        synchronized (lock) {
            dispatch.arrive(dispatch.order(orderId));
        }
    }

    public void start(long orderId) {
        synchronized (lock) {
            dispatch.start(dispatch.order(orderId));
        }
    }

    public void move(long orderId) {
        move(orderId, Dispatch.STEP_M);
    }

    public void move(long orderId, double metres) {
        synchronized (lock) {
            dispatch.move(dispatch.order(orderId), metres);
        }
    }

    public void moveTo(long orderId, double lat, double lng) {
        synchronized (lock) {
            dispatch.moveTo(dispatch.order(orderId), lat, lng);
        }
    }

    public void end(long orderId) {
        synchronized (lock) {
            dispatch.end(dispatch.order(orderId));
        }
    }

    public void cancel(long orderId) {
        synchronized (lock) {
            dispatch.cancelByDispatcher(dispatch.order(orderId));
        }
    }

    public void timeout(long orderId) {
        synchronized (lock) {
            dispatch.cancelByTimeout(dispatch.order(orderId));
        }
    }

    public void failPayment(long orderId) {
        synchronized (lock) {
            Order order = dispatch.order(orderId);
            if (Order.CANCELED.equals(order.status) || Order.IDLE.equals(order.status)) {
                throw new IllegalStateException("Order " + orderId + " is " + order.status + ": nothing is paid yet");
            }
            dispatch.failPayment(order);
        }
    }

    public void restore(long orderId) {
        synchronized (lock) {
            dispatch.socket.emit(dispatch.order(orderId).client.id, "order/need_restore_state");
        }
    }

    /** Adds a notification for the client; gives its id. */
    public int notify(String phone, String title, String body) {
        synchronized (lock) {
            return accounts.notify(accounts.byPhone(phone), title, body, "ALERT_WITH_OK_BUTTON", null).id;
        }
    }

    public void expire(String phone) {
        synchronized (lock) {
            accounts.dropTokens(accounts.byPhone(phone));
        }
    }

    public void campaign(double maxDistanceKm, double fixedPrice, int days, String description) {
        synchronized (lock) {
            LocalDate today = LocalDate.now();
            dispatch.campaigns.add(new Tariff.Campaign(today, today.plusDays(Math.max(0, days - 1)), maxDistanceKm,
                    Math.round(fixedPrice * 100), description));
        }
    }

    public void minVersion(int versionCode) {
        synchronized (lock) {
            dispatch.minVersionCode = versionCode;
        }
    }

    /** Runs one console command; gives what it prints. */
    public String execute(String line) {
        String[] words = line.trim().split("\\s+");
        String command = words[0];
        try {
            switch (command) {
                case "":
                    return "";
                case "help":
                    return HELP;
                case "orders":
                    return orders();
                case "drivers":
                    return drivers();
                case "clients":
                    return clients();
                case "sms":
                    StringBuilder text = new StringBuilder();
                    for (SmsOutbox.Sms message : sms.all()) {
                        if (words.length < 2 || message.phone.equals(Accounts.phone(words[1]))) {
                            text.append("+").append(message.phone).append(": ").append(message.text).append('\n');
                        }
                    }
                    return text.length() == 0 ? "no SMS" : text.toString().trim();
                case "pushes":
                    StringBuilder pushed = new StringBuilder();
                    pushes.all().forEach(message -> pushed.append(message).append('\n'));
                    return pushed.length() == 0 ? "no push messages" : pushed.toString().trim();
                case "accept":
                    if (words.length > 2) {
                        accept(id(words, 1), id(words, 2));
                    } else {
                        accept(id(words, 1));
                    }
                    break;
                case "confirm":
                    confirm(id(words, 1));
                    break;
                case "arrive":
                    arrive(id(words, 1));
                    break;
                case "start":
                    start(id(words, 1));
                    break;
                case "move":
                    move(id(words, 1), words.length > 2 ? Double.parseDouble(words[2]) : Dispatch.STEP_M);
                    break;
                case "move-to":
                    moveTo(id(words, 1), Double.parseDouble(word(words, 2)), Double.parseDouble(word(words, 3)));
                    break;
                case "end":
                    end(id(words, 1));
                    break;
                case "cancel":
                    cancel(id(words, 1));
                    break;
                case "timeout":
                    timeout(id(words, 1));
                    break;
                case "fail-payment":
                    failPayment(id(words, 1));
                    break;
                case "restore":
                    restore(id(words, 1));
                    break;
                case "notify":
                    String rest = line.trim().substring(command.length()).trim();
                    int space = rest.indexOf(' ');
                    int bar = rest.indexOf('|');
                    if (space < 0 || bar < space) {
                        return "usage: notify <phone> <title> | <body>";
                    }
                    return "notification " + notify(rest.substring(0, space), rest.substring(space + 1, bar).trim(),
                            rest.substring(bar + 1).trim());
                case "expire":
                    expire(word(words, 1));
                    break;
                case "campaign":
                    campaign(Double.parseDouble(word(words, 1)), Double.parseDouble(word(words, 2)),
                            Integer.parseInt(word(words, 3)), String.join(" ", Arrays.copyOfRange(words, 4, words.length)));
                    break;
                case "min-version":
                    minVersion(Integer.parseInt(word(words, 1)));
                    break;
                default:
                    return "unknown command: " + command + " (help lists them)";
            }
            return "ok";
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    private static String word(String[] words, int index) {
        if (index >= words.length) {
            throw new IllegalArgumentException("missing argument (help lists them)");
        }
        return words[index];
    }

    private static long id(String[] words, int index) {
        return Long.parseLong(word(words, index));
    }

    private String orders() {
        synchronized (lock) {
            StringBuilder text = new StringBuilder();
            for (Order order : dispatch.orders) {
                text.append(String.format("%d  +%s  %s  driver %s  %s  %s%s  %s -> %s%n", order.id, order.client.phone,
                        order.status, order.driver == null ? "-" : order.driver.id, Json.text(order.expectedPrice()),
                        order.paymentType, order.paymentFailed ? " (declined)" : "", order.from.address, order.to.address));
            }
            return text.length() == 0 ? "no orders" : text.toString().trim();
        }
    }

    private String drivers() {
        synchronized (lock) {
            StringBuilder text = new StringBuilder();
            for (Driver driver : dispatch.drivers) {
                text.append(String.format("%d  %s %s  %s %s  at %.5f %.5f  %s%n", driver.id, driver.name, driver.surname,
                        driver.carBrand, driver.carNumber, driver.position[0], driver.position[1],
                        driver.order == null ? "free" : "order " + driver.order.id));
            }
            return text.toString().trim();
        }
    }

    private String clients() {
        synchronized (lock) {
            StringBuilder text = new StringBuilder();
            for (Client client : accounts.byPhone.values()) {
                text.append(String.format("%d  +%s  %s  %s %s  socket %s%n", client.id, client.phone,
                        client.confirmed ? "confirmed" : "not confirmed", client.name, client.surname,
                        dispatch.socket.connected(client.id) ? "connected" : "-"));
            }
            return text.length() == 0 ? "no clients" : text.toString().trim();
        }
    }

    /** Reads commands line by line until "quit" (true) or the end of the input (false). */
    public boolean console(InputStream in, PrintStream out) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        out.println(HELP);
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.trim().equals("quit")) {
                return true;
            }
            String result = execute(line);
            if (!result.isEmpty()) {
                out.println(result);
            }
        }
        return false;
    }
}
