/*
 * Finds the child views of a project row by id and hands them to the abstract parent. It also
 * keeps a dirty-flag word that only records whether a binding pass is due; with no variables, a
 * pass changes no view.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the item_project_child_layout layout. */
public class ItemProjectChildLayoutBindingImpl extends ItemProjectChildLayoutBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root
     * LinearLayout, so the ids take slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_child_layout_iv, 1);
        sViewsWithIds.put(R.id.item_project_child_name, 2);
        sViewsWithIds.put(R.id.item_project_child_cost, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProjectChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemProjectChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the parent in its parameter order (cost, name, image), which is the
        // reverse of the slot numbers 3, 2, 1 assigned above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag, then setRootTag records this binding on the root, and
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1;
     * executeBindings resets it to 0, after which hasPendingBindings reports false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
