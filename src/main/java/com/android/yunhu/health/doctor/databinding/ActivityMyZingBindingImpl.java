package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the activity_my_zing layout: title, left icon and handler go to its white action bar. */
public class ActivityMyZingBindingImpl extends WhiteBarScreenBinding {
    public ActivityMyZingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
