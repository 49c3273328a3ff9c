/*
 * Builds the fragment_one_kysc_layout binding from an inflated root. mapBindings fills a ten-slot
 * array through the id map, the constructor hands slots 1 to 9 to the parent in its parameter
 * order, and slot 0 is kept as the root LinearLayout. It then requests the first rebind. The dirty
 * word, read and written only under the object's lock, is the sole state, and each rebind just
 * clears it because the layout has no variables or observed fields.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the fragment_one_kysc_layout layout. */
public class FragmentOneKyscLayoutBindingImpl extends FragmentOneKyscLayoutBinding {

    /**
     * Slot 0 is reserved for the root, so the nine mapped views take slots 1 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_kytitle, 1);
        sViewsWithIds.put(R.id.tv_kymore, 2);
        sViewsWithIds.put(R.id.yhky, 3);
        sViewsWithIds.put(R.id.ivYp, 4);
        sViewsWithIds.put(R.id.tvYp, 5);
        sViewsWithIds.put(R.id.ivYl, 6);
        sViewsWithIds.put(R.id.tvYl, 7);
        sViewsWithIds.put(R.id.mky1, 8);
        sViewsWithIds.put(R.id.mky2, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneKyscLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentOneKyscLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices do not follow parameter order: ivYl, the first parameter, reads slot 6, ivYp
        // reads slot 4, and yhky, the last, reads slot 3. Passing slot 5, a TextView, where an
        // ImageView is expected would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.android.yunhu.health.doctor.widget.MkyCustomView) bindings[8]
            , (com.android.yunhu.health.doctor.widget.MkyCustomView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding because there are no variables.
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
        // No variables exist here, so any id returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; nothing is applied to views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    /**
     * Starts as all ones so the binding counts as pending until invalidateAll sets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
