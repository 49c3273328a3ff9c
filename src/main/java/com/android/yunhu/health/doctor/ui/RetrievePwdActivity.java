/*
 * Wires two buttons over a phone field that is filled in before either is used. Send asks the
 * server for a captcha, using the trimmed phone, the forgot_password purpose and the device name,
 * and shows only failures in a snackbar. Next opens NewPwdActivity with the trimmed phone and
 * captcha. Neither step checks the fields first.
 */
package com.android.yunhu.health.doctor.ui;

import android.content.Intent;
import android.os.Message;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.utils.DeviceUtil;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;

/**
 * Recovering a forgotten password: the phone (EXTRA_STRING, from the login screen) gets an SMS
 * captcha, and both go on to NewPwdActivity, which sets the new password with them.
 */
public class RetrievePwdActivity extends BaseActivity {

    @Override
    protected void initView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_pwd);
        binding.setVariable(BR.title, "找回密码");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
        // The fields are found after setContentView, so the click lambdas below capture existing
        // EditTexts.
        EditText phone = findViewById(R.id.retrieve_phone);
        EditText captcha = findViewById(R.id.retrieve_captcha);
        // A missing extra gives null, which TextView shows as empty text.
        phone.setText(getIntent().getStringExtra("EXTRA_STRING"));
        // Each tap sends a new request and reads the phone at tap time, so edits made after the
        // screen opened are used.
        findViewById(R.id.retrieve_send).setOnClickListener(v -> APIManagerUtils.getInstance().sendCaptcha(
                phone.getText().toString().trim(), "forgot_password", DeviceUtil.Companion.getDeviceName(),
                new BaseHandler.MyHandler(this) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Success produces no message. Only a non-zero what, whose obj is the
                        // error text, shows a snackbar.
                        if (msg.what != 0) {
                            SnackbarUtil.showShorCenter(phone, (String) msg.obj);
                        }
                    }
                }));
        // The captcha is not checked here. Both trimmed strings go on as EXTRA_STRING and
        // EXTRA_STRING2, and an empty field arrives as an empty string.
        findViewById(R.id.retrieve_next).setOnClickListener(v -> startActivity(new Intent(this, NewPwdActivity.class)
                .putExtra("EXTRA_STRING", phone.getText().toString().trim())
                .putExtra("EXTRA_STRING2", captcha.getText().toString().trim())));
    }
}
