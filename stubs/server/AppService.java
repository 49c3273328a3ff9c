/*
 * Part of the server stand-in (see StubServer): the app's own API, one path /app/<call> per
 * APIManagerUtils method, answering {"code","msg","data"} from the data StubServer holds.
 * Code 200001 is the forced logout (wrong or missing token), 300001 "bind a clinic first".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static server.StubServer.array;
import static server.StubServer.data;
import static server.StubServer.find;
import static server.StubServer.str;

/**
 * Answers the app's /app/<call> requests: handle takes the call name from the path and reads the
 * parameters, then, holding the StubServer class lock, runs call and replies with code 0 and the
 * result, or with a Fail's code and message. call works in three tiers: calls open to anyone, then
 * calls that need doctor to match login_id with the token issued by login, then calls that also
 * need the doctor's hospital_id to be set. Accounts, patients, orders and other records live in
 * StubServer.data and are changed in place, while tokens, captchas and giftTaken stay in memory
 * until reset clears them. Device calls need sendCaptcha, then checkcaptcha with the same type,
 * and verified consumes that captcha.
 */
class AppService {
    static final int PAGE_SIZE = 10;

    /** login_id to token of the signed-in doctors. */
    static final Map<String, String> tokens = new HashMap<>();
    /** phone to {code, type, "verified" once checked} of the captchas sent. */
    static final Map<String, String[]> captchas = new HashMap<>();
    /** Doctors who took the gift package. */
    static final Set<String> giftTaken = new HashSet<>();
    private static final Random random = new Random();

