package com.android.yunhu.health.doctor.widget;

import android.app.Dialog;
import android.content.Context;

import com.android.yunhu.health.doctor.R;

/**
 * A spinning wait indicator while a list loads.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.app_dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
