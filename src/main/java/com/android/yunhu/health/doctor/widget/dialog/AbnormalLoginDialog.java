package com.android.yunhu.health.doctor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;

import java.lang.ref.WeakReference;

/**
 * Security check by SMS: the user asks for a captcha sent to the account's phone and types it;
 * the listener sends the SMS and checks the six digits once they are in.
 */
public class AbnormalLoginDialog extends Dialog {
    private static final int CAPTCHA_LENGTH = 6;
    private final String userName;
    private final TextView tipView, sendView;
    private final EditText captchaView;
    private WeakReference<OnActionListener> listener;
    private CountDownTimer countDown;

    public AbnormalLoginDialog(Context context, String userName) {
        super(context);
        this.userName = userName;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_dialog_abnormal_login);
        tipView = findViewById(R.id.abnormal_tip);
        sendView = findViewById(R.id.abnormal_send);
        captchaView = findViewById(R.id.abnormal_captcha);
        TextView phoneView = findViewById(R.id.abnormal_phone);
        phoneView.setText(userName != null && userName.length() == 11
                ? userName.substring(0, 3) + "****" + userName.substring(7) : userName);
        sendView.setOnClickListener(v -> sendSms());
        captchaView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OnActionListener l = listener();
                if (s.length() == CAPTCHA_LENGTH && l != null) {
                    l.onFinishInput(s.toString(), AbnormalLoginDialog.this.userName);
                }
            }
        });
    }

    public void setOnActionListener(WeakReference<OnActionListener> listener) {
        this.listener = listener;
    }

    public void setTipContent(String tip) {
        tipView.setText(tip);
    }

    private OnActionListener listener() {
        return listener == null ? null : listener.get();
    }

    private void sendSms() {
        OnActionListener l = listener();
        if (l == null) {
            return;
        }
        l.onSendSms(userName);
        sendView.setEnabled(false);
        countDown = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                sendView.setEnabled(true);
                sendView.setText("重新获取");
            }
        }.start();
    }

    @Override
    public void dismiss() {
        if (countDown != null) {
            countDown.cancel();
        }
        super.dismiss();
    }

    public interface OnActionListener {
        void onSendSms(String userName);

        void onFinishInput(String captcha, String userName);
    }
}
