/*
 * Binds the doctor edit screen by mapping a root LinearLayout, an EditText and an included action
 * bar layout, then forwarding four variables (title, left id, right text and an edit event) into
 * that action bar binding. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits under the object lock and pushes
 * only the changed values into includeTop. Slot numbers in the static tables must match the casts
 * in the constructor.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDoctorEditBindingImpl extends ActivityDoctorEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used: 0 is the root, 1 is the included action bar and 2 is the
        // EditText with an id. mapBindings fills an array of this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root (index 0) and lands in slot 1, which is the slot the
        // constructor casts to ActionBarWhiteLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.doctor_detail_info, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoctorEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id, 0, that onFieldChange handles for the include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so the next pass pushes all
                // four values. For example, 0x20 & 0x22 is nonzero, so the title is set even if
                // setTitle was never called.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own views are redone along with this
        // layout.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this layout has dirty bits or if the included action bar still
            // has unapplied bindings.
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
        // Unknown ids leave this false, so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (93 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setDoctorEditEvent((com.android.yunhu.health.doctor.event.DoctorEditEvent) variable);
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
            // The title owns bit 0x2. The left id, right text and event own 0x4, 0x8 and 0x10 in
            // their setters below.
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
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setDoctorEditEvent(@Nullable com.android.yunhu.health.doctor.event.DoctorEditEvent DoctorEditEvent) {
        this.mDoctorEditEvent = DoctorEditEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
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
                    // Bit 0x1 is in no mask in executeBindings. It only keeps hasPendingBindings
                    // true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter running during the pass sets its bit
        // after the clear, so that change is picked up next time rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.yunhu.health.doctor.event.DoctorEditEvent doctorEditEvent = mDoctorEditEvent;

        // Example: after only setRightTxt, the flags are 0x8. Then 0x8 & 0x30 is 0 and 0x8 & 0x28
        // is 0x8, so only the include's right text is updated.
        if ((dirtyFlags & 0x30L) != 0) {
                includeTop.setActionBarEvent(doctorEditEvent);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                includeTop.setTitle(title);
        }
        // Runs the include's own pending bindings now, after the values above have been pushed
        // into it.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): doctorEditEvent
        flag 5 (0x20L): null
    flag mapping end*/
}
