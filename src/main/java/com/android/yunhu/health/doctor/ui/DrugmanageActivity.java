/*
 * Inflates the drug management layout through its generated ActivityDrugmanageBinding in initView.
 * It sets the title, the black left arrow as the left icon and a DrugManageEvent built on this
 * activity.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityDrugmanageBinding;
import com.android.yunhu.health.doctor.event.DrugManageEvent;

/**
 * The clinic's drug store, with its filter and sort lists.
 */
public class DrugmanageActivity extends BaseActivity {

    @Override
    protected void initView() {
        ActivityDrugmanageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_drugmanage);
        binding.setTitle("药品管理");
        binding.setLeftID(R.drawable.icon_left_arrow_black);
        // Typed setters exist only for variables the layout declares, so renaming one there breaks
        // this class at compile time.
        binding.setDrugManageEvent(new DrugManageEvent(this));
    }
}
