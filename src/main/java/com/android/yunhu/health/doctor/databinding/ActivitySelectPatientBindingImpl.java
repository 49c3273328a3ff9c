/*
 * Binds a patient-selection screen whose root LinearLayout holds an included white action bar, an
 * EditText and a ListView, and forwards an event handler, a title and leftID into the action bar.
 * The setters mark a dirty bit under the lock and request a rebind. executeBindings clears the
 * bits atomically, hands each changed value to the action bar, and runs the action bar's pending
 * bindings. Bit 0x10 comes from invalidateAll and is in all three masks, so it re-sends
 * everything.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectPatientBindingImpl extends ActivitySelectPatientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are used: 0 is the root, 1 is the included action bar, and 2 and 3 are the
        // edit text and list view registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.select_patient_edittext, 2);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.select_patient_listview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the action bar at local id 0. bindings[2] and bindings[3]
        // must match the order given to sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10, which alone satisfies every mask in
                // executeBindings.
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
        // Work still pending in the included action bar also makes this binding report pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 84, 90 and 52 are accepted, and anything else returns false. Passing a null for
        // id 52 fails on unboxing into setLeftID's int.
        if (84 == variableId) {
            setSelectPatientEvent((com.android.yunhu.health.doctor.event.SelectPatientEvent) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectPatientEvent(@Nullable com.android.yunhu.health.doctor.event.SelectPatientEvent SelectPatientEvent) {
        this.mSelectPatientEvent = SelectPatientEvent;
        synchronized(this) {
            // If only 0x2 is dirty, it matches the mask 0x12, so only setActionBarEvent runs. The
            // masks 0x18 and 0x14 give zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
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
        // Forwarded so the included action bar observes the same lifecycle as this screen.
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
        // The snapshot and reset happen under one lock, so a setter racing with this method leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectPatientEvent
        com.android.yunhu.health.doctor.event.SelectPatientEvent mSelectPatientEvent = this.mSelectPatientEvent;
        // title
        java.lang.String mTitle = this.mTitle;
        // leftID
        int mLeftID = this.mLeftID;
        // Each value is sent when its own bit or the full-refresh bit 0x10 is set.
        if ((dirtyFlags & 0x12L) != 0) {

            this.actionBar.setActionBarEvent(mSelectPatientEvent);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionBar.setLeftID(mLeftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionBar.setTitle(mTitle);
        }
        // Runs the action bar's own bindings after it received the new values.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): selectPatientEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): null
    flag mapping end*/
}
