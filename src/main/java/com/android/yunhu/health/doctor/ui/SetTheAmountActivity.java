/*
 * Inflates the amount screen with data binding and gives the binding a SetTheAmountEvent tied to
 * this activity. The event object holds the screen's behaviour.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivitySetTheAmountBinding;
import com.android.yunhu.health.doctor.event.SetTheAmountEvent;

/**
 * Charging the chosen patient (YunhuYJ.surveyorBean) an amount by a pay channel.
 */
public class SetTheAmountActivity extends BaseActivity {
    /**
     * Null until initView has run. It is public, so code outside this class can reach the views
     * through it.
     */
    public ActivitySetTheAmountBinding setTheAmountBinding;

    @Override
    protected void initView() {
        setTheAmountBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_the_amount);
        setTheAmountBinding.setSetTheAmountEvent(new SetTheAmountEvent(this));
    }
}
