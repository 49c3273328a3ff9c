package com.android.yunhu.health.doctor.dialog;

import android.app.Activity;
import android.view.Gravity;

/**
 * Tells which permissions the app is about to ask for and why, before the system asks.
 */
public class PermissionsListDialog extends AppDialog {
    private final PermissionsListDialogListener listener;

    public PermissionsListDialog(Activity activity, PermissionsListDialogListener listener) {
        super(activity, "相机：扫描二维码、拍摄照片\n电话：拨打患者和业务员电话\n存储：保存和上传图片、下载更新\n位置：查找附近诊所");
        this.listener = listener;
        setTitleText("需要以下权限");
        contentView.setGravity(Gravity.START);
        setButtons(null, "我知道了");
        setCancelable(false);
    }

    @Override
    protected void onSure() {
        if (listener != null) {
            listener.sure();
        }
    }

    public interface PermissionsListDialogListener {
        void sure();
    }
}
