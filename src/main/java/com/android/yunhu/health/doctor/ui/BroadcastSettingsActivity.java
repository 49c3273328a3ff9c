/*
 * Sets up the voice announcement screen in initView, inflating its layout through data binding.
 * Only the action bar is filled: a title, the black left arrow as the left icon and an
 * ActionBarEvent built on this activity.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * The voice announcement settings. Shown plainly: its title and the way back.
 */
public class BroadcastSettingsActivity extends BaseActivity {

    @Override
    protected void initView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_settings);
        // Variables are set by BR id, and setVariable returns false for any the layout does not
        // declare. So title, leftID and actionBarEvent must exist in activity_change_password's
        // sibling layout for this screen.
        binding.setVariable(BR.title, "播报设置");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
    }
}
