/*
 * Binds the fragment_one_mky_item layout by passing the component and root view straight to
 * RootOnlyBinding, with no view fields, variables or rebind logic of its own.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_one_mky_item layout (its root only). */
public class FragmentOneMkyItemBindingImpl extends RootOnlyBinding {
    public FragmentOneMkyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
