/*
 * Wraps AppDialog around a content text and forwards its sure and cancel hooks to a listener set
 * after construction; each hook checks for null, so without a listener both taps are ignored.
 */
package com.android.yunhu.health.doctor.dialog;

import android.content.Context;

/**
 * A question with "取消" and "确定"; the listener hears which was tapped.
 */
public class PromptBoxDialog extends AppDialog {
    private PromptBoxDialogListener listener;

    public PromptBoxDialog(Context context, String content) {
        super(context, content);
    }

    public void setListener(PromptBoxDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSure() {
        if (listener != null) {
            listener.sure();
        }
    }

    @Override
    protected void onCancel() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public interface PromptBoxDialogListener {
        void sure();

        void cancel();
    }
}
