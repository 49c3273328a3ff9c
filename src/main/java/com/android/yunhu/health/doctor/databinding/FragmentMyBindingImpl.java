/*
 * Wraps the root view of fragment_my and passes the binding component and root straight to
 * RootOnlyBinding, adding no views or variables.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_my layout (its root only). */
public class FragmentMyBindingImpl extends RootOnlyBinding {
    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
