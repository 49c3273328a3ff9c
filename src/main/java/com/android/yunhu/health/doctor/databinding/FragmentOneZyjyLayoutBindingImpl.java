/*
 * Creates the concrete binding for fragment_one_zyjy_layout. mapBindings walks the inflated tree
 * once into a nine-slot array laid out by the static id table. The private constructor casts those
 * slots into the parent's eight fields, clears the root's tag, registers itself on the root and
 * marks itself dirty. The dirty-flag methods share mDirtyFlags under synchronized(this), and
 * executeBindings only resets it, because nothing is bound here.
 */
package com.android.yunhu.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;

public class FragmentOneZyjyLayoutBindingImpl extends FragmentOneZyjyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. R.id.recyclerView2 takes slot 7 and R.id.recyclerView slot 8, the
        // reverse of their field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_profession_examine, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.iv_zyjy_small_logo, 3);
        sViewsWithIds.put(R.id.tv_zyjy_samll_des, 4);
        sViewsWithIds.put(R.id.tvMore, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.recyclerView2, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneZyjyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOneZyjyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so bindings[8] goes to recyclerView and
        // bindings[7] to recyclerView2. Swapping the two indexes would still compile but exchange
        // the lists.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.yunhu.health.yhlibrary.widget.RoundAngleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.android.yunhu.health.doctor.widget.MyRecyclerView) bindings[8]
            , (com.android.yunhu.health.doctor.widget.MyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root. setRootTag then ties this binding to root, so a
        // later bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, and this call narrows it to 0x1. In
                // either state hasPendingBindings stays true until executeBindings clears the
                // flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
