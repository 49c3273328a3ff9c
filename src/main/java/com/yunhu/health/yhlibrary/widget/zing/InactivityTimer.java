package com.yunhu.health.yhlibrary.widget.zing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes without a scan, to spare the camera and battery.
 */
public class InactivityTimer {

    private static final long DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public InactivityTimer(final Activity activity) {
        finish = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
    }

    /** Starts the five minutes again. */
    public void onActivity() {
        cancel();
        handler.postDelayed(finish, DELAY_MS);
    }

    public void cancel() {
        handler.removeCallbacks(finish);
    }
}
