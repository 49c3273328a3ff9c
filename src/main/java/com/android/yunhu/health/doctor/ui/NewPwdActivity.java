/*
 * Inflates the new-password layout on the system-bar base activity and gives its binding a
 * NewPwdEvent built on this activity. Unlike most screens here, no title or icon is set.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseSystemBarActivity;
import com.android.yunhu.health.doctor.databinding.ActivityNewPwdBinding;
import com.android.yunhu.health.doctor.event.NewPwdEvent;

/**
 * Setting a new password (EXTRA_STRING phone, EXTRA_STRING2 the SMS code).
 */
public class NewPwdActivity extends BaseSystemBarActivity {
    public ActivityNewPwdBinding mActivityNewPwdBinding;

    @Override
    protected void initView() {
        // The binding is stored before the event is created, so the event can reach it through
        // this activity.
        mActivityNewPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_pwd);
        mActivityNewPwdBinding.setNewPwdEvent(new NewPwdEvent(this));
    }
}
