/*
 * Binds the clinic_basic_information layout by passing the component and root straight to
 * RootOnlyBinding, adding no views, variables or logic of its own.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the clinic_basic_information layout (its root only). */
public class ClinicBasicInformationBindingImpl extends RootOnlyBinding {
    public ClinicBasicInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
