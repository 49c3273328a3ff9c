/*
 * Inflates the settings screen with data binding and gives the binding a SettingEvent tied to this
 * activity. The event object handles what the user does on the screen.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivitySettingBinding;
import com.android.yunhu.health.doctor.event.SettingEvent;

/**
 * The settings: cache, update, password, devices, login ways, agreements, log out.
 */
public class SettingActivity extends BaseActivity {
    /**
     * Null until initView has run. It is public, so other classes can reach the views through it.
     */
    public ActivitySettingBinding settingBinding;

    @Override
    protected void initView() {
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setSettingEvent(new SettingEvent(this));
    }
}
