/*
 * Stand-in for the ECG service of the embedded recorder module (its test and production hosts
 * can't be had here), served by StubServer under /api/sdk/1_2_1/: one multipart form POST whose
 * "method" is sdk.ecg_use_status (the ECG card's quota), sdk.start (opens a service for the
 * patient) or sdk.upload (a capture's .bin with measure_para and device_para). It checks the app
 * and card credentials, the quota and period, and the upload, and keeps the uploads.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EcgService {
    public static final String PATH = "/api/sdk/1_2_1/";
    public static final String APP_ID = "yunhu-doctor", APP_SECRET = "ecg-app-secret";
    /** One 16-instant frame of the .bin: 12 leads of int16. */
    private static final int FRAME_BYTES = 16 * 12 * 2;

    public static class Card {
        public final String key;
        public int total, used;
        public String startDate, stopDate;

        Card(String key, int total, String startDate, String stopDate) {
            this.key = key;
            this.total = total;
            this.startDate = startDate;
            this.stopDate = stopDate;
        }
    }

    public static class Upload {
        public final Map<String, String> fields;
        public final String fileName;
        public final byte[] ecg;

        Upload(Map<String, String> fields, String fileName, byte[] ecg) {
            this.fields = fields;
            this.fileName = fileName;
            this.ecg = ecg;
        }
    }

    public static final Map<String, Card> CARDS = new ConcurrentHashMap<>();
    public static final Map<String, Map<String, String>> MEMBERS = new ConcurrentHashMap<>();
    public static final List<Upload> UPLOADS = new CopyOnWriteArrayList<>();

    static {
        reset();
    }

    /** Back to one card, ECG-0001 / card-key-0001, with 100 uses until the end of 2099. */
    public static void reset() {
        CARDS.clear();
        CARDS.put("ECG-0001", new Card("card-key-0001", 100, "2024-01-01", "2099-12-31"));
        MEMBERS.clear();
        UPLOADS.clear();
    }

    static void register(HttpServer server) {
        server.createContext(PATH, EcgService::handle);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        parse(exchange, form, files);
        JsonObject answer = answer(form, files);
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject answer(Map<String, String> form, Map<String, byte[]> files) {
        if (!APP_ID.equals(form.get("app_id")) || !APP_SECRET.equals(form.get("app_secret"))) {
            return code(11001, "app_id or app_secret is wrong");
        }
        Card card = CARDS.get(String.valueOf(form.get("ecg_card_no")));
        if (card == null || !card.key.equals(form.get("ecg_card_key"))) {
            return code(11002, "ecg card is wrong");
        }
        String method = String.valueOf(form.get("method"));
        JsonObject data = new JsonObject();
        data.addProperty("diag_total_num", card.total);
        data.addProperty("diag_used_num", card.used);
        data.addProperty("start_date", card.startDate);
        data.addProperty("stop_date", card.stopDate);
        data.addProperty("verify_total_num", card.total);
        data.addProperty("verify_used_num", card.used);
        if (method.equals("sdk.ecg_use_status")) {
            return ok(data);
        }
        if (card.used >= card.total) {
            return code(11003, "no uses left");
        }
        if (LocalDate.now().isAfter(LocalDate.parse(card.stopDate))) {
            return code(11004, "service expired");
        }
        if (method.equals("sdk.start")) {
            for (String field : Arrays.asList("user_name", "sex", "birthday", "app_user_id")) {
                if (form.get(field) == null || form.get(field).isEmpty()) {
                    return code(11006, field + " is missing");
                }
            }
            String member = "m" + (MEMBERS.size() + 1);
            MEMBERS.put(member, form);
            data.addProperty("member_id", member);
            data.addProperty("ecg_service_id", "s" + member);
            data.addProperty("ecg_service_key", Integer.toHexString(form.hashCode()));
            return ok(data);
        }
        if (method.equals("sdk.upload")) {
            if (!MEMBERS.containsKey(String.valueOf(form.get("member_id")))) {
                return code(11005, "unknown member");
            }
            byte[] ecg = files.get("ecg");
            if (ecg == null || ecg.length == 0 || ecg.length % FRAME_BYTES != 0) {
                return code(11006, "ecg file missing or not whole 12-lead frames");
            }
            try {
                JsonParser.parseString(form.get("measure_para")).getAsJsonObject();
                JsonParser.parseString(form.get("device_para")).getAsJsonObject().get("device_mac").getAsString();
            } catch (RuntimeException e) {
                return code(11006, "measure_para or device_para is not valid");
            }
            card.used++;
            UPLOADS.add(new Upload(form, form.get("ecg#filename"), ecg));
            String id = "ecg/" + form.get("member_id") + "-" + UPLOADS.size();
            data.addProperty("diag_used_num", card.used);
            data.addProperty("verify_used_num", card.used);
            data.addProperty("img_path", id + ".png");
            data.addProperty("ecg_path", id + ".bin");
            return ok(data);
        }
        return code(11020, "unknown method");
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject answer = code(0, "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject code(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", message);
        return answer;
    }

    /** multipart/form-data: text parts into form, file parts into files (their name as "part#filename"). */
    private static void parse(HttpExchange exchange, Map<String, String> form, Map<String, byte[]> files) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = exchange.getRequestBody().readAllBytes();
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.put(name, content);
                form.put(name + "#filename", fileName);
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
