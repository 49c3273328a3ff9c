package com.android.yunhu.health.doctor.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's server calls: each one is a form POST to {@link #server()} + "/app/" + the call's
 * name, carrying the call's parameters and the login parameters of LOGIN_INFO. The server answers
 * {"code":0,"msg":..,"data":..}; the handler gets what 0 with the parsed data, or the server's
 * code with its message (200001/501 forced logout, 300001 bind clinic: see BaseHandler), or -1
 * with a message when the server can't be reached or answers something unreadable.
 */
public class HttpRequestManager {

    /** The Application; YunhuYJ sets it in onCreate. */
    public static Context context;

    /** The one setting that points the app at its server: a system property holding the base URL. */
    public static final String SERVER_SETTING = "yunhu.server";

    /** Login parameters that go with every call, read from the stored LOGIN_INFO. */
    private static final String[] LOGIN_KEYS = {"login_id", "token", "time", "hospital_id", "doctor_id", "doctor_uid", "price_area"};

    static final int ERROR = -1;

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    static final Gson gson = new Gson();

    /**
     * Base URL (no trailing slash) of every server address the app uses: its API, its web pages
     * (base.Constant) and the module's servers (EnvSwitcher).
     */
    public static String server() {
        String url = System.getProperty(SERVER_SETTING, "http://127.0.0.1:18089");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Posts the call; params holds name/value pairs (null values are left out). type says what
     * the handler gets on success: null for the data as text (a string as it is, JSON as JSON
     * text), else the type Gson reads the data as.
     */
    static void post(String name, final Handler handler, final Type type, Object... params) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                body.add(String.valueOf(params[i]), String.valueOf(params[i + 1]));
            }
        }
        try {
            JSONObject loginInfo = new JSONObject((String) SharePreferenceUtil.get(context, "LOGIN_INFO", ""));
            for (String key : LOGIN_KEYS) {
                String value = loginInfo.optString(key);
                if (!value.isEmpty()) {
                    body.add(key, value);
                }
            }
        } catch (Exception e) {
            // not logged in: the call goes without login parameters
        }
        Request request = new Request.Builder().url(server() + "/app/" + name).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                send(handler, ERROR, "网络异常，请检查网络后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    int code = answer.get("code").getAsInt();
                    if (code != 0) {
                        send(handler, code, answer.has("msg") ? answer.get("msg").getAsString() : "");
                        return;
                    }
                    JsonElement data = answer.get("data");
                    Object result;
                    if (type != null) {
                        result = gson.fromJson(data, type);
                    } else if (data == null || data.isJsonNull()) {
                        result = "";
                    } else {
                        result = data.isJsonPrimitive() ? data.getAsString() : data.toString();
                    }
                    send(handler, 0, result);
                } catch (Exception e) {
                    send(handler, ERROR, "数据异常，请稍后重试");
                } finally {
                    response.close();
                }
            }
        });
    }

    static void send(Handler handler, int what, Object obj) {
        Message.obtain(handler, what, obj).sendToTarget();
    }
}
