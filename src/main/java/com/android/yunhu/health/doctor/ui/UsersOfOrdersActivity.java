/*
 * Shows the shared plain layout for user orders. Only its included action bar is bound, and it
 * gets the title, the back-arrow icon and an ActionBarEvent for this activity.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * The orders of the clinic's users. Shown plainly: its title and the way back.
 */
public class UsersOfOrdersActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.app_activity_plain);
        // The content view is set without binding and the action bar is then looked up by id. Its
        // layout must therefore be a data-binding layout for bind to work.
        ViewDataBinding binding = DataBindingUtil.bind(findViewById(R.id.plain_action_bar));
        binding.setVariable(BR.title, "用户订单");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
    }
}
