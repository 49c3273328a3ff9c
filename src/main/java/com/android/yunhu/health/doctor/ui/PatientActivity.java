/*
 * Inflates the patient layout through its generated binding and hands the screen's events to a
 * PatientEvent built on this activity. The binding is held in a public field that is set before
 * that event is created.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityPatientBinding;
import com.android.yunhu.health.doctor.event.PatientEvent;

/**
 * A patient's details: tags, visits, orders, chat and call.
 */
public class PatientActivity extends BaseActivity {
    public ActivityPatientBinding mPatientBinding;

    @Override
    protected void initView() {
        mPatientBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient);
        mPatientBinding.setPatientEvent(new PatientEvent(this));
    }
}
