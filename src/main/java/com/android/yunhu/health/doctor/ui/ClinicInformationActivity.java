/*
 * Inflates the clinic information layout through data binding in initView. Only the action bar is
 * filled: title text, black left arrow and an ActionBarEvent built on this activity. Everything
 * else shown comes from the layout itself.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * The clinic's information. Shown plainly: its title and the way back.
 */
public class ClinicInformationActivity extends BaseActivity {

    @Override
    protected void initView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_clinic_information);
        // These are untyped setVariable calls, so a name the layout does not declare is silently
        // skipped.
        binding.setVariable(BR.title, "诊所信息");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
    }
}
