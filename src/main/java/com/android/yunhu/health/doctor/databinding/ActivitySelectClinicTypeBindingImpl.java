/*
 * Binds a screen whose root LinearLayout holds an included white action bar and a ListView, and
 * forwards five screen variables into that action bar. Each tracked setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits in one locked step, pushes only the changed values into the action
 * bar, and then runs the action bar's own pending bindings. Bit 0x40 is written by invalidateAll
 * and is part of every mask, so a full refresh pushes every forwarded value again.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectClinicTypeBindingImpl extends ActivitySelectClinicTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used. Slot 0 is the root layout, which includes
        // action_bar_white_layout into slot 1, and slot 2 is the list view registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.select_clinic_type_listview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectClinicTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectClinicTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included action bar is local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then stores this binding on the root view
        // so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any single bits are dropped. That is harmless
                // because 0x40 alone matches every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        // Routes a numeric variable id to its typed setter and returns false for an unknown id. A
        // value of the wrong type throws ClassCastException, and a null passed for the two Integer
        // ids throws NullPointerException when it is unboxed for the int setter.
        if (74 == variableId) {
            setLeftTxt((String) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (100 == variableId) {
            setSelectClinicTypeEvent((com.android.yunhu.health.doctor.event.SelectClinicTypeEvent) variable);
        }
        else if (81 == variableId) {
            setRightID((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftTxt(@Nullable String LeftTxt) {
        this.mLeftTxt = LeftTxt;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 marks the title. If only this bit is set, executeBindings matches it against
            // 0x44 and calls actionBar.setTitle, while 0x50, 0x48 and 0x60 give zero, so nothing
            // else is pushed.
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
    public void setSelectClinicTypeEvent(@Nullable com.android.yunhu.health.doctor.event.SelectClinicTypeEvent SelectClinicTypeEvent) {
        this.mSelectClinicTypeEvent = SelectClinicTypeEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Reading and clearing the flags together means that a setter running during this method
        // sets a fresh bit and gets its own later rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String mTitle = this.mTitle;
        // leftID
        int mLeftID = this.mLeftID;
        // selectClinicTypeEvent
        com.android.yunhu.health.doctor.event.SelectClinicTypeEvent mSelectClinicTypeEvent = this.mSelectClinicTypeEvent;
        // rightID
        int mRightID = this.mRightID;
        // Each test pairs the value's own bit with 0x40, so a value is pushed when it changed or
        // after invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionBar.setActionBarEvent(mSelectClinicTypeEvent);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.actionBar.setLeftID(mLeftID);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setTitle(mTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setRightID(mRightID);
        }
        // Runs the action bar's pending work only after the new values were handed to it, so its
        // views update in this same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): selectClinicTypeEvent
        flag 5 (0x20L): rightID
        flag 6 (0x40L): null
    flag mapping end*/
}