    /** A refused call: the code and message the app gets. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static void reset() {
        tokens.clear();
        captchas.clear();
        giftTaken.clear();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/app/".length());
        Map<String, String> p = StubServer.params(exchange, StubServer.body(exchange));
        synchronized (StubServer.class) {
            try {
                StubServer.reply(exchange, 0, "ok", call(name, p));
            } catch (Fail f) {
                StubServer.reply(exchange, f.code, f.getMessage(), JsonNull.INSTANCE);
            }
        }
    }

    private static JsonElement call(String name, Map<String, String> p) {
        switch (name) {
            case "login": return login(p);
            case "forgotPassword": return forgotPassword(p);
            case "sendCaptcha": return sendCaptcha(p);
            case "checkcaptcha": return checkCaptcha(p);
            case "getAppVersionJava": return newestVersion();
            case "getActivityStatus": return data.get("activity_status");
            case "getAd": return ad(p.get("type"));
            default: break;
        }
        JsonObject me = doctor(p);
        String login = str(me, "login_id");
        switch (name) {
            case "logout": tokens.remove(login); return text("");
            case "accountCancellation":
                data.getAsJsonArray("doctors").remove(me);
                tokens.remove(login);
                return text("");
            case "addAbnormalDevice": return addDevice(me, p);
            case "getDeviceList": return devices(login, p.get("uuid"));
            case "deleteDevice": return deleteDevice(me, p);
            case "loginZDXHX": return imAccount(me);
            case "getHomeTab": return data.get("home_tab");
            case "indexModule": return data.get("modules");
            case "indexMarks": return index(p.get("marks"));
            case "getWorkBench": return data.get("workbench");
            case "messageIndex": return messageIndex(me);
            case "messageList": return select("messages", m -> str(m, "login_id").equals(login));
            case "getMe": return meInfo(me);
            case "versionStatus": return object("version", str(me, "version"), "surplus_day", str(me, "surplus_day"));
            case "getActivityReceivePackage": return giftPackage(login);
            case "getClinicType": return data.get("clinic_types");
            case "noSecretOption": return data.get("no_secret_options");
            case "miniProgramDetail": return data.get("mini_program");
            case "pageViewRecord": return pageView(p);
            case "getHospitalDetail": return clinic(p);
            case "getBrandList": return brands(p.get("price_area"));
            case "getSpecialList": return series(projects(me, pr -> pr.has("isSpecial")));
            case "getFeeItemOrg":
                return series(projects(null, pr -> str(pr, "org").equals(p.get("parent_account")) && matches(pr, p.get("keyword"))));
            case "searchProjectList":
                return series(projects(me, pr -> matches(pr, p.get("keyword"))
                        && (p.get("item_code") == null || p.get("item_code").equals(str(pr, "code")))));
            case "getHiddenProjectList": return data.get("hidden_projects");
            case "getBarcodeRules":
                JsonArray rules = select("barcode_rules", r -> str(r, "brand").equals(p.get("brand")) && str(r, "price_area").equals(p.get("price_area")));
                return rules.size() == 0 ? new JsonArray() : rules.get(0).getAsJsonObject().get("rules");
            case "getCouponType": return data.get("coupon_types");
            case "getCouponList": return coupons(login, p);
            case "wechatPay": return wechatPay(me, p);
            default: break;
        }
        String clinic = str(me, "hospital_id");
        if (clinic.isEmpty()) {
            throw new Fail(300001, "请绑定诊所账号后再操作该功能");
        }
        switch (name) {
            case "getInfo":
                return object("price_area", str(me, "price_area"), "parent_account", str(me, "parent_account"),
                        "brand", str(me, "brand"), "is_month", str(me, "is_month"), "hospital_name", str(me, "hospital_name"));
            case "checkEContract": return eContract(clinic);
            case "patientList": return patientList(clinic, p);
            case "patientDetail": return patientDetail(clinic, p);
            case "getJavaPatientInfo": return patientsOfUser(clinic, p.get("uid"));
            case "patientAddtag": return addTag(patient(clinic, p.get("patient_id")), p.get("tag"));
            case "patientDeleteTag": return deleteTag(patient(clinic, p.get("patient_id")), p.get("tag_id"));
            case "visitRecord": return patient(clinic, p.get("patient_id")).get("visits");
            case "orderList": return orderList(clinic, p);
            case "createSession":
                JsonObject patient = patient(clinic, p.get("patient_id"));
                return object("session_id", "s" + login + "-" + str(patient, "Id"), "patient_id", str(patient, "Id"),
                        "patient_name", str(patient, "Name"), "doctor_id", str(me, "doctor_id"));
            case "SearchDrug": return select("drugs", d -> clinic.equals(str(d, "hospital_id")) && str(d, "barcode").equals(p.get("barcode")));
            case "verificationDetail": return userCoupon(clinic, p);
            case "orderConfirm": return orderConfirm(clinic, p);
            case "QuickCharge": return quickCharge(clinic, p);
            case "QueryChargeOrderStatus": return order(clinic, "id", p.get("id")).get("pay_status");
            case "orderpatientpay": return payCode(unpaid(clinic, p.get("order_sn")), p.get("mode_id"));
            case "checkOrderPayorderId":
            case "checkOrderPay":
                JsonObject order = order(clinic, "order_sn", p.get("order_sn"));
                JsonObject status = object("order_sn", str(order, "order_sn"));
                status.add(name.equals("checkOrderPay") ? "status" : "pay_status", order.get("pay_status"));
                return status;
            case "checkOrderCanPay": unpaid(clinic, p.get("order_sn")); return text("");
            case "paySuccess": return payPage(order(clinic, "order_sn", p.get("order_sn")));
            default: throw new Fail(404, "未知接口: " + name);
        }
    }

    // ---- accounts, captchas, devices ----

    /** The signed-in doctor the call's login_id and token name; else the forced logout. */
    static JsonObject doctor(Map<String, String> p) {
        String login = p.get("login_id");
        String token = tokens.get(login);
        if (token == null || !token.equals(p.get("token"))) {
            throw new Fail(200001, "登录已失效，请重新登录");
        }
        return find("doctors", "login_id", login);
    }

