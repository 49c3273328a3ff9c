/*
 * Binds the doctor_info_layout layout by passing the component and root straight to
 * RootOnlyBinding, adding no views, variables or logic of its own.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the doctor_info_layout layout (its root only). */
public class DoctorInfoLayoutBindingImpl extends RootOnlyBinding {
    public DoctorInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
