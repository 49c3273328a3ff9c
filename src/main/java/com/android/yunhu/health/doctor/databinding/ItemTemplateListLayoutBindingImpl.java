/*
 * Hands the item_template_list_layout root to RootOnlyBinding, whose passes bind nothing and whose
 * setVariable returns false for every id.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the item_template_list_layout layout (its root only). */
public class ItemTemplateListLayoutBindingImpl extends RootOnlyBinding {
    public ItemTemplateListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
