/*
 * Shows the screen for setting the gesture pattern. Its handling goes to a PatternSettingEvent
 * bound into the activity_pattern_setting layout.
 */
package com.android.yunhu.health.doctor.gesture.activity;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityPatternSettingBinding;
import com.android.yunhu.health.doctor.gesture.event.PatternSettingEvent;

/**
 * Setting the gesture pattern.
 */
public class PatternSettingActivity extends BaseActivity {
    public ActivityPatternSettingBinding patternSettingBinding;

    @Override
    protected void initView() {
        // The layout becomes the content first; the event is then bound so that its handlers are
        // connected.
        patternSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_pattern_setting);
        patternSettingBinding.setPatternSettingEvent(new PatternSettingEvent(this));
    }
}
