/*
 * Binds a layout whose linear root holds an included white action bar, a SmartRefreshLayout and a
 * list view, and forwards three variables (title, left id and an event object) into the included
 * bar. Setters mark bits in mDirtyFlags and request a rebind. executeBindings then clears the bits
 * under the lock and calls only the bar setters whose bits are set. The action-bar binding is
 * registered as observable field 0, so a change it reports marks bit 0x1 through onFieldChange.
 * invalidateAll sets bit 0x10, which every mask includes, to push all values at once.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.yunhu.health.doctor.R;

public class ActivitySystemMsgBindingImpl extends ActivitySystemMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, included bar 1, refresh layout 2 and list view 3; the refresh
        // layout's id comes from the core module's R class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.module.core.R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.lv_systemmsglist, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySystemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySystemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is registered: the included action bar, seen as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with the invalidate bit so the first pass
        // sends every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask in executeBindings (0x10 & 0x18 = 0x10), so every bar
                // setter runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout has no variable for; casts throw on wrong types, and a
        // null Integer fails on unboxing before setLeftID runs.
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (104 == variableId) {
            setSystemMsgEvent((com.android.yunhu.health.doctor.event.SystemMsgEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 belongs to the action-bar field, so the title uses 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSystemMsgEvent(@Nullable com.android.yunhu.health.doctor.event.SystemMsgEvent SystemMsgEvent) {
        this.mSystemMsgEvent = SystemMsgEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only a change with field id 0 marks bit 0x1 and returns true, which lets the base class
        // schedule a rebind; no mask in executeBindings contains 0x1, so such a pass calls no bar
        // setter and only re-executes the bar's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps setter calls made during this pass flagged for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.event.SystemMsgEvent systemMsgEvent = mSystemMsgEvent;

        // Example: after setSystemMsgEvent alone the flags are 0x8, so only this 0x18 test passes
        // and just the bar's event is replaced.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setActionBarEvent(systemMsgEvent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Applies the bar's pending changes straight away, including ones flagged only by bit 0x1.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): systemMsgEvent
        flag 4 (0x10L): null
    flag mapping end*/
}
