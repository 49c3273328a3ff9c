/*
 * Stand-in for the maker's servers (the app's API, its web pages and the ECG service), which
 * can't be had here: a small HTTP server on this machine's loopback, built on the JDK's
 * com.sun.net.httpserver. The app reaches it through the one setting `yunhu.server` (a system
 * property holding the base URL, default http://127.0.0.1:18089). Tests start it in-process;
 * the start command starts it before the launcher.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;

public class StubServer {
    public static final String SETTING = "yunhu.server";
    public static final String DEFAULT_URL = "http://127.0.0.1:18089";

    private static HttpServer server;

    /** The base URL the app is pointed at: the setting, or the default. */
    public static String url() {
        return System.getProperty(SETTING, DEFAULT_URL);
    }

    /**
     * Starts the server once, on the port of the setting (0 picks a free port, which the setting
     * then names), and returns its base URL.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            int port = URI.create(url()).getPort();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Math.max(port, 0)), 0);
            register(server);
            server.start();
            System.setProperty(SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        }
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Each part of the stand-in adds its paths here. */
    private static void register(HttpServer server) {
        EcgService.register(server);
    }
}
