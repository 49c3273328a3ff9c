/*
 * Serves an APK and a 404 from a local JDK HTTP server and runs MPUpdateManager.downloadCustomer
 * against each. A Listener records the start, progress, success and failure callbacks. run() polls
 * until the file or the failure arrives, idling the main looper so callbacks posted there run. The
 * test then checks the saved bytes, the final progress and the installer intent.
 */
package com.solvavex.android.arch.widget.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MPUpdateManagerTest {

    @Test
    public void downloadReportsProgressKeepsTheFileAndOpensTheInstaller() throws Exception {
        // Filled with i mod 256, so a truncated, shifted or reordered download fails the byte
        // comparison.
        final byte[] apk = new byte[50000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which the base URL reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/doctor.apk", exchange -> {
            // A fixed content length is sent, so the client knows the total size.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.createContext("/app/missing.apk", exchange -> {
            // Length -1 sends headers with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
            Listener ok = run(base + "doctor.apk");
            assertEquals("云呼医疗|正在下载...", ok.started);
            // The last progress callback must report 100.
            assertEquals(100, (int) ok.progress.get(ok.progress.size() - 1));
            assertArrayEquals(apk, Files.readAllBytes(ok.file.toPath()));
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The installer is opened through an activity intent with the APK MIME type, as
            // recorded by the application shadow.
            assertEquals("application/vnd.android.package-archive", install.getType());

            Listener missing = run(base + "missing.apk");
            assertEquals("HTTP 404", missing.failure);
        } finally {
            server.stop(0);
        }
    }

    private static Listener run(String url) throws InterruptedException {
        Listener listener = new Listener();
        new MPUpdateManager().downloadCustomer(RuntimeEnvironment.getApplication(), "云呼医疗", "正在下载...", url, listener);
        // Polls at most 250 × 20 ms, about 5 s of sleep, stopping as soon as either outcome
        // arrives.
        for (int i = 0; i < 250 && listener.file == null && listener.failure == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with "no answer" when neither a file nor a failure was reported in time.
        assertNotNull("no answer", listener.file != null ? listener.file : listener.failure);
        return listener;
    }

    static class Listener implements MPUpdateManager.OnDownloadListener {
        String started;
        final List<Integer> progress = new ArrayList<>();
        File file;
        String failure;

        @Override
        public void onStart(String title, String desc) {
            // Joins title and description with "|", so one string checks both.
            started = title + "|" + desc;
        }

        @Override
        public void onProgress(int percent) {
            progress.add(percent);
        }

        @Override
        public void onSuccess(File file) {
            this.file = file;
        }

        @Override
        public void onFail(String message) {
            failure = message;
        }
    }
}
