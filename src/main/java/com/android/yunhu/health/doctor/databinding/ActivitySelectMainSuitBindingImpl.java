/*
 * Binds a screen whose root LinearLayout contains an included white action bar and a
 * TagFlowLayout, forwarding a title, an event handler, leftID and right-side text into that action
 * bar. Every setter records a dirty bit under the lock and requests a rebind. executeBindings
 * swaps the bits out, passes each changed value to the action bar, and finally runs the action
 * bar's pending bindings. Bit 0x20 is written by invalidateAll and appears in every mask, so it
 * forces all four values through.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectMainSuitBindingImpl extends ActivitySelectMainSuitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the root, 1 is the included action bar, and 2 is the flow
        // layout found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.select_main_suit, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectMainSuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMainSuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 means one observed local field, the action bar at id 0. bindings[1] and
        // bindings[2] are cast in the same slot order that mapBindings filled.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a full refresh. The field initializer's all-ones value is
        // replaced here by 0x20 before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        // The included binding is invalidated first, so its own views also refresh when
        // executeBindingsOn runs later.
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
        // Variable id 1 reaches the event setter and 93 reaches the right text. Any id not listed
        // returns false and changes nothing. A null Integer for id 52 throws NullPointerException
        // on unboxing.
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setSelectMainSuitEvent((com.android.yunhu.health.doctor.event.SelectMainSuitEvent) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (93 == variableId) {
            setRightTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setSelectMainSuitEvent(@Nullable com.android.yunhu.health.doctor.event.SelectMainSuitEvent SelectMainSuitEvent) {
        this.mSelectMainSuitEvent = SelectMainSuitEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            // If only 0x10 is dirty, 0x10 & 0x30 is nonzero, so executeBindings passes rightTxt to
            // the action bar. The masks 0x24, 0x28 and 0x22 give zero, so the title, event and
            // leftID are not re-sent.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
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
        // Field id 0 from the action bar sets bit 0x1 and returns true to report a change. Other
        // field ids are ignored and return false.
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
            // Taking and zeroing the flags inside the lock lets a concurrent setter's bit survive
            // for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String mTitle = this.mTitle;
        // selectMainSuitEvent
        com.android.yunhu.health.doctor.event.SelectMainSuitEvent mSelectMainSuitEvent = this.mSelectMainSuitEvent;
        // leftID
        int mLeftID = this.mLeftID;
        // rightTxt
        java.lang.String mRightTxt = this.mRightTxt;
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionBar.setActionBarEvent(mSelectMainSuitEvent);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionBar.setLeftID(mLeftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setRightTxt(mRightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setTitle(mTitle);
        }
        // Called last so the action bar applies the values just set on it in this same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): selectMainSuitEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
