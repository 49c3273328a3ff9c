package com.yunhu.health.yhlibrary.easysnackbar;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages shown at the bottom of the screen that holds the given view.
 */
public class SnackbarUtil {

    private SnackbarUtil() {
    }

    /** Shows the text briefly, centred in the bar. */
    public static void showShorCenter(View view, String text) {
        if (view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, text == null ? "" : text, Snackbar.LENGTH_SHORT);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }
}
