package com.android.yunhu.health.doctor.dialog;

import android.app.Activity;

/**
 * The clinic's electronic contract is not valid, so no inspection can be ordered: the user can
 * call the salesman (mobile) or close.
 */
public class EContractVerifyDialog extends AppDialog {
    private final String content;
    private String mobile;
    private EContractDialogListener listener;

    public EContractVerifyDialog(Activity activity, String content) {
        super(activity, content);
        this.content = content;
        setButtons("拨打电话", "确定");
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        contentView.setText(content + "：" + mobile);
    }

    public void setListener(EContractDialogListener listener) {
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
            listener.call();
        }
    }

    public interface EContractDialogListener {
        void call();

        void sure();
    }
}
