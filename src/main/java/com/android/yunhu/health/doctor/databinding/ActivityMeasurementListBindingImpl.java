package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the activity_measurement_list layout: title, left icon and handler go to its white action bar. */
public class ActivityMeasurementListBindingImpl extends WhiteBarScreenBinding {
    public ActivityMeasurementListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
