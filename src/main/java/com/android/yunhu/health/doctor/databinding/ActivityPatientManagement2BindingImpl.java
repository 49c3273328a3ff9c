/*
 * Binds the patient-management search screen. The constructor maps ten views of the layout into
 * the base class fields, and four variables reach the included action bar, either through their
 * setters or by numeric id through setVariable. Each setter stores its value, sets one bit of
 * mDirtyFlags under the object's lock and schedules a rebind. executeBindings later reads and
 * clears those bits and pushes only the changed values into the action bar, then runs the action
 * bar's own pending bindings. Bit 0x20 marks a full invalidate and is part of every mask, so
 * invalidateAll refreshes all four values together.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPatientManagement2BindingImpl extends ActivityPatientManagement2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the view array: index 0 is the root LinearLayout, index 1 the included
        // action bar, and indices 2 to 9 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.editSearch, 2);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.imgClearInput, 3);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tvCancel, 4);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.listOfSearchTag, 5);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.searchResultLayout, 6);
        sViewsWithIds.put(com.android.yunhu.health.module.core.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.patient_list_listview, 8);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tv_gone, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatientManagement2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a ten-element array at the indices
        // given by sIncludes and sViewsWithIds. The private constructor then casts each slot to
        // its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPatientManagement2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the included action bar;
        // onFieldChange handles changes in that slot.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ListView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the inflated root carried. setRootTag then associates the root
        // view with this binding, so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it calls actionBar.invalidateAll.
        // It also replaces the all-ones starting value of mDirtyFlags with just 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 on its own already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included binding also counts. It is checked outside this object's
        // lock.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by numeric variable id and returns false for any id this layout does not
        // declare. A value of the wrong type throws ClassCastException, and for id 52 a null
        // Integer throws NullPointerException on unboxing.
        if (15 == variableId) {
            setPatientManageEvent((com.android.yunhu.health.doctor.event.PatientManageEvent2) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setPatientManageEvent(@Nullable com.android.yunhu.health.doctor.event.PatientManageEvent2 PatientManageEvent) {
        this.mPatientManageEvent = PatientManageEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings instead of running it now, so several setter calls in a row are applied
        // in one pass.
        notifyPropertyChanged(15);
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
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included action bar so both bindings observe with
        // one owner.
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
        // Only fieldId 0 sets bit 0x1 and reports a change. No branch in executeBindings tests
        // 0x1, so the bit only keeps hasPendingBindings true until the next pass clears it.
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
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every check below uses the same snapshot.
        com.android.yunhu.health.doctor.event.PatientManageEvent2 patientManageEvent = mPatientManageEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;

        // Each mask is one variable's bit plus 0x20, so a value is re-sent when it changed or
        // after invalidateAll.
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setActionBarEvent(patientManageEvent);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs the action bar's pending bindings now, so the values just handed to it take effect
        // in this same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActionBar
        flag 1 (0x2L): patientManageEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
