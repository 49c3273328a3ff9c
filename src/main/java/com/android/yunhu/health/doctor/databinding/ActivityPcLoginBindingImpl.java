package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the activity_pc_login layout: title, left icon and handler go to its white action bar. */
public class ActivityPcLoginBindingImpl extends WhiteBarScreenBinding {
    public ActivityPcLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
