/*
 * Binds the fragment_one_bottom_layout layout by passing the component and root view straight to
 * RootOnlyBinding, adding no view fields, variables or rebind logic of its own.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_one_bottom_layout layout (its root only). */
public class FragmentOneBottomLayoutBindingImpl extends RootOnlyBinding {
    public FragmentOneBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
