/*
 * Maps the thirteen views of the double12 fragment layout by id into an array and passes them to
 * Double12ActivityLayoutFragmentOneBinding. It then runs a rebind cycle that binds nothing, since
 * no variables exist. One dirty flag under the instance lock tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the double12_activity_layout_fragment_one layout. */
public class Double12ActivityLayoutFragmentOneBindingImpl extends Double12ActivityLayoutFragmentOneBinding {

    /**
     * Each id takes one of slots 1 to 12, and slot 0 is the root, hence the size 13 given to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.double12_activity_balance_bg, 1);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_ll, 2);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_icon, 3);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_icon2, 4);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_description, 5);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_sum, 6);
        sViewsWithIds.put(R.id.double12_activity_newborn_zone_ll, 7);
        sViewsWithIds.put(R.id.double12_activity_newborn_zone_top, 8);
        sViewsWithIds.put(R.id.double12_activity_newborn_zone_content, 9);
        sViewsWithIds.put(R.id.double12_activity_limit_time_discount_ll, 10);
        sViewsWithIds.put(R.id.double12_activity_limit_time_discount_top, 11);
        sViewsWithIds.put(R.id.double12_activity_limit_time_discount_content, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Double12ActivityLayoutFragmentOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private Double12ActivityLayoutFragmentOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as double12ActivityBgLayout and also kept as mboundView0 below, so the
        // background layout and the root are one view. Every other slot is cast to its field's
        // type; for example, lucky_draw_sum maps to 6, and bindings[6] becomes the sum TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, after super returned, so this
        // replaces its all-set bits with 0x1.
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
        // Returns false because the 0 passed as the observed-field count leaves no field to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps hasPendingBindings consistent with a
        // rebind in progress.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
