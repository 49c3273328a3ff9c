/*
 * Writes debug and error lines under one fixed tag; String.valueOf turns a null message into
 * "null".
 */
package com.solvavex.utils.log;

import android.util.Log;

/**
 * Log of the arch library's code.
 */
public class MPLog {

    public static final String TAG = "MPLog";

    private MPLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
