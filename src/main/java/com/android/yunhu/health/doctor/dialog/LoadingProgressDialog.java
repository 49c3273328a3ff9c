/*
 * Shows a loading layout on an untitled window with a transparent background, which outside taps
 * can't close.
 */
package com.android.yunhu.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.android.yunhu.health.doctor.R;

/**
 * The wait indicator shown while a request runs.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside taps are blocked; the back key still cancels it, because its cancelable
        // setting is left at the Dialog default.
        setCanceledOnTouchOutside(false);
    }
}
