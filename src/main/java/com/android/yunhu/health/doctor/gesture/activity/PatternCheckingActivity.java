/*
 * Shows the screen for logging in by drawing the gesture pattern. Its handling goes to a
 * PatternCheckingEvent bound into the activity_pattern_checking layout.
 */
package com.android.yunhu.health.doctor.gesture.activity;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityPatternCheckingBinding;
import com.android.yunhu.health.doctor.gesture.event.PatternCheckingEvent;

/**
 * Logging in by drawing the gesture pattern.
 */
public class PatternCheckingActivity extends BaseActivity {
    public ActivityPatternCheckingBinding patternCheckingBinding;

    @Override
    protected void initView() {
        // The content view must exist before the event is bound, so that the layout's handlers
        // reach it.
        patternCheckingBinding = DataBindingUtil.setContentView(this, R.layout.activity_pattern_checking);
        patternCheckingBinding.setPatternCheckingEvent(new PatternCheckingEvent(this));
    }
}
