/*
 * Binds the patient message screen, which has four view slots: the root, the included action bar,
 * a refresh layout and a session list. Three variables (event, title and left id) reach the action
 * bar through setters or setVariable. Each setter stores its value, sets a dirty bit under lock
 * and schedules a rebind, and executeBindings pushes only changed values. This screen has no
 * right-text variable, so the action bar's right text is never set from here. Bits are event 0x2,
 * title 0x4, left id 0x8, and full invalidate 0x10.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPatientMsgBindingImpl extends ActivityPatientMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root LinearLayout, index 1 the included action bar, index 2
        // the refresh layout and index 3 the session list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.module.core.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.lv_sessionlist, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatientMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-element array from one walk of the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPatientMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets onFieldChange watch the included action bar in slot 0.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because it calls actionBar.invalidateAll. It narrows
        // mDirtyFlags from all ones to 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit is 0x10 here because only three variable bits come
                // before it.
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
        // Accepts ids 35, 90 and 52 only. Id 93, which sets right text on the management screens,
        // returns false here. For id 52 the value must be a non-null Integer, because it is
        // unboxed.
        if (35 == variableId) {
            setPatientMsgEvent((com.android.yunhu.health.doctor.event.PatientMsgEvent) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatientMsgEvent(@Nullable com.android.yunhu.health.doctor.event.PatientMsgEvent PatientMsgEvent) {
        this.mPatientMsgEvent = PatientMsgEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules a later executeBindings, so setting title and left id back to
        // back costs one pass.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar follows the same lifecycle owner as this screen.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Field id 0 of the action bar sets bit 0x1. No mask in executeBindings includes 0x1, so
        // the bit only keeps the binding pending until cleared.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Copy-and-clear under the lock keeps bits set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.event.PatientMsgEvent patientMsgEvent = mPatientMsgEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;

        // Each mask pairs one variable bit with 0x10: 0x12 for the event, 0x18 for left id and
        // 0x14 for title.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setActionBarEvent(patientMsgEvent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Applies the included action bar's pending bindings in this same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActionBar
        flag 1 (0x2L): patientMsgEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): null
    flag mapping end*/
}