    private static JsonElement login(Map<String, String> p) {
        JsonObject doctor = find("doctors", "phone", p.get("username"));
        if (doctor == null || !str(doctor, "password").equals(p.get("password"))) {
            throw new Fail(1, "账号或密码错误");
        }
        String login = str(doctor, "login_id");
        String uuid = p.get("uuid");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(login, token);
        JsonObject info = doctor.deepCopy();
        for (String secret : new String[]{"password", "im", "me", "phone"}) {
            info.remove(secret);
        }
        info.addProperty("token", token);
        info.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        // The first device is bound at once; any other one is verified by SMS (addAbnormalDevice).
        JsonArray devices = (JsonArray) devices(login, null);
        boolean known = devices.size() == 0 || select("devices", d -> login.equals(str(d, "login_id")) && str(d, "uuid").equals(uuid)).size() > 0;
        if (devices.size() == 0 && uuid != null) {
            bind(login, uuid, p.get("device_name"));
        }
        info.addProperty("first_login_device", known ? 0 : 1);
        return info;
    }

    private static JsonElement forgotPassword(Map<String, String> p) {
        JsonObject doctor = find("doctors", "phone", p.get("phone"));
        String[] sent = captchas.get(p.get("phone"));
        if (doctor == null || sent == null || !sent[0].equals(p.get("captcha"))) {
            throw new Fail(1, "验证码错误");
        }
        if (p.getOrDefault("password", "").length() < 6) {
            throw new Fail(1, "密码至少6位");
        }
        captchas.remove(p.get("phone"));
        doctor.addProperty("password", p.get("password"));
        tokens.remove(str(doctor, "login_id"));
        return text("");
    }

