package com.android.yunhu.health.doctor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.http.HttpRequestManager;
import com.android.yunhu.health.doctor.utils.DeviceUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the server stand-in with fresh seed data, a user who allows the
 * permissions the app asks for, a signed-in doctor, and the main looper run along with real time
 * (the HTTP layer answers from its own threads).
 */
public final class AppRig {
    /** The seeded doctor (stubs/server/data.json). */
    public static final String PHONE = "13800000001", PASSWORD = "123456";

    private AppRig() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the server stand-in with its seed data and grants the app's permissions. */
    public static void start() throws Exception {
        StubServer.start();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Runs the main looper and real time until the condition holds. */
    public static void waitFor(String what, int seconds, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until no call of the app's HTTP layer is on its way and every answer that came is handled. */
    public static void answered(int seconds) throws Exception {
        Field client = HttpRequestManager.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        waitFor("every answer", seconds, () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets the pending server answers arrive and the main looper run, for about the given time. */
    public static void settle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** A finger drawn down (dy > 0, pull to refresh) or up (dy < 0, load more) over the view. */
    public static void pull(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Runs one server call and returns the message it posts. */
    public static Message call(Consumer<Handler> request) throws InterruptedException {
        List<Message> got = new ArrayList<>();
        request.accept(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(Message.obtain(msg));
            }
        });
        waitFor("the server's answer", 20, () -> !got.isEmpty());
        return got.get(0);
    }

    /**
     * A signed-in start: logs in through the app's own calls (binding this device by SMS when the
     * server asks, as AbnormalLoginDialog does) and stores what LoginEvent stores after a login.
     */
    public static JSONObject signIn(String phone, String password) throws Exception {
        APIManagerUtils api = APIManagerUtils.getInstance();
        Message msg = call(h -> api.login(phone, password, h));
        assertEquals(String.valueOf(msg.obj), 0, msg.what);
        JSONObject info = new JSONObject((String) msg.obj);
        SharePreferenceUtil.put(app(), "LOGIN_INFO", msg.obj);
        if (info.optInt("first_login_device", 1) == 1) {
            String device = DeviceUtil.Companion.getDeviceName();
            assertEquals(0, call(h -> api.sendCaptcha(phone, "bind_device", device, h)).what);
            String captcha = StubServer.captcha(phone);
            assertEquals(0, call(h -> api.checkcaptcha(phone, captcha, "bind_device", h)).what);
            assertEquals(0, call(h -> api.addAbnormalDevice(device, DeviceUtil.Companion.getUUID(), captcha, h)).what);
        }
        SharePreferenceUtil.put(app(), "USER_ID", phone);
        SharePreferenceUtil.put(app(), "PASSWORD", password);
        SharePreferenceUtil.put(app(), "RECORD_PASSWORD" + phone, password);
        SharePreferenceUtil.put(app(), "DOCTOR_NAME", info.optString("doctor_name"));
        SharePreferenceUtil.put(app(), "SALESMAN_IS_PARTNER", info.optString("salesman_is_partner"));
        SharePreferenceUtil.put(app(), "HOSPITAL_ID", info.optString("hospital_id"));
        SharePreferenceUtil.put(app(), "IS_REAL_LOGIN", true);
        SharePreferenceUtil.put(app(), "NOT_IS_FIRST", true);
        SharePreferenceUtil.put(app(), "FACE_LOGIN_SETTING_AGAIN_HINT" + phone, true);
        return info;
    }

    public static JSONObject signIn() throws Exception {
        return signIn(PHONE, PASSWORD);
    }

    /** The newest showing dialog of that type, or null: looked for among all the dialogs shown, as other answers may show theirs after it. */
    public static <T extends Dialog> T showing(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = type.cast(d);
            }
        }
        return found;
    }

    /** Starts an activity as the system would (created, started, resumed, shown). */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    /** The next activity the app started, or fails naming what was expected. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            fail("no activity started; expected " + expected.getSimpleName());
        }
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the activity the app asked for, with the app's own intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        return launch(expected, nextStarted(expected));
    }

    /** Writes the activity's window to target/screens/NAME.png, for looking at a job's screen. */
    public static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Writes a window's root view (an activity's or a dialog's) to target/screens/NAME.png. */
    public static void screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
