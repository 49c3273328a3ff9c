package com.android.yunhu.health.doctor.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.yunhu.health.doctor.base.YunhuYJ;

/**
 * Sends the patient a text message that the order is paid; the doctor picks the recipient in the
 * messaging app. Once sent, the payment page offers it no more (YunhuYJ.send_num).
 */
public class SendDialog extends AppDialog {
    private final Context context;
    private final String message;

    public SendDialog(Context context, String orderNo, String name, String hospitalName) {
        super(context, "");
        this.context = context;
        message = "【" + hospitalName + "】" + name + "您好，您的检验订单" + orderNo + "已支付成功，请按时到诊所采样。";
        setTitleText("发送信息给患者");
        contentView.setText(message);
        setButtons("取消", "发送");
    }

    @Override
    protected void onSure() {
        YunhuYJ.getInstance().send_num = 1;
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message));
    }
}
