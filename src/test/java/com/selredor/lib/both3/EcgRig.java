package com.selredor.lib.both3;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import recorder.Recorder;

/** Test helpers: the recorder stand-in on Robolectric's Bluetooth shadows, and the looper in real time. */
final class EcgRig {
    private EcgRig() {
    }

    /** Puts the CC1612 stand-in in range, on the RFCOMM socket the module will open to it. */
    static Recorder recorder() throws Exception {
        if (System.getProperty(server.StubServer.SETTING) == null) {
            System.setProperty(server.StubServer.SETTING, "http://127.0.0.1:0");
        }
        try {
            server.StubServer.start();
        } catch (java.net.BindException e) { // a server of another sandbox holds the port
            System.setProperty(server.StubServer.SETTING, "http://127.0.0.1:0");
            server.StubServer.start();
        }
        server.EcgService.reset();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Recorder.ADDRESS);
        shadowOf(device).setName(Recorder.NAME);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        ShadowBluetoothSocket link = shadowOf(socket);
        Recorder.Link toPhone = new Recorder.Link();
        ReflectionHelpers.setField(link, "inputStream", toPhone);
        Recorder recorder = new Recorder(RuntimeEnvironment.getApplication(), device, socket,
                link.getOutputStreamSink(), toPhone.writer);
        recorder.start();
        return recorder;
    }

    /** Runs the main looper along with real time until the condition holds. */
    static void waitFor(String what, int seconds, BooleanSupplier condition) throws InterruptedException {
        // Generous on a loaded machine: the recorder and the module run on real threads.
        long end = System.currentTimeMillis() + seconds * 4000L;
        long last = System.currentTimeMillis();
        while (!condition.getAsBoolean()) {
            long now = System.currentTimeMillis();
            if (now > end) {
                fail("timed out waiting for " + what);
            }
            // The looper's clock keeps pace with the real time the recorder's frames come in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, now - last)));
            last = now;
            Thread.sleep(5);
        }
    }

    static <T extends View> T view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    static String text(Activity activity, String name) {
        return ((TextView) view(activity, name)).getText().toString();
    }

    /** The dialog last shown, if it is still showing. */
    static android.app.Dialog dialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String dialogMessage() {
        android.app.Dialog dialog = dialog();
        if (dialog == null) {
            return "";
        }
        TextView message = dialog.findViewById(dialog.getContext().getResources().getIdentifier("wr_message", "id", dialog.getContext().getPackageName()));
        return message == null ? "" : message.getText().toString();
    }

    static void clickInDialog(String id) {
        android.app.Dialog dialog = dialog();
        dialog.findViewById(dialog.getContext().getResources().getIdentifier(id, "id", dialog.getContext().getPackageName())).performClick();
    }

    /** The extras DigestMainActivity needs offline (upload_ecg_data 0). */
    static Intent offline() {
        return new Intent(RuntimeEnvironment.getApplication(), DigestMainActivity.class)
                .putExtra("upload_ecg_data", 0).putExtra("phys_sign", "无明显不适");
    }

    /** The extras DigestMainActivity needs online (upload_ecg_data 1), with the stand-in's card. */
    static Intent online() {
        return new Intent(RuntimeEnvironment.getApplication(), DigestMainActivity.class)
                .putExtra("upload_ecg_data", 1).putExtra("phys_sign", "无明显不适")
                .putExtra("app_id", server.EcgService.APP_ID).putExtra("app_secret", server.EcgService.APP_SECRET)
                .putExtra("ecg_mode", 0).putExtra("gen_local_ecg_report", 0)
                .putExtra("ecg_card_no", "ECG-0001").putExtra("ecg_card_key", "card-key-0001");
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> STARTED = new java.util.ArrayList<>();

    static DigestMainActivity start(Intent intent) {
        org.robolectric.android.controller.ActivityController<DigestMainActivity> controller =
                org.robolectric.Robolectric.buildActivity(DigestMainActivity.class, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Closes the capture screens a test started, which stops their readers and timers. */
    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> controller : STARTED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
    }

    /** Starts the capture screen, agrees to start and waits for the recorder's frames. */
    static DigestMainActivity connect(Intent intent) throws InterruptedException {
        DigestMainActivity ecg = start(intent);
        waitFor("the start dialog", 5, () -> dialog() != null);
        clickInDialog("wr_btn_commit");
        waitFor("frames from the recorder", 10, () -> text(ecg, "leadFallStatus").equals("导联正常"));
        return ecg;
    }
}
