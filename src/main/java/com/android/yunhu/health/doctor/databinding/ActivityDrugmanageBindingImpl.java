/*
 * Binds the drug management screen by mapping a search field, a drug ListView, screening and sort
 * panels with their lists, a background view and an included action bar. It wires a
 * DrugManageEvent into click listeners on three of those views and into the action bar. Setters
 * for the left id, the event, the title and the right text store the value, mark one bit of
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reuses or creates the three listener objects when the event changed, and pushes only changed
 * values to includeTop. Each listener class holds the current event and forwards clicks to one of
 * its methods.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDrugmanageBindingImpl extends ActivityDrugmanageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots: 0 is the root, 1 to 3 are the screening top, sort top and background
        // views, 4 is the include and 5 to 16 are the id-mapped views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {4},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        // Each entry maps a view id to its slot in the bindings array. The constructor casts by
        // these slot numbers, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.select_search_edittext, 5);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.lv_drug_storage, 6);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.ll_top, 7);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.clinic_screening_tv, 8);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.clinic_screening_icon, 9);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.clinic_sort_tv, 10);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.clinic_sort_icon, 11);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.clinic_top_layout, 12);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.clinic_screening_layout, 13);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.lv_status, 14);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.clinic_sort_layout, 15);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.lv_sort, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mDrugManageEventScreeningViewAndroidViewViewOnClickListener;
    /**
     * Like the first listener field, these are created on first need in executeBindings and then
     * reused for every later event.
     */
    private OnClickListenerImpl1 mDrugManageEventClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDrugManageEventSortViewAndroidViewViewOnClickListener;

    public ActivityDrugmanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDrugmanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. For example, slot 9
        // (the screening icon) comes first and slot 3 (the background view) comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[6]
            , (com.android.yunhu.health.doctor.widget.MyListView) bindings[16]
            , (com.android.yunhu.health.doctor.widget.MyListView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[3]
            );
        // The three views that receive click listeners, and the root, have their tags cleared once
        // mapping has located them.
        this.clinicScreeningTop.setTag(null);
        this.clinicSortTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask in executeBindings, so this forces the listeners
                // and all four action bar values to be applied on the next pass.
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
        // Each id routes to the typed setter for that variable. Ids not matched here fall through
        // to return false.
        if (52 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setDrugManageEvent((com.android.yunhu.health.doctor.event.DrugManageEvent) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // The left id owns bit 0x2. The event, title and right text use 0x4, 0x8 and 0x10 in
            // the setters that follow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setDrugManageEvent(@Nullable com.android.yunhu.health.doctor.event.DrugManageEvent DrugManageEvent) {
        this.mDrugManageEvent = DrugManageEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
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
                    // Bit 0x1 is in no mask below. It only marks this layout as pending until
                    // executeBindings clears it.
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
            // Taking and zeroing the flags under the lock keeps a setter that runs mid-pass from
            // being lost: its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.event.DrugManageEvent drugManageEvent = mDrugManageEvent;
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;
        // These stay null when the event is null, so the setOnClickListener calls below remove
        // earlier listeners instead of keeping old ones active.
        OnClickListenerImpl drugManageEventScreeningViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 drugManageEventClickCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 drugManageEventSortViewAndroidViewViewOnClickListener = null;

        // Only the event bit 0x4 or the full-rebind bit 0x20 reaches this block. A title change
        // alone (0x8) skips all listener work.
        if ((dirtyFlags & 0x24L) != 0) {

                // Each listener is created once and then rebound to the current event. setValue
                // returns the same instance because the event here is non-null.
                if (drugManageEvent != null) {
                    // listener instances are created once and reused with the current event
                    drugManageEventScreeningViewAndroidViewViewOnClickListener = (((mDrugManageEventScreeningViewAndroidViewViewOnClickListener == null) ? (mDrugManageEventScreeningViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDrugManageEventScreeningViewAndroidViewViewOnClickListener).setValue(drugManageEvent));
                    drugManageEventClickCancelAndroidViewViewOnClickListener = (((mDrugManageEventClickCancelAndroidViewViewOnClickListener == null) ? (mDrugManageEventClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDrugManageEventClickCancelAndroidViewViewOnClickListener).setValue(drugManageEvent));
                    drugManageEventSortViewAndroidViewViewOnClickListener = (((mDrugManageEventSortViewAndroidViewViewOnClickListener == null) ? (mDrugManageEventSortViewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDrugManageEventSortViewAndroidViewViewOnClickListener).setValue(drugManageEvent));
                }
        }
        // The mask is the same as above. The listeners and the event, even a null one, are applied
        // to the views and the action bar together.
        if ((dirtyFlags & 0x24L) != 0) {

            this.clinicScreeningTop.setOnClickListener(drugManageEventScreeningViewAndroidViewViewOnClickListener);
            this.clinicSortTop.setOnClickListener(drugManageEventSortViewAndroidViewViewOnClickListener);
                includeTop.setActionBarEvent(drugManageEvent);
            this.viewBackground.setOnClickListener(drugManageEventClickCancelAndroidViewViewOnClickListener);
        }
        // Example: after only setLeftID, the flags are 0x2. Then 0x2 & 0x24 is 0, so no listener
        // work runs, and 0x2 & 0x22 is 0x2, so only the include's left id is set.
        if ((dirtyFlags & 0x22L) != 0) {
                includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                includeTop.setTitle(title);
        }
        // Applies the included action bar's pending bindings after the values above have been
        // handed to it.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.android.yunhu.health.doctor.event.DrugManageEvent value;
        /**
         * Returning null for a null event lets the caller install no listener, rather than one
         * holding nothing.
         */
        public OnClickListenerImpl setValue( com.android.yunhu.health.doctor.event.DrugManageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        
        @Override
        public void onClick(android.view.View arg0) { 
             // value is non-null whenever this listener is attached, because executeBindings
             // installs it only after setValue with a non-null event.
             value.screeningView(arg0);
        }
    }
    /**
     * Installed on the background view, it forwards clicks to clickCancel of the held event.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.android.yunhu.health.doctor.event.DrugManageEvent value;
        public OnClickListenerImpl1 setValue( com.android.yunhu.health.doctor.event.DrugManageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        
        @Override
        public void onClick(android.view.View arg0) { 
             value.clickCancel(arg0);
        }
    }
    /**
     * Installed on the sort top view, it forwards clicks to sortView of the held event.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.android.yunhu.health.doctor.event.DrugManageEvent value;
        public OnClickListenerImpl2 setValue( com.android.yunhu.health.doctor.event.DrugManageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        
        @Override
        public void onClick(android.view.View arg0) { 
             value.sortView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): leftID
        flag 2 (0x4L): drugManageEvent
        flag 3 (0x8L): title
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
