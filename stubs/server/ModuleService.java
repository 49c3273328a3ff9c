/*
 * Part of the server stand-in (see StubServer): the paths of the module's Retrofit interfaces
 * (IPatientManageRemoteDataSource, IScanCodeRemoteDataSource). Requests that carry the common
 * parameters must carry their valid sign (CommonInterceptor's) and a valid token.
 */
package server;

import com.android.yunhu.health.lib.utils.MD5Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import static server.AppService.object;
import static server.AppService.select;
import static server.StubServer.data;
import static server.StubServer.find;
import static server.StubServer.str;

class ModuleService {
    /** The parameters CommonInterceptor adds and signs. */
    private static final String[] SIGNED = {"doctor_id", "price_area", "doctor_uid", "login_id", "time", "token", "account", "im_type"};

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = StubServer.body(exchange);
        Map<String, String> p = StubServer.params(exchange, body);
        synchronized (StubServer.class) {
            try {
                StubServer.reply(exchange, 0, "ok", call(path, p, body));
            } catch (AppService.Fail f) {
                StubServer.reply(exchange, f.code, f.getMessage(), JsonNull.INSTANCE);
            }
        }
    }

    /** The doctor of a signed request, or null when it carries no common parameters. */
    private static JsonObject signer(Map<String, String> p, String body) {
        if (!p.containsKey("sign")) {
            return null;
        }
        String[] keys = SIGNED.clone();
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder(str(data, "app_secret"));
        for (String key : keys) {
            if (p.get(key) != null && !p.get(key).isEmpty()) {
                sb.append(key).append(p.get(key));
            }
        }
        if (!MD5Util.encode(sb.append(body).toString()).toUpperCase().equals(p.get("sign"))) {
            throw new AppService.Fail(400, "签名错误");
        }
        return AppService.doctor(p);
    }

    private static JsonElement call(String path, Map<String, String> p, String body) {
        JsonObject me = signer(p, body);
        JsonObject json = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        switch (path) {
            case "/quickconsultation/addpatient": return addPatient(p);
            case "/emr/find_user_emr": return user("id", p.get("id"), "id", "name", "sex", "age", "birthday", "mobile", "id_card", "weight");
            case "/mjkb/patient/v1/query_detail":
                JsonObject detail = user("id", str(json, "patient_id"), "name", "sex", "age", "birthday", "mobile", "id_card",
                        "weight", "height", "owner_id", "patient_no");
                detail.addProperty("patient_id", str(json, "patient_id"));
                detail.add("diseases_history", new JsonArray());
                return detail;
            case "/im/v1/single_chat_user_info": return chatAccount(json);
            default: break;
        }
        if (me == null) {
            throw new AppService.Fail(200001, "登录已失效，请重新登录");
        }
        switch (path) {
            case "/api/v1/group/getgrouplist": return groups(p.get("org"));
            case "/im/v1/last_chat_msg_list":
                JsonObject answer = new JsonObject();
                answer.addProperty("unread_total", chatUnread(me));
                answer.add("chat_messages", chats(me));
                return answer;
            default: throw new AppService.Fail(404, "未知接口: " + path);
        }
    }

    /** The doctor's chat sessions with patients, as the patient centre lists them. */
    private static JsonArray chats(JsonObject me) {
        return select("chats", c -> str(c, "login_id").equals(str(me, "login_id")));
    }

    /** The unread messages of the doctor's chat sessions. */
    static int chatUnread(JsonObject me) {
        int unread = 0;
        for (JsonElement c : chats(me)) {
            unread += c.getAsJsonObject().get("unread").getAsInt();
        }
        return unread;
    }

    /** The scanned user's record, with the fields asked for. */
    private static JsonObject user(String key, String value, String... fields) {
        JsonObject user = find("users", key, value);
        if (user == null) {
            throw new AppService.Fail(1, "未找到该用户");
        }
        JsonObject answer = new JsonObject();
        for (String field : fields) {
            answer.add(field, user.get(field));
        }
        return answer;
    }

    private static JsonElement chatAccount(JsonObject po) {
        JsonObject answer = new JsonObject();
        JsonArray accounts = po.getAsJsonArray("account_list");
        String userId = accounts == null || accounts.size() == 0 ? "" : str(accounts.get(0).getAsJsonObject(), "user_id");
        JsonObject user = find("users", "owner_id", userId);
        if (user != null) {
            JsonObject account = object("user_id", userId, "im_user_id", "im" + userId, "nickname", str(user, "name"),
                    "expire", "604800", "user_sig", MD5Util.encode(userId + str(data, "app_secret")));
            account.addProperty("user_type", 1);
            answer.add("user_account", account);
        }
        return answer;
    }

    private static JsonElement groups(String org) {
        JsonArray list = new JsonArray();
        for (JsonElement e : select("groups", g -> str(g, "org").equals(org))) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            group.addProperty("count", select("patients", pt -> pt.getAsJsonArray("groups").contains(group.get("id"))).size());
            list.add(group);
        }
        return list;
    }

    /** Adds the scanned user as a patient of the clinic (org), in the groups given; successmsg is empty then, else it says why not. */
    private static JsonElement addPatient(Map<String, String> p) {
        String org = p.getOrDefault("org", "");
        if (org.isEmpty() || p.getOrDefault("name", "").isEmpty()) {
            throw new AppService.Fail(1, "患者信息不完整");
        }
        if (select("patients", pt -> org.equals(str(pt, "hospital_id")) && str(pt, "PhoneNum").equals(p.get("phonenum"))).size() > 0) {
            return object("successmsg", "该患者已在您的诊所");
        }
        int id = 0;
        for (JsonElement pt : data.getAsJsonArray("patients")) {
            id = Math.max(id, Integer.parseInt(str(pt.getAsJsonObject(), "Id")));
        }
        JsonObject user = find("users", "mobile", p.get("phonenum"));
        JsonObject patient = object("Id", String.valueOf(id + 1), "hospital_id", org, "Name", p.get("name"),
                "Sex", p.get("sex"), "Age", p.get("age"), "BirthDay", p.get("birthday"),
                "PhoneNum", p.get("phonenum"), "javapatinetid", "0", "uid", user == null ? "" : str(user, "owner_id"));
        JsonArray groups = new JsonArray();
        for (String g : p.getOrDefault("grouplist", "").split(",")) {
            if (g.trim().matches("\\d+")) {
                groups.add(Integer.parseInt(g.trim()));
            }
        }
        patient.add("groups", groups);
        patient.add("mTagBeanList", new JsonArray());
        patient.add("visits", new JsonArray());
        data.getAsJsonArray("patients").add(patient);
        JsonObject answer = object("Age", p.get("age"), "Birthday", p.get("birthday"), "Name", p.get("name"),
                "Sex", p.get("sex"), "successmsg", "");
        answer.addProperty("Id", id + 1);
        return answer;
    }
}
