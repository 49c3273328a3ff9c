package com.solvavex.android.arch.widget.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the app's update file, reporting progress on the main thread, and opens the installer
 * for it when it is complete.
 */
public class MPUpdateManager {

    /** Told on the main thread how the download goes. */
    public interface OnDownloadListener {
        void onStart(String title, String desc);

        /** Percent done, 0 to 100. */
        void onProgress(int progress);

        void onSuccess(File file);

        void onFail(String message);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Call call;

    /** Downloads url into the app's download folder; title and desc are handed to onStart. */
    public void downloadCustomer(Context context, String title, String desc, String url, final OnDownloadListener listener) {
        final Context app = context.getApplicationContext();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(dir != null ? dir : app.getCacheDir(), name == null || name.isEmpty() ? "update.apk" : name);
        listener.onStart(title, desc);
        call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    fail(listener, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(listener, "HTTP " + response.code());
                        return;
                    }
                    save(body, file, listener);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(file);
                            install(app, file);
                        }
                    });
                } catch (IOException e) {
                    file.delete();
                    if (!call.isCanceled()) {
                        fail(listener, e.getMessage());
                    }
                }
            }
        });
    }

    /** Stops a download under way; the listener hears no more of it. */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    private void save(ResponseBody body, File file, final OnDownloadListener listener) throws IOException {
        long total = body.contentLength();
        long done = 0;
        int shown = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != shown) {
                    shown = percent;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(percent);
                        }
                    });
                }
            }
        }
    }

    private void fail(final OnDownloadListener listener, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(message);
            }
        });
    }

    private static void install(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".libs.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
