/*
 * Binds the ECG database list screen by mapping a SmartRefreshLayout, a ListView, an empty-state
 * layout and an included action bar. It forwards the title, an EcgDatabaseEvent, the left id and
 * the right text into the action bar binding. Setters store the value, set one bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, then passes only
 * changed values to includeTop before running its bindings. The list and refresh views receive no
 * values here; they are only handed to the superclass as fields.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEcgDatabaseBindingImpl extends ActivityEcgDatabaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the include, and 2 to 4 are the refresh
        // layout, list and empty-state layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refreshLayout id comes from the core module's R class and the others from this app's
        // R. Each id maps to the slot the constructor casts.
        sViewsWithIds.put(com.android.yunhu.health.module.core.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.listview, 3);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.ll_no_data, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEcgDatabaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEcgDatabaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, so slot 1 (the include) comes first and
        // slot 2 (the refresh layout) comes last.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings, so the next pass sets the event,
                // left id, right text and title on the include.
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
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns this layout has no such
        // variable.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setEcgDatabaseEvent((com.android.yunhu.health.doctor.event.EcgDatabaseEvent) variable);
        }
        else if (52 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (93 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setEcgDatabaseEvent(@Nullable com.android.yunhu.health.doctor.event.EcgDatabaseEvent EcgDatabaseEvent) {
        // The event owns bit 0x4. The title, left id and right text own 0x2, 0x8 and 0x10.
        this.mEcgDatabaseEvent = EcgDatabaseEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches no mask below. It only makes hasPendingBindings report work
                    // until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock means a setter called during the pass keeps its bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.yunhu.health.doctor.event.EcgDatabaseEvent ecgDatabaseEvent = mEcgDatabaseEvent;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;

        // Example: after only setEcgDatabaseEvent, the flags are 0x4. Then 0x4 & 0x24 is nonzero
        // while 0x28, 0x30 and 0x22 all give 0, so only the action bar event is passed on.
        if ((dirtyFlags & 0x24L) != 0) {
                includeTop.setActionBarEvent(ecgDatabaseEvent);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                includeTop.setTitle(title);
        }
        // Runs the include's bindings now, so the values just set on it reach its views in this
        // same pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): ecgDatabaseEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
