package com.briritia.taxiclient.testing.backend;

import stubserver.CardGateway;
import stubserver.DecliningCardGateway;
import stubserver.TaxiServer;

/**
 * The server stand-in of the current test. It lives outside Robolectric's sandbox (AppTestRunner
 * leaves this package to the parent class loader), so the app under test and the test share it.
 * Each test gets a fresh one, and the app reads its URLs when its components are built.
 */
public final class Backend {
    private static TaxiServer server;

    private Backend() {
    }

    public static synchronized void restart(CardGateway gateway) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new TaxiServer(gateway != null ? gateway : new DecliningCardGateway());
        server.start();
    }

    public static synchronized TaxiServer server() {
        return server;
    }
}
