/*
 * Inflates the clinic-picture layout and sets the left arrow with 诊所图片 as left text, with no
 * title. It then hands the screen's events to a PicShowEvent built on this activity.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityShowPicBinding;
import com.android.yunhu.health.doctor.event.PicShowEvent;

/**
 * A clinic's pictures (EXTRA_STRING: the clinic's account).
 */
public class PicShowActivity extends BaseActivity {

    @Override
    protected void initView() {
        ActivityShowPicBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_show_pic);
        binding.setLeftID(R.drawable.icon_left_arrow_black);
        binding.setLeftTxt("诊所图片");
        binding.setPicShowEvent(new PicShowEvent(this));
    }
}
