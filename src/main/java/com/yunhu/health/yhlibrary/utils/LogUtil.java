/*
 * Logs debug and error lines, by default under the app's tag. Debug can also take another tag, and
 * a null message prints as "null".
 */
package com.yunhu.health.yhlibrary.utils;

import android.util.Log;

/**
 * Debug log with the app's tag.
 */
public class LogUtil {

    public static final String TAG = "yunhu";

    private LogUtil() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
