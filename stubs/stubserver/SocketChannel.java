// Stand-in of the taxi backend for runs and tests: the socket.io channel (netty-socketio, which
// speaks the protocol of the app's socket.io-client 1.x). A connection must carry a known
// Access-Token header; it joins its client's room, and events go to the client that owns the order.
package stubserver;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.function.Function;

final class SocketChannel {

    private static final String TOKEN_HEADER = "Access-Token";

    private final SocketIOServer server;
    private final Function<String, Client> tokens;
    private final Object lock;

    SocketChannel(int port, Object lock, Function<String, Client> tokens) {
        this.lock = lock;
        this.tokens = tokens;
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        // A server started again on its port (stop, then start on the same ports) binds while the
        // old connections still linger there.
        configuration.getSocketConfig().setReuseAddress(true);
        configuration.setAuthorizationListener(data -> new AuthorizationResult(client(data.getHttpHeaders().get(TOKEN_HEADER)) != null));
        server = new SocketIOServer(configuration);
        server.addConnectListener(socket -> {
            Client client = client(socket.getHandshakeData().getHttpHeaders().get(TOKEN_HEADER));
            if (client == null) {
                socket.disconnect();
            } else {
                socket.joinRoom(room(client.id));
                TaxiServer.log("socket connected: client " + client.id);
            }
        });
        server.addDisconnectListener(socket -> TaxiServer.log("socket disconnected: " + socket.getSessionId()));
    }

    private Client client(String token) {
        if (token == null) {
            return null;
        }
        synchronized (lock) {
            return tokens.apply(token);
        }
    }

    private static String room(long clientId) {
        return "client-" + clientId;
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    /** Sends an event (with its payload, if any) to every connection of the client. */
    void emit(long clientId, String event, Object... payload) {
        TaxiServer.log("socket event to client " + clientId + ": " + event);
        server.getRoomOperations(room(clientId)).sendEvent(event, payload);
    }

    /** Whether the client has a connection open now. */
    boolean connected(long clientId) {
        return !server.getRoomOperations(room(clientId)).getClients().isEmpty();
    }

    /** Closes the client's connections (its tokens were dropped). */
    void disconnect(long clientId) {
        for (SocketIOClient socket : server.getRoomOperations(room(clientId)).getClients()) {
            socket.disconnect();
        }
    }
}
