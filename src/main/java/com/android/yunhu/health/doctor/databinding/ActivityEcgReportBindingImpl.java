/*
 * Binds the ECG report screen's layout to four variables (title, left id, right text and an
 * EcgReportEvent) and forwards all of them to the included white action bar binding. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, pushes only the matching values into includeTop, and then
 * runs the include's own pending bindings. The bit for a change of the include itself is set from
 * onFieldChange.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEcgReportBindingImpl extends ActivityEcgReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1}, 
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.iv_img, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEcgReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of exactly 3 entries, matching
        // the slot numbers registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEcgReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and matches the single id 0 (includeTop)
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the 0x20 bit, which is enough
        // for the first executeBindings to push every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // contains 0x20, so this one bit forces all four setter calls on the include.
                mDirtyFlags = 0x20L;
        }
        // Cascades the full invalidation to the included action bar so it also rebinds completely.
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
        // Pending work in the include counts too, even when this binding's own flags are clear.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ids of the generated binding variables
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (93 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setEcgReportEvent((com.android.yunhu.health.doctor.event.EcgReportEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // Setters share one order: store the field first, then set the bit, so a rebind triggered
        // by the flag always reads the new value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setEcgReportEvent(@Nullable com.android.yunhu.health.doctor.event.EcgReportEvent EcgReportEvent) {
        this.mEcgReportEvent = EcgReportEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
    /**
     * Only fieldId 0 (the whole include changed) sets flag 0x1 and returns true so the base class
     * treats it as a real change; other field ids are ignored.
     */
    private boolean onChangeIncludeTop(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // 0 stands for a change of all properties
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
        // Takes a snapshot of the flags and clears them under the same lock, so a setter that runs
        // while bindings execute sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.yunhu.health.doctor.event.EcgReportEvent ecgReportEvent = mEcgReportEvent;

        // Each mask is one variable's bit plus the full-invalidate bit 0x20; for example, after
        // only setTitle the flags are 0x2, so 0x2 & 0x22 is nonzero and only setTitle reaches the
        // include.
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setActionBarEvent(ecgReportEvent);
        }
        // Runs unconditionally after the values are forwarded, so the include applies what it just
        // received in the same pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): ecgReportEvent
        flag 5 (0x20L): null
    flag mapping end*/
}
