/*
 * Inflates the online customer service layout through data binding in initView. Its action bar
 * gets a title, the black left arrow as the left icon and an ActionBarEvent built on this
 * activity; nothing else is bound.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * Customer service for a patient. Shown plainly: its title and the way back.
 */
public class CustomerServiceActivity extends BaseActivity {

    @Override
    protected void initView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service);
        // Set by BR id, so a layout lacking any of these variables leaves that setting out without
        // error.
        binding.setVariable(BR.title, "在线客服");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
    }
}
