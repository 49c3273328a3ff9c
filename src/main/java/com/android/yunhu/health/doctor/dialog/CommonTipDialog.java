package com.android.yunhu.health.doctor.dialog;

import android.content.Context;

/**
 * A notice with one button that closes it (e.g. "我知道了").
 */
public class CommonTipDialog extends AppDialog {

    public CommonTipDialog(Context context, String content, String button) {
        super(context, content);
        setButtons(null, button);
    }
}
