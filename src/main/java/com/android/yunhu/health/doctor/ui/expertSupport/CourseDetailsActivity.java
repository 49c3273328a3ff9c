/*
 * Binds the whole course-details layout and gives it the title, the back-arrow icon and an
 * ActionBarEvent for this activity. Nothing else on the screen is filled in here.
 */
package com.android.yunhu.health.doctor.ui.expertSupport;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * A course of the expert support. Shown plainly: its title and the way back.
 */
public class CourseDetailsActivity extends BaseActivity {

    @Override
    protected void initView() {
        // Unlike the plain screens, the full layout is bound at its root. The layout itself must
        // declare the three action-bar variables.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_course_details);
        binding.setVariable(BR.title, "课程详情");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
    }
}
