/*
 * Binds item_add_drug_layout by passing its component and root view straight to RootOnlyBinding's
 * constructor. It adds no views or variables of its own.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the item_add_drug_layout layout (its root only). */
public class ItemAddDrugLayoutBindingImpl extends RootOnlyBinding {
    public ItemAddDrugLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
