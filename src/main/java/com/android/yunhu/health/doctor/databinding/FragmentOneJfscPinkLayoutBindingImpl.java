/*
 * Binds the fragment_one_jfsc_pink_layout layout by passing the component and root view directly
 * to RootOnlyBinding, with no view fields, variables or rebind logic added.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_one_jfsc_pink_layout layout (its root only). */
public class FragmentOneJfscPinkLayoutBindingImpl extends RootOnlyBinding {
    public FragmentOneJfscPinkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
