/*
 * Shows the switches for face and gesture login. Their handling goes to a LoginSettingEvent bound
 * into the activity_login_setting layout.
 */
package com.android.yunhu.health.doctor.gesture.activity;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityLoginSettingBinding;
import com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent;

/**
 * Switching face and gesture login on and off.
 */
public class LoginSettingActivity extends BaseActivity {
    public ActivityLoginSettingBinding loginSettingBinding;

    @Override
    protected void initView() {
        // The layout is set as content first; binding the event afterwards connects the layout's
        // handlers to it.
        loginSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_setting);
        loginSettingBinding.setLoginSettingEvent(new LoginSettingEvent(this));
    }
}
