/*
 * Binds the community screen layout by passing four variables to the included white action bar
 * (includeTop): a title, the screen's event object, a left id and a right id. The list view and
 * the refresh layout are only exposed as views and get no values. Setters store the value, set one
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, calls only the include setters whose masks match, then runs the include's own bindings.
 * invalidateAll sets 0x20, which every mask contains, so construction ends with a full bind.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count passed to mapBindings: slot 0 is the root, slot 1 the
        // included action bar, and slots 2 and 3 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.module.core.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.fragment_home_community_lv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: includeTop, 0x2: title, 0x4: event, 0x8: leftID, 0x10: rightID, 0x20: rebind all
    private long mDirtyFlags = -1L;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor lists its views. The 1 counts the
        // single observed local field, includeTop.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[3]
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the view fields are assigned, so the first pass can push every variable into
        // the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own matches every mask in executeBindings, so it replaces any
                // earlier bits.
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include tracks its own dirty bits, so it is asked separately.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The left and right id arrive as Integer and are unboxed into
        // int setters, so they must not be null.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setFragmentCommunityEvent((com.android.yunhu.health.doctor.event.expertSupport.FragmentCommunityEvent) variable);
        }
        else if (52 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setRightID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setFragmentCommunityEvent(@Nullable com.android.yunhu.health.doctor.event.expertSupport.FragmentCommunityEvent FragmentCommunityEvent) {
        this.mFragmentCommunityEvent = FragmentCommunityEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setRightID(int rightID) {
        this.mRightID = rightID;
        synchronized(this) {
            // Example: with nothing else pending, this leaves 0x10. Only the 0x30 mask matches it,
            // so executeBindings calls includeTop.setRightID alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask below contains 0x1, so an include change only causes a pass that
                        // ends at executeBindingsOn(includeTop).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means bits set by a setter during the pass
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.yunhu.health.doctor.event.expertSupport.FragmentCommunityEvent fragmentCommunityEvent = mFragmentCommunityEvent;
        int leftID = mLeftID;
        int rightID = mRightID;
        // Each mask pairs one variable bit with 0x20, so a full rebind hands on all four values,
        // including a null event or title.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setActionBarEvent(fragmentCommunityEvent);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setRightID(rightID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setTitle(title);
        }
        // Runs after the include has received this pass's values, so it binds them in the same
        // frame.
        executeBindingsOn(includeTop);
    }
}
