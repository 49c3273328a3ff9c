package com.solvavex.android.arch.lib.utils;

import android.content.Context;

/**
 * The application context for code that has none at hand. The Application calls
 * {@link #init(Context)} first thing in its onCreate.
 */
public class ContextUtil {

    private static Context context;

    private ContextUtil() {
    }

    public static void init(Context context) {
        ContextUtil.context = context.getApplicationContext();
    }

    public static Context get() {
        if (context == null) {
            throw new IllegalStateException("ContextUtil.init was not called");
        }
        return context;
    }
}
