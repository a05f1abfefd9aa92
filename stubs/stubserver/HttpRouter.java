// Stand-in of the taxi backend for runs and tests: a small router over the JDK's HttpServer. Each
// route is a verb and a path with {names}; calls that need a client carry its Access-Token, and an
// unknown token is answered 401. Calls run one at a time under the server's lock.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HttpRouter implements HttpHandler {

    interface Handler {
        Object handle(Call call);
    }

    /** A reply other than JSON: a status, a content type and the bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply text(String contentType, String text) {
            return new Reply(200, contentType + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        String body;
        Client client;

        long id(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "not-found", "No such " + name);
            }
        }

        String query(String name) {
            return query.get(name);
        }

        Double queryNumber(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                return null;
            }
            try {
                return Double.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "request.bad-parameter", "The parameter " + name + " is not a number");
            }
        }

        double requiredNumber(String name) {
            Double value = queryNumber(name);
            if (value == null) {
                throw new ApiError(400, "request.missing-parameter", "The parameter " + name + " is required");
            }
            return value;
        }

        JsonObject json() {
            return Json.parse(body);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            Matcher matcher = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (matcher.find()) {
                regex.append(Pattern.quote(path.substring(last, matcher.start()))).append("([^/]+)");
                names.add(matcher.group(1));
                last = matcher.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final String base;
    private final Object lock;
    private final Function<String, Client> tokens;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> answered = new ArrayList<>();

    /** base: the context path, ending with '/'; tokens: the client of an Access-Token, or null. */
    HttpRouter(String base, Object lock, Function<String, Client> tokens) {
        this.base = base;
        this.lock = lock;
        this.tokens = tokens;
    }

    /** A route open to anyone. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A route for a signed-in client (Access-Token). */
    void client(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError error) {
            reply = json(error.status, error.body());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, new ApiError(500, "server.error", String.valueOf(e)).body());
        }
        String answer = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status;
        TaxiServer.log(answer);
        synchronized (answered) {
            answered.add(answer);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The calls answered so far, oldest first: "METHOD uri -> status". */
    List<String> answered() {
        synchronized (answered) {
            return new ArrayList<>(answered);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        path = path.length() >= base.length() ? path.substring(base.length()) : "";
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!route.method.equals(method) || !matcher.matches()) {
                continue;
            }
            Call call = new Call();
            for (int i = 0; i < route.names.size(); i++) {
                call.params.put(route.names.get(i), decode(matcher.group(i + 1)));
            }
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        call.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            call.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (lock) {
                if (route.auth) {
                    String token = exchange.getRequestHeaders().getFirst("Access-Token");
                    call.client = token == null ? null : tokens.apply(token);
                    if (call.client == null) {
                        throw new ApiError(401, "security.unauthorized", "Your session has ended. Please sign in again.");
                    }
                }
                Object result = route.handler.handle(call);
                if (result instanceof Reply) {
                    return (Reply) result;
                }
                if (result instanceof String) {
                    return Reply.text("text/plain", (String) result);
                }
                return json(200, result == null ? Json.obj() : result);
            }
        }
        throw new ApiError(404, "not-found", "No such call: " + method + " " + path);
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
