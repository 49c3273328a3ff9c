/*
 * Gives item_pay_rule_layout a binding type of its own while RootOnlyBinding does the work: one
 * mapped slot, no variables, and a dirty flag cleared on each pass.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the item_pay_rule_layout layout (its root only). */
public class ItemPayRuleLayoutBindingImpl extends RootOnlyBinding {
    public ItemPayRuleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
