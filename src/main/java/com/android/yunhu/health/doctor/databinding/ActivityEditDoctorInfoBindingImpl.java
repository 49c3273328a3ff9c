/*
 * Binds the edit-doctor-info screen to a title, a left id and an EditDoctorInfoEvent, and passes
 * each of them on to the included white action bar binding held in vTop. Setters mark one dirty
 * bit each and request a rebind. executeBindings atomically reads and resets the bits, calls only
 * the vTop setters whose bits are set (or all of them after a full invalidation), and finally
 * flushes vTop. The profile views (icon, name, phone, info, tag flow) are only looked up here and
 * get no bound values.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEditDoctorInfoBindingImpl extends ActivityEditDoctorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 includes action_bar_white_layout, whose binding is stored in slot 1
        // of the seven-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1}, 
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the five plain views slots 2 to 6, after the root and the include.
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.doctor_detail_icon, 2);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.doctor_detail_name, 3);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.doctor_detail_tel, 4);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.doctor_detail_info, 5);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tag_tfl, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditDoctorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the number of slots used above (root, include and five views), or
        // mapBindings would build an array too short for the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditDoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order, not slot order: icon 2, info 5, name 3,
        // tel 4, tag flow 6, and the include (slot 1) last.
        super(bindingComponent, root, 1
            , (com.yunhu.health.yhlibrary.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout) bindings[6]
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x10 instead of all ones, so the first pass forwards every
        // variable to vTop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is present in all three masks in executeBindings, so this single bit
                // stands for a change of every variable.
                mDirtyFlags = 0x10L;
        }
        // Full invalidation also reaches the include, which then rebinds all of its own values.
        vTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the include as well, because vTop can have work queued even when mDirtyFlags is
        // 0.
        if (vTop.hasPendingBindings()) {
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
        else if (18 == variableId) {
            setEditDoctorInfoEvent((com.android.yunhu.health.doctor.event.EditDoctorInfoEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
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
    public void setEditDoctorInfoEvent(@Nullable com.android.yunhu.health.doctor.event.EditDoctorInfoEvent EditDoctorInfoEvent) {
        // The field is written before the flag, so an executeBindings that sees bit 0x8 also sees
        // this event.
        this.mEditDoctorInfoEvent = EditDoctorInfoEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(18) informs property listeners, and requestRebind schedules the
        // pass that actually forwards the event to vTop.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // vTop receives the same owner as this binding, so both are tied to one lifecycle.
        vTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTop((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means every property of vTop changed; it sets bit 0x1 and returns true, while
     * any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeVTop(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding VTop, int fieldId) {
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
        // Reads and zeroes the flags in one synchronized step, so bits that setters add during
        // this pass stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.event.EditDoctorInfoEvent editDoctorInfoEvent = mEditDoctorInfoEvent;

        // For example, after setLeftID alone the flags are 0x4; only 0x4 & 0x14 is nonzero, so
        // vTop gets setLeftID and nothing else, while after invalidateAll (0x10) all three calls
        // run.
        if ((dirtyFlags & 0x12L) != 0) {
            this.vTop.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.vTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.vTop.setActionBarEvent(editDoctorInfoEvent);
        }
        // Always flushes vTop last, so the values forwarded above are applied in this same pass.
        executeBindingsOn(vTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): editDoctorInfoEvent
        flag 4 (0x10L): null
    flag mapping end*/
}
