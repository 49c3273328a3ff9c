/*
 * Binds the item_drug_layout tree through RootOnlyBinding, which maps only the root, clears its
 * tag and queues one rebind that resets the dirty flag.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the item_drug_layout layout (its root only). */
public class ItemDrugLayoutBindingImpl extends RootOnlyBinding {
    public ItemDrugLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