    private static JsonElement sendCaptcha(Map<String, String> p) {
        if (find("doctors", "phone", p.get("phone")) == null) {
            throw new Fail(1, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(p.get("phone"), new String[]{code, p.get("type"), ""});
        System.out.println("[SMS stand-in] to " + p.get("phone") + ": 验证码 " + code + " (" + p.get("type") + ")");
        return text("");
    }

    private static JsonElement checkCaptcha(Map<String, String> p) {
        String[] sent = captchas.get(p.get("phone"));
        if (sent == null || !sent[0].equals(p.get("captcha")) || !sent[1].equals(p.get("type"))) {
            throw new Fail(1, "验证码错误");
        }
        sent[2] = "verified";
        return text("");
    }

    /** Uses up the doctor's checked captcha, which must be the one given. */
    private static void verified(JsonObject me, String captcha) {
        String[] sent = captchas.get(str(me, "phone"));
        if (sent == null || !sent[2].equals("verified") || !sent[0].equals(captcha)) {
            throw new Fail(1, "请先完成短信验证");
        }
        captchas.remove(str(me, "phone"));
    }

    private static JsonElement addDevice(JsonObject me, Map<String, String> p) {
        verified(me, p.get("captcha"));
        bind(str(me, "login_id"), p.get("uuid"), p.get("device_name"));
        return text("");
    }

    private static void bind(String login, String uuid, String name) {
        JsonArray devices = data.getAsJsonArray("devices");
        int id = 0;
        for (JsonElement d : devices) {
            id = Math.max(id, Integer.parseInt(str(d.getAsJsonObject(), "id")));
        }
        devices.add(object("id", String.valueOf(id + 1), "login_id", login, "uuid", uuid, "device_name", name,
                "login_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
    }

    /** The doctor's devices, the one asking (uuid) marked current; each may be unbound. */
    private static JsonElement devices(String login, String uuid) {
        JsonArray list = select("devices", d -> login.equals(str(d, "login_id")));
        for (JsonElement e : list) {
            JsonObject device = e.getAsJsonObject();
            boolean current = str(device, "uuid").equals(uuid);
            device.addProperty("is_current", current ? 1 : 0);
            device.addProperty("allow_delete", 1);
            device.addProperty("allow_send_captcha", 1);
        }
        return list;
    }

    private static JsonElement deleteDevice(JsonObject me, Map<String, String> p) {
        JsonObject device = find("devices", "id", p.get("id"));
        if (device == null || !str(device, "login_id").equals(str(me, "login_id"))) {
            throw new Fail(1, "无法删除该设备");
        }
        verified(me, p.get("captcha"));
        data.getAsJsonArray("devices").remove(device);
        return text("");
    }

    private static JsonElement imAccount(JsonObject me) {
        JsonObject user = me.getAsJsonObject("im").deepCopy();
        user.addProperty("account", str(me, "phone"));
        user.addProperty("mobile", str(me, "phone"));
        user.addProperty("doctorName", str(me, "doctor_name"));
        user.addProperty("organName", str(me, "hospital_name"));
        JsonObject answer = object("token", "im-" + tokens.get(str(me, "login_id")));
        answer.add("userInfo", user);
        return answer;
    }

    // ---- start, home, me ----

    private static JsonElement newestVersion() {
        JsonObject newest = null;
        for (JsonElement v : data.getAsJsonArray("versions")) {
            if (newest == null || Integer.parseInt(str(v.getAsJsonObject(), "code")) > Integer.parseInt(str(newest, "code"))) {
                newest = v.getAsJsonObject();
            }
        }
        return newest;
    }

    private static JsonElement ad(String place) {
        JsonObject ad = find("ads", "place", place);
        return ad == null ? new JsonObject() : ad;
    }

    /** The home page sections of the marks asked for. */
    private static JsonElement index(String marks) {
        JsonObject answer = new JsonObject();
        JsonObject index = data.getAsJsonObject("index");
        for (String mark : (marks == null ? "" : marks).split(",")) {
            if (index.has(mark)) {
                index.getAsJsonObject(mark).entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
            }
        }
        return answer;
    }

    private static JsonElement messageIndex(JsonObject me) {
        JsonObject counts = object("lucky_draw_number", str(me, "lucky_draw_number"));
        for (String kind : new String[]{"bind", "system", "expert"}) {
            int unread = select("messages", m -> str(m, "login_id").equals(str(me, "login_id"))
                    && kind.equals(str(m, "kind")) && !m.get("read").getAsBoolean()).size();
            counts.addProperty(kind + "_unread_number", String.valueOf(unread));
        }
        // The patients' messages are the chats the patient centre lists.
        counts.addProperty("patient_unread_number", String.valueOf(ModuleService.chatUnread(me)));
        return counts;
    }

    private static JsonElement meInfo(JsonObject me) {
        JsonObject answer = me.getAsJsonObject("me").deepCopy();
        answer.add("adBeanList", select("ads", a -> "12".equals(str(a, "place"))));
        return answer;
    }

    private static JsonElement giftPackage(String login) {
        JsonObject gift = data.getAsJsonObject("gift_package").deepCopy();
        if (!giftTaken.add(login)) {
            gift.add("gift_list", new JsonArray());
        }
        return gift;
    }

    private static JsonElement pageView(Map<String, String> p) {
        if (!data.has("page_views")) {
            data.add("page_views", new JsonObject());
        }
        JsonObject views = data.getAsJsonObject("page_views");
        String key = p.get("type") + ":" + p.get("id");
        int count = views.has(key) ? views.get(key).getAsInt() + 1 : 1;
        views.addProperty(key, count);
        return text(String.valueOf(count));
    }

    /** A clinic's page, with the distances from where the doctor is. */
    private static JsonElement clinic(Map<String, String> p) {
        JsonObject clinic = find("clinics", "account", p.get("account"));
        if (clinic == null) {
            throw new Fail(1, "诊所不存在");
        }
        JsonObject answer = withDistance(clinic, p);
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("clinics")) {
            if (e != clinic) {
                near.add(withDistance(e.getAsJsonObject(), p));
            }
        }
        near.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        answer.add("nearbyClinicBeanList", array(near));
        return answer;
    }

    private static JsonObject withDistance(JsonObject clinic, Map<String, String> p) {
        JsonObject copy = clinic.deepCopy();
        try {
            double lat1 = Math.toRadians(Double.parseDouble(p.get("lat"))), lat2 = Math.toRadians(Double.parseDouble(str(clinic, "lat")));
            double dLng = Math.toRadians(Double.parseDouble(p.get("lng")) - Double.parseDouble(str(clinic, "lng")));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
            copy.addProperty("km", km);
            copy.addProperty("distance", String.format("%.1fkm", km));
        } catch (RuntimeException e) {
            copy.addProperty("km", 0);
        }
        return copy;
    }

    /**
     * The clinic's electronic contract: status 1 in force, 2 in force with a problem to deal with,
     * 0 none in force (none, unsigned or ended); with the salesman to call.
     */
    private static JsonElement eContract(String clinic) {
        JsonObject contract = find("contracts", "hospital_id", clinic);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int status = contract == null || !contract.get("signed").getAsBoolean() || str(contract, "end_date").compareTo(today) < 0 ? 0
                : contract.getAsJsonArray("problems").size() > 0 ? 2 : 1;
        JsonObject answer = object("salesman_mobile", str(contract, "salesman_mobile"));
        answer.addProperty("status", status);
        return answer;
    }

    // ---- patients ----

    private static JsonElement patientList(String clinic, Map<String, String> p) {
        String key = p.getOrDefault("key", ""), tag = p.getOrDefault("tag", "");
        JsonArray found = select("patients", pt -> clinic.equals(str(pt, "hospital_id"))
                && (str(pt, "Name").contains(key) || str(pt, "PhoneNum").contains(key))
                && (tag.isEmpty() || select(pt.getAsJsonArray("mTagBeanList"), t -> tag.equals(str(t, "name"))).size() > 0));
        List<JsonElement> list = new ArrayList<>();
        found.forEach(list::add);
        list.sort((a, b) -> str(b.getAsJsonObject(), "Id").compareTo(str(a.getAsJsonObject(), "Id")));
        return page(list, p.get("page"));
    }

    private static JsonElement patientDetail(String clinic, Map<String, String> p) {
        if (p.get("id") != null && !p.get("id").isEmpty()) {
            return patient(clinic, p.get("id"));
        }
        JsonArray found = select("patients", pt -> clinic.equals(str(pt, "hospital_id"))
                && str(pt, "Name").equals(p.get("name")) && str(pt, "PhoneNum").equals(p.get("phone")));
        if (found.size() == 0) {
            throw new Fail(1, "患者不存在");
        }
        return found.get(0);
    }

    static JsonObject patient(String clinic, String id) {
        JsonObject patient = find("patients", "Id", id);
        if (patient == null || !clinic.equals(str(patient, "hospital_id"))) {
            throw new Fail(1, "患者不存在");
        }
        return patient;
    }

    private static JsonElement patientsOfUser(String clinic, String uid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : select("patients", pt -> clinic.equals(str(pt, "hospital_id")) && str(pt, "uid").equals(uid))) {
            JsonObject pt = e.getAsJsonObject();
            list.add(object("id", str(pt, "Id"), "name", str(pt, "Name"), "mobile", str(pt, "PhoneNum")));
        }
        if (list.size() == 0) {
            throw new Fail(1, "该用户不是本诊所患者");
        }
        return list;
    }

    private static JsonElement addTag(JsonObject patient, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(1, "标签不能为空");
        }
        JsonArray tags = patient.getAsJsonArray("mTagBeanList");
        if (select(tags, t -> name.equals(str(t, "name"))).size() > 0) {
            throw new Fail(1, "标签已存在");
        }
        int id = 0;
        for (JsonElement pt : data.getAsJsonArray("patients")) {
            for (JsonElement t : pt.getAsJsonObject().getAsJsonArray("mTagBeanList")) {
                id = Math.max(id, t.getAsJsonObject().get("id").getAsInt());
            }
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id + 1);
        tag.addProperty("name", name);
        tags.add(tag);
        return text(String.valueOf(id + 1));
    }

    private static JsonElement deleteTag(JsonObject patient, String tagId) {
        JsonArray tags = patient.getAsJsonArray("mTagBeanList");
        JsonArray found = select(tags, t -> str(t, "id").equals(tagId));
        if (found.size() == 0) {
            throw new Fail(1, "标签不存在");
        }
        tags.remove(found.get(0));
        return text("");
    }

    // ---- projects, coupons ----

    private static JsonElement brands(String priceArea) {
        return select("brands", b -> str(b, "price_area").equals(priceArea));
    }

    private static boolean matches(JsonObject project, String keyword) {
        return keyword == null || str(project, "name").contains(keyword) || str(project, "code").equalsIgnoreCase(keyword);
    }

    /** The projects that pass the test, of the brands in the doctor's price area (all when me is null). */
    private static List<JsonObject> projects(JsonObject me, java.util.function.Predicate<JsonObject> test) {
        JsonArray brands = me == null ? null : (JsonArray) brands(str(me, "price_area"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("projects")) {
            JsonObject project = e.getAsJsonObject();
            if (test.test(project) && (brands == null || select(brands, b -> str(b, "id").equals(str(project, "brand"))).size() > 0)) {
                list.add(project);
            }
        }
        return list;
    }

    /** Projects grouped the way SeriesBean holds them: series, themes, projects. */
    private static JsonElement series(List<JsonObject> projects) {
        Map<String, JsonObject> series = new java.util.LinkedHashMap<>();
        for (JsonObject project : projects) {
            JsonObject s = series.computeIfAbsent(str(project, "series"), n -> {
                JsonObject o = object("name", n);
                o.add("type", project.get("series_type"));
                o.add("themeBeanList", new JsonArray());
                return o;
            });
            JsonArray themes = s.getAsJsonArray("themeBeanList");
            JsonArray found = select(themes, t -> str(t, "name").equals(str(project, "theme")));
            JsonObject theme = found.size() > 0 ? found.get(0).getAsJsonObject() : object("name", str(project, "theme"));
            if (found.size() == 0) {
                theme.add("projectBeanList", new JsonArray());
                themes.add(theme);
            }
            theme.getAsJsonArray("projectBeanList").add(project);
        }
        return array(series.values());
    }

    private static JsonElement coupons(String login, Map<String, String> p) {
        String type = p.getOrDefault("coupon_type", "");
        JsonArray found = select("coupons", c -> login.equals(str(c, "login_id")) && str(c, "state").equals(p.get("status"))
                && (type.isEmpty() || type.equals(str(c, "type"))));
        List<JsonElement> list = new ArrayList<>();
        found.forEach(list::add);
        return page(list, p.get("page"));
    }

    private static JsonElement userCoupon(String clinic, Map<String, String> p) {
        JsonArray found = select("user_coupons", c -> clinic.equals(str(c, "hospital_id"))
                && str(c, "uid").equals(p.get("uid")) && str(c, "coupon_id").equals(p.get("coupon_id")));
        if (found.size() == 0 || found.get(0).getAsJsonObject().get("state").getAsInt() != 1) {
            throw new Fail(1, "该券不存在或已使用");
        }
        return found.get(0);
    }

    // ---- orders (the billing stand-in: they stay unpaid) ----

    private static JsonObject newOrder(String clinic, String patientId, String title, double price, String payType) {
        JsonArray orders = data.getAsJsonArray("orders");
        int id = orders.size() + 1;
        Date now = new Date();
        JsonObject order = object("id", String.valueOf(id), "order_sn", "YH" + new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%04d", id),
                "hospital_id", clinic, "patient_id", patientId, "title", title, "price", String.format("%.2f", price),
                "pay_type", payType, "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
        order.addProperty("pay_status", 0);
        orders.add(order);
        return order;
    }

    private static JsonObject order(String clinic, String key, String value) {
        JsonObject order = find("orders", key, value);
        if (order == null || !clinic.equals(str(order, "hospital_id"))) {
            throw new Fail(1, "订单不存在");
        }
        return order;
    }

    private static JsonObject unpaid(String clinic, String orderSn) {
        JsonObject order = order(clinic, "order_sn", orderSn);
        if (order.get("pay_status").getAsInt() == 1) {
            throw new Fail(1, "订单已支付");
        }
        return order;
    }

    private static JsonElement orderList(String clinic, Map<String, String> p) {
        List<JsonElement> list = new ArrayList<>();
        select("orders", o -> clinic.equals(str(o, "hospital_id")) && str(o, "patient_id").equals(p.get("patient_id"))).forEach(list::add);
        list.sort((a, b) -> Integer.parseInt(str(b.getAsJsonObject(), "id")) - Integer.parseInt(str(a.getAsJsonObject(), "id")));
        return page(list, p.get("page"));
    }

    private static JsonElement orderConfirm(String clinic, Map<String, String> p) {
        double total = 0;
        List<String> names = new ArrayList<>();
        for (String id : p.getOrDefault("items", "").split(",")) {
            JsonObject project = find("projects", "id", id);
            if (project != null) {
                total += Double.parseDouble(str(project, "cost"));
                names.add(str(project, "name"));
            }
        }
        if (names.isEmpty()) {
            throw new Fail(1, "请选择检验项目");
        }
        // A preview (preview 1) gives the figures alone; the order is made when it is confirmed.
        String sn = "1".equals(p.get("preview")) ? "" : str(newOrder(clinic, p.get("patient_id"), String.join("、", names), total, ""), "order_sn");
        String price = String.format("%.2f", total);
        return text(String.join(",", Arrays.asList(sn, price, price, "0.00", "0.00", price, "0.00")));
    }

    private static JsonElement quickCharge(String clinic, Map<String, String> p) {
        double money;
        try {
            money = Double.parseDouble(p.get("money"));
        } catch (RuntimeException e) {
            money = 0;
        }
        if (money <= 0) {
            throw new Fail(1, "请输入正确的金额");
        }
        JsonObject order = newOrder(clinic, p.get("patient_id"), "快速收费", money, p.get("pay_type"));
        return object("id", str(order, "id"), "orderno", str(order, "order_sn"), "money", str(order, "price"));
    }

    /** The payment code's image for a channel (mode 134 Alipay, 124 WeChat). */
    private static JsonElement payCode(JsonObject order, String mode) {
        if (!"134".equals(mode) && !"124".equals(mode)) {
            throw new Fail(1, "不支持的支付方式");
        }
        order.addProperty("pay_mode", mode);
        return text(StubServer.url() + "/img/pay-" + str(order, "order_sn") + "-" + mode + ".png");
    }

    private static JsonElement payPage(JsonObject order) {
        JsonObject page = data.getAsJsonObject("pay_page").deepCopy();
        if (order.get("pay_status").getAsInt() == 1) {
            page.add("gift_bag", data.get("gift_package"));
        }
        return page;
    }

    /** A WeChat top-up of the clinic's account: an unpaid order and the request WeChat takes. */
    private static JsonElement wechatPay(JsonObject me, Map<String, String> p) {
        double money;
        try {
            money = Double.parseDouble(p.get("money"));
        } catch (RuntimeException e) {
            throw new Fail(1, "请输入正确的金额");
        }
        JsonObject order = newOrder(p.getOrDefault("account", str(me, "hospital_id")), "", "账户充值", money, "13");
        String nonce = UUID.randomUUID().toString().substring(0, 16);
        // appId and partnerId are fixed values here, and the sign is only the upper-case hex of a
        // Java String hash of order_sn plus the nonce. WeChat Pay checks a signature made with the
        // merchant key over the request fields, so it would not accept this request.
        return object("appId", "YOUR_WX_APP_ID", "partnerId", "1900000109", "prepayId", "wx" + str(order, "order_sn"),
                "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString((str(order, "order_sn") + nonce).hashCode()).toUpperCase());
    }

    // ---- helpers ----

    private static JsonElement page(List<JsonElement> list, String page) {
        int from;
        try {
            from = (Integer.parseInt(page) - 1) * PAGE_SIZE;
        } catch (RuntimeException e) {
            from = 0;
        }
        return array(list.subList(Math.min(Math.max(from, 0), list.size()), Math.min(Math.max(from, 0) + PAGE_SIZE, list.size())));
    }

    static JsonArray select(String array, java.util.function.Predicate<JsonObject> test) {
        return select(data.getAsJsonArray(array), test);
    }

    static JsonArray select(JsonArray array, java.util.function.Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e);
            }
        }
        return found;
    }

    static JsonObject object(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static JsonElement text(String s) {
        return new JsonPrimitive(s);
    }
}
