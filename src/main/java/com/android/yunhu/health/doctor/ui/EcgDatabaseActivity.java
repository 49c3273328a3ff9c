/*
 * Inflates the ECG database layout through its generated ActivityEcgDatabaseBinding in initView.
 * It sets the title, the black left arrow as the left icon and an EcgDatabaseEvent built on this
 * activity.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityEcgDatabaseBinding;
import com.android.yunhu.health.doctor.event.EcgDatabaseEvent;

/**
 * The ECG records.
 */
public class EcgDatabaseActivity extends BaseActivity {

    @Override
    protected void initView() {
        ActivityEcgDatabaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ecg_database);
        binding.setTitle("心电数据库");
        binding.setLeftID(R.drawable.icon_left_arrow_black);
        // Typed setters tie this class to the layout's declared variables; a renamed variable
        // fails at compile time.
        binding.setEcgDatabaseEvent(new EcgDatabaseEvent(this));
    }
}
