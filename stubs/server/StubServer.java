/*
 * Stand-in for the maker's servers (the app's API, its web pages and the ECG service), which
 * can't be had here: a small HTTP server on this machine's loopback, built on the JDK's
 * com.sun.net.httpserver. The app reaches it through the one setting `yunhu.server` (a system
 * property holding the base URL, default http://127.0.0.1:18089). Tests start it in-process;
 * the start command starts it before the launcher. Its state starts from the seed data in
 * stubs/server/data.json; the SMS gateway, the billing service, the image host and the web
 * pages are plain stand-ins: captchas are printed (and readable by tests), orders stay unpaid
 * unless a test marks one paid, images are solid-colour squares, a web page is a plain page
 * naming the page asked for.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class StubServer {
    public static final String SETTING = "yunhu.server";
    public static final String DEFAULT_URL = "http://127.0.0.1:18089";
    /** Where the running server is kept, so that a test sandbox's fresh class finds it. */
    private static final String RUNNING = "yunhu.server.running";

    private static HttpServer server;
    static JsonObject data;

    /** The base URL the app is pointed at: the setting, or the default. */
    public static String url() {
        return System.getProperty(SETTING, DEFAULT_URL);
    }

    /**
     * Starts the server once, on the port of the setting (0 picks a free port, which the setting
     * then names), and returns its base URL. Each call starts the data afresh from the seed.
     */
    public static synchronized String start() throws IOException {
        if (server == null || System.getProperties().get(RUNNING) != server) {
            // A server started by this class in another class loader (another Robolectric
            // sandbox) is replaced by one of this loader, on the same port.
            Object running = System.getProperties().get(RUNNING);
            if (running instanceof HttpServer) {
                ((HttpServer) running).stop(0);
            }
            int port = URI.create(url()).getPort();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Math.max(port, 0)), 0);
            register(server);
            server.start();
            System.getProperties().put(RUNNING, server);
            System.setProperty(SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        }
        reset();
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            System.getProperties().remove(RUNNING);
            server = null;
        }
    }

    /** Each part of the stand-in adds its paths here. */
    private static void register(HttpServer server) {
        server.createContext("/app/", exchange -> AppService.handle(exchange));
        server.createContext("/", exchange -> ModuleService.handle(exchange));
        server.createContext("/img/", StubServer::image);
        server.createContext("/download/", StubServer::download);
        server.createContext("/web/", StubServer::page);
        EcgService.register(server);
    }

    /** Reloads the seed data: every account, patient and order as the data file gives them. */
    public static synchronized void reset() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{server}", url())).getAsJsonObject();
        AppService.reset();
    }

    /** The billing stand-in's only way to pay: a test marks the order (by number or id) paid. */
    public static synchronized void markPaid(String order) {
        for (JsonElement o : data.getAsJsonArray("orders")) {
            JsonObject item = o.getAsJsonObject();
            if (order.equals(str(item, "order_sn")) || order.equals(str(item, "id"))) {
                item.addProperty("pay_status", 1);
            }
        }
    }

    /** The maker publishes a new version of the app (update_type 1 forced, 2 prompted, 3 silent). */
    public static synchronized void release(String code, int updateType) {
        JsonObject version = AppService.object("code", code, "url", url() + "/download/doctor-" + code + ".apk", "edition_desc", "版本 " + code);
        version.addProperty("update_type", updateType);
        data.getAsJsonArray("versions").add(version);
    }

    /** The last captcha the SMS stand-in sent to the phone, or null. */
    public static synchronized String captcha(String phone) {
        String[] sent = AppService.captchas.get(phone);
        return sent == null ? null : sent[0];
    }

    // ---- helpers shared by the services ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The query string's and a form body's parameters. */
    static Map<String, String> params(HttpExchange exchange, String body) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String form = exchange.getRequestHeaders().getFirst("Content-Type");
        String all = (query == null ? "" : query) + (form != null && form.startsWith("application/x-www-form-urlencoded") ? "&" + body : "");
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Answers {"code":code,"msg":msg,"data":data}. */
    static void reply(HttpExchange exchange, int code, String msg, JsonElement result) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", result);
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Image host stand-in: a solid square whose colour comes from the image's name. */
    private static void image(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(Color.HSBtoRGB((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /** The maker's web pages (a host not present): a plain page naming the page asked for. */
    private static void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getRawPath().substring("/web/".length());
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><h1>" + name + "</h1></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The update files the versions name. */
    private static void download(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/download/".length());
        for (JsonElement v : data.getAsJsonArray("versions")) {
            if (str(v.getAsJsonObject(), "url").endsWith("/" + name)) {
                send(exchange, 200, "application/vnd.android.package-archive", ("update " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 404, "text/plain", new byte[0]);
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
