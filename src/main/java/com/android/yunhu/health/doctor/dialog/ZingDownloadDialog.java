package com.android.yunhu.health.doctor.dialog;

import android.content.Context;

/**
 * How to hand the payment QR code to a patient who is not at the counter.
 */
public class ZingDownloadDialog extends AppDialog {

    public ZingDownloadDialog(Context context) {
        super(context, "请截屏保存收款二维码，发送给患者，患者用微信或支付宝扫码即可完成支付。");
        setTitleText("保存二维码");
        setButtons(null, "我知道了");
    }
}
