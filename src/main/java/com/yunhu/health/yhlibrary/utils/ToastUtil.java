/*
 * Shows short toasts from text or from a string resource, built on the application context rather
 * than the context passed in.
 */
package com.yunhu.health.yhlibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showShort(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        showShort(context, context.getString(resId));
    }
}
