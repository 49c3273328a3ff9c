/*
 * Hands the item_news_page root to RootOnlyBinding; the binding refuses every variable, and its
 * passes only reset the dirty flag because no child view is bound.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the item_news_page layout (its root only). */
public class ItemNewsPageBindingImpl extends RootOnlyBinding {
    public ItemNewsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
