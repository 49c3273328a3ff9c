/*
 * Wraps the shared prompt with texts the caller chooses and passes both buttons on to one
 * listener.
 */
package com.android.yunhu.health.doctor.dialog;

import android.content.Context;

/**
 * A question with two named answers (e.g. "去签约认证" / "暂不认证").
 */
public class CommonDialog extends AppDialog {
    private Listener listener;

    public CommonDialog(Context context, String content, String sure, String cancel) {
        super(context, content);
        // The shared setter takes the cancel text first; a null cancel text hides that button and
        // leaves only the confirm one.
        setButtons(cancel, sure);
    }

    public void setListener(Listener listener) {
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

    public interface Listener {
        void sure();

        void cancel();
    }
}
