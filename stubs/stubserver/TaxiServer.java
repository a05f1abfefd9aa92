// Stand-in of the taxi backend for runs and tests: the server. REST (the app's API, the card
// gateway and the avatar files) on one loopback port, socket.io on another. start() sets the
// system properties the app reads its URLs from (taxi.api.url, taxi.socket.url, taxi.bepaid.url).
// main starts it and runs the operator's console on stdin.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaxiServer {

    public static final String API_URL_PROPERTY = "taxi.api.url";
    public static final String SOCKET_URL_PROPERTY = "taxi.socket.url";
    public static final String GATEWAY_URL_PROPERTY = "taxi.bepaid.url";

    private static final String API_PATH = "/api/v1/";
    private static final String GATEWAY_PATH = "/bepaid/";
    private static final String FILES_PATH = "/files/";

    /** Shared by every call and operator action: the state changes one step at a time. */
    private final Object lock = new Object();
    private final SmsOutbox sms = new SmsOutbox();
    private final PushOutbox pushes = new PushOutbox();
    private final Gazetteer gazetteer = new Gazetteer();
    private final Accounts accounts = new Accounts(sms, pushes);
    private final Dispatch dispatch;
    private final CardGatewayApi gatewayApi;
    private final Operator operator;
    private HttpServer http;
    private HttpRouter api;
    private HttpRouter gatewayRouter;
    private ExecutorService executor;
    private SocketChannel socket;
    private String apiUrl;
    private String socketUrl;
    private String gatewayUrl;

    /** A server whose card gateway declines every card. */
    public TaxiServer() {
        this(new DecliningCardGateway());
    }

    public TaxiServer(CardGateway gateway) {
        dispatch = new Dispatch(accounts, gazetteer, gateway);
        gatewayApi = new CardGatewayApi(gateway);
        operator = new Operator(lock, accounts, dispatch, sms, pushes);
    }

    /** Starts on free loopback ports. */
    public void start() throws IOException {
        start(0, 0);
    }

    /** Starts on the given loopback ports (0: any free one). */
    public synchronized void start(int httpPort, int socketPort) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        String root = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        apiUrl = root + API_PATH;
        gatewayUrl = root + GATEWAY_PATH;
        accounts.filesUrl = root + FILES_PATH;

        api = new HttpRouter(API_PATH, lock, accounts::byToken);
        TaxiApi.register(api, accounts, dispatch, gazetteer);
        gatewayRouter = new HttpRouter(GATEWAY_PATH, lock, token -> null);
        gatewayApi.register(gatewayRouter);
        HttpRouter files = new HttpRouter(FILES_PATH, lock, token -> null);
        files.open("GET", "avatars/{clientId}/{kind}", call -> accounts.avatarFile(call.id("clientId"), call.params.get("kind")));
        http.createContext(API_PATH, api);
        http.createContext(GATEWAY_PATH, gatewayRouter);
        http.createContext(FILES_PATH, files);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);

        if (socketPort == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, loopback)) {
                socketPort = free.getLocalPort();
            }
        }
        socket = new SocketChannel(socketPort, lock, accounts::byToken);
        accounts.socket = socket;
        dispatch.socket = socket;
        try {
            socket.start();
        } catch (RuntimeException e) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            throw e;
        }
        socketUrl = "http://" + loopback.getHostAddress() + ":" + socketPort;
        http.start();

        System.setProperty(API_URL_PROPERTY, apiUrl);
        System.setProperty(SOCKET_URL_PROPERTY, socketUrl);
        System.setProperty(GATEWAY_URL_PROPERTY, gatewayUrl);
        log("REST " + apiUrl + ", card gateway " + gatewayUrl + ", socket.io " + socketUrl);
    }

    public synchronized void stop() {
        if (http == null) {
            return;
        }
        http.stop(0);
        executor.shutdownNow();
        socket.stop();
        http = null;
        clear(API_URL_PROPERTY, apiUrl);
        clear(SOCKET_URL_PROPERTY, socketUrl);
        clear(GATEWAY_URL_PROPERTY, gatewayUrl);
        log("stopped");
    }

    private static void clear(String property, String value) {
        if (value.equals(System.getProperty(property))) {
            System.clearProperty(property);
        }
    }

    /** The REST base URL, ending with '/'. */
    public String apiUrl() {
        return apiUrl;
    }

    public String socketUrl() {
        return socketUrl;
    }

    /** The card gateway's base URL, ending with '/'. */
    public String gatewayUrl() {
        return gatewayUrl;
    }

    /**
     * The REST calls answered so far, oldest first, e.g. "POST /api/v1/security/sign-in -> 200", then
     * the card gateway's.
     */
    public java.util.List<String> calls() {
        if (api == null) {
            return java.util.List.of();
        }
        java.util.List<String> calls = new java.util.ArrayList<>(api.answered());
        calls.addAll(gatewayRouter.answered());
        return calls;
    }

    /** The SMS messages sent, with their codes. */
    public SmsOutbox sms() {
        return sms;
    }

    /** The push messages for the clients' push tokens. */
    public PushOutbox pushes() {
        return pushes;
    }

    public Operator operator() {
        return operator;
    }

    static void log(String line) {
        System.out.println("[taxi-server] " + line);
    }

    /** Starts the server (optional arguments: the REST port and the socket.io port) and its console. */
    public static void main(String[] args) throws Exception {
        TaxiServer server = new TaxiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Point the app at it with -D" + API_URL_PROPERTY + "=" + server.apiUrl()
                + " -D" + SOCKET_URL_PROPERTY + "=" + server.socketUrl()
                + " -D" + GATEWAY_URL_PROPERTY + "=" + server.gatewayUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        if (!server.operator().console(System.in, System.out)) {
            // no console input (e.g. started in the background): serve until killed
            new CountDownLatch(1).await();
        }
        server.stop();
        System.exit(0);
    }
}
