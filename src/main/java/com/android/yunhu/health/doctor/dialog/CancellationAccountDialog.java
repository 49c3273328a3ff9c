/*
 * Shows a fixed warning with 取消 and 确定注销 buttons; only confirming reaches the listener.
 */
package com.android.yunhu.health.doctor.dialog;

import android.content.Context;

/**
 * Asks before the account is cancelled for good.
 */
public class CancellationAccountDialog extends AppDialog {
    private CancellationAccountDialogListener listener;

    public CancellationAccountDialog(Context context) {
        super(context, "注销后，账号的所有信息将被清除且无法恢复，确定要注销账号吗？");
        setTitleText("注销账号");
        setButtons("取消", "确定注销");
    }

    public void setListener(CancellationAccountDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSure() {
        if (listener != null) {
            listener.cancellationAccount();
        }
    }

    /**
     * Cancelling only closes the dialog, which the shared click handler has already done.
     */
    @Override
    protected void onCancel() {
    }

    public interface CancellationAccountDialogListener {
        void cancellationAccount();
    }
}
