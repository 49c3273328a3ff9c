/*
 * Launches the app's MAIN/LAUNCHER screen under Robolectric and then follows every screen it
 * opens. start first brings up the stub server, resolves the launcher, and hands an explicit
 * intent to show. It then loops until the deadline, draining the intents that screens have started
 * and passing each one to show. show builds and resumes the activity, records its controller in
 * started, and takes a screenshot. screenshotFront walks started from the newest entry to take the
 * final shot. The shots counter is shared by every screenshot, so the file numbers follow the
 * order in which the shots were taken.
 */
package com.android.yunhu.health.doctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the activity that the manifest marks MAIN/LAUNCHER under
 * Robolectric, runs the main looper and real time for -Dstart.seconds (default 10), and for each
 * activity that comes to the front prints its class name (and the dialog it shows) and writes a screenshot to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Controllers are kept in the order their screens came up, so the last live entry is the
     * screen in front.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Counter that numbers the screenshot files: "%02d" pads it to two digits, so the third shot
     * of a screen labelled Login becomes 03-Login.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // The stub server is started before the launcher activity is built, so it is already up
        // when that screen's setup runs.
        server.StubServer.start();
        // setPackage keeps the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // An empty query result ends the run quietly, so the test passes without opening any
        // screen.
        if (launchers.isEmpty()) {
            System.out.println("No launcher is built yet: the manifest marks no MAIN/LAUNCHER activity.");
            return;
        }
        // When several activities match, the first one returned is used.
        String name = launchers.get(0).activityInfo.name;
        try {
            // The manifest can name a class that the test classpath lacks; checking here turns
            // that case into a message instead of a failure inside show.
            Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("No launcher is built yet: " + name + " is not in the build.");
            return;
        }
        // Setting the class name makes the intent explicit, which show needs because it reads the
        // class name from the component.
        show(main.setClassName(RuntimeEnvironment.getApplication(), name));
        // The deadline is taken from the system property in seconds, or 10 when it is absent or
        // not a number; for example, -Dstart.seconds=3 gives now plus 3000 ms.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 10);
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock forward 100 ms and runs the tasks that come due,
            // while the real sleep gives background threads time to make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next;
            // getNextStartedActivity removes each intent it returns, so this inner loop drains
            // every screen started during this round.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents with no component are skipped, because show could not resolve them to a
                // class.
                if (next.getComponent() != null) {
                    show(next);
                }
            }
        }
        screenshotFront("end");
    }

    @SuppressWarnings("unchecked")
    private void show(Intent intent) throws Exception {
        // The cast is unchecked: it assumes the component class is an Activity, and a missing
        // class is thrown out of start.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Front: " + type.getName());
        // setup takes the activity through create, start, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Running the posted tasks first lets the new screen lay out and fill its views before it
        // is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(controller.get(), type.getSimpleName());
    }

    private void screenshotFront(String label) throws Exception {
        // The search runs backwards so that the newest screen still alive is the one captured.
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                screenshot(activity, activity.getClass().getSimpleName() + "-" + label);
                return;
            }
        }
    }

    private void screenshot(Activity activity, String label) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that has not been measured is skipped; no file is written and the counter is
        // left unchanged.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog the screen shows is a window of its own: draw it on top, centred.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog created anywhere in the app, so the isShowing
        // check keeps a closed one out of the picture.
        if (dialog != null && dialog.isShowing()) {
            View panel = dialog.getWindow().getDecorView();
            System.out.println("Dialog: " + dialog.getClass().getName());
            // The offset is half the difference in size; for example, a 1080-wide root with an
            // 800-wide panel shifts it 140 px to the right.
            canvas.translate((root.getWidth() - panel.getWidth()) / 2f, (root.getHeight() - panel.getHeight()) / 2f);
            // drawColor fills the whole clip, which translate leaves alone, so the entire
            // screenshot is dimmed behind the panel.
            canvas.drawColor(0x66000000);
            panel.draw(canvas);
        }
        File dir = new File("target/screens");
        // mkdirs returns false when the directory already exists, which is fine here.
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, label));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
