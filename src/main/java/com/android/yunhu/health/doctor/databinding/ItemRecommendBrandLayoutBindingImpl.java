/*
 * Binds item_recommend_brand_layout through RootOnlyBinding; with no variables or observed fields,
 * rebinding only resets the dirty flag that hasPendingBindings reads.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the item_recommend_brand_layout layout (its root only). */
public class ItemRecommendBrandLayoutBindingImpl extends RootOnlyBinding {
    public ItemRecommendBrandLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
