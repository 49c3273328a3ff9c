package com.android.yunhu.health.doctor.dialog;

import android.app.Activity;

/**
 * The clinic's contract has a problem: the user may still look at the projects, or go and deal
 * with the contract.
 */
public class CanOrderDialog extends AppDialog {
    private CanOrderDialogListener listener;

    public CanOrderDialog(Activity activity, String content) {
        super(activity, content);
        setButtons("查看项目", "去处理");
    }

    public void setListener(CanOrderDialogListener listener) {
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
            listener.order();
        }
    }

    public interface CanOrderDialogListener {
        /** Look at the projects anyway. */
        void order();

        /** Deal with the contract. */
        void sure();
    }
}
