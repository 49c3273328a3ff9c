/*
 * Passes the component and root of item_recommended_top_layout to RootOnlyBinding, which maps a
 * single slot for the root and refuses every variable id.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the item_recommended_top_layout layout (its root only). */
public class ItemRecommendedTopLayoutBindingImpl extends RootOnlyBinding {
    public ItemRecommendedTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
