/*
 * Builds the agreement text with two tappable document names, each opening WebviewActivity with
 * its URL, and maps the shared dialog's two buttons to the listener. In non-asking mode only the
 * confirm button shows, and tapping it still calls listener.sure.
 */
package com.android.yunhu.health.doctor.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.ui.WebviewActivity;

/**
 * The user agreement and privacy policy. Asking (on a first start) it offers "不同意" (listener
 * cancel) and "同意" (listener sure); otherwise it only shows them. Both documents open from
 * their names.
 */
public class AgreementDialog extends AppDialog {
    private final AgreementDialogListener listener;

    public AgreementDialog(Activity activity, AgreementDialogListener listener, boolean asking) {
        super(activity, "");
        this.listener = listener;
        setTitleText("用户协议与隐私政策");
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用医生端！我们依据相关法律制定了");
        link(activity, text, "《用户协议》", Constant.SERVICE_PROTOCOL);
        text.append("和");
        link(activity, text, "《隐私政策》", Constant.PRIVACY_PROTOCOL);
        text.append("，请您在使用前仔细阅读并充分理解。我们会在您同意后收集提供服务所必需的信息，"
                + "并申请相机、电话、存储和位置权限，用于扫码、拨打电话、保存图片和查找附近诊所。");
        contentView.setText(text);
        contentView.setGravity(Gravity.START);
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        if (asking) {
            setButtons("不同意", "同意");
            // The back key and outside taps can't close it, so the user must choose one of the two
            // buttons.
            setCancelable(false);
        } else {
            setButtons(null, "我知道了");
        }
    }

    private static void link(Activity activity, SpannableStringBuilder text, String name, String url) {
        // start is read before the append, so the span covers exactly the name: with 19 characters
        // before it, the 6-character first name is spanned from 19 to 25.
        int start = text.length();
        text.append(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL travels under the extra key "EXTRA_STRING".
                activity.startActivity(new Intent(activity, WebviewActivity.class).putExtra("EXTRA_STRING", url));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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

    public interface AgreementDialogListener {
        void cancel();

        void sure();
    }
}
