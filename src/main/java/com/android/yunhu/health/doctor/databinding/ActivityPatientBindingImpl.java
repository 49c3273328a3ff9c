/*
 * Binds the patient screen layout to a PatientEvent, a title, a left id and a right-hand text. All
 * four go into the included action bar, and three clickable views are wired to the event's
 * clickcommunicate and clickcallphone handlers. Setters store a value, OR a flag bit under the
 * lock and request a rebind. executeBindings takes and clears the flags, updates only the parts
 * whose mask overlaps them, and ends with the included action bar's own pass. Bit 0x20, set by
 * invalidateAll (also reached from the constructor), matches every mask and forces a full rebind.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPatientBindingImpl extends ActivityPatientBinding  {

    /**
     * One include: layout action_bar_white_layout goes into slot 4 inside root slot 0. 15 is the
     * total slot count, also passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 5 to 14. Slots 0 to 3 (the root, ivMsg, the image view at 2 and
     * newActionLayout) have no id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {4},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the core module's R class, unlike the rest.
        sViewsWithIds.put(com.android.yunhu.health.module.core.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tvUserFirstName, 6);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.llLeft, 7);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tv_name, 8);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tv_des, 9);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.oldActionLayout, 10);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tvNewPhone, 11);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tag_tfl, 12);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.tv_notag, 13);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.lv_list, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image view in slot 2 held only by this class; it shares the clickcallphone listener with
     * newActionLayout.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mPatientEventClickcommunicateAndroidViewViewOnClickListener;
    /**
     * Both listener caches are created on the first pass with a non-null event and reused
     * afterwards; setValue only switches the event they forward to.
     */
    @Nullable
    private OnClickListenerImpl1 mPatientEventClickcallphoneAndroidViewViewOnClickListener;

    public ActivityPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots from the inflated root for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the action bar. The casts follow the parent constructor's order
        // (actionBar, ivMsg, llLeft, lvList, ...), so slot 4 becomes actionBar and slot 14 becomes
        // lvList.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.android.yunhu.health.doctor.widget.MyListView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the id-less views in slots 0 to 3 after mapping.
        this.ivMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.newActionLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20 and schedules the first pass, which sets
        // every value and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending single bits. 0x20 already matches the masks 0x24,
                // 0x28, 0x30 and 0x22.
                mDirtyFlags = 0x20L;
        }
        // Forwarded so the included action bar rebinds all of its own values as well.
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
        // Pending work in the action bar counts here, because executeBindings runs it through
        // executeBindingsOn.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches what its setter passes to notifyPropertyChanged: 90 title, 108 event, 52
        // left id, 93 right text. Unknown ids return false.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setPatientEvent((com.android.yunhu.health.doctor.event.PatientEvent) variable);
        }
        else if (52 == variableId) {
            // The Integer is unboxed into an int parameter, so a null value for id 52 throws
            // NullPointerException.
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

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Bit 0x4 alone decides, together with 0x20, whether the listeners and the action bar's event
     * are rebound.
     */
    public void setPatientEvent(@Nullable com.android.yunhu.health.doctor.event.PatientEvent PatientEvent) {
        this.mPatientEvent = PatientEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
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
    /**
     * Bit 0x10 is picked up by mask 0x30 in executeBindings.
     */
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included action bar the same lifecycle owner.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar; other ids are not observed and return
                // false.
                return onChangeActionBar((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only field id 0 sets bit 0x1. No mask below tests it, so the resulting pass just reaches
        // executeBindingsOn(actionBar).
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
            // Flags are taken and zeroed in one locked step, so a setter that runs meanwhile
            // re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        OnClickListenerImpl androidViewViewOnClickListenerObjectsNullPatientEvent = null;
        com.android.yunhu.health.doctor.event.PatientEvent patientEvent = mPatientEvent;
        OnClickListenerImpl1 androidViewViewOnClickListenerObjectsNullPatientEvent1 = null;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;

        // 0x24 is the event bit 0x4 plus 0x20. A null event leaves both listeners null, removing
        // click handling from all three views below.
        if ((dirtyFlags & 0x24L) != 0) {
                if (patientEvent != null) {
                    // read patientEvent::clickcommunicate
                    androidViewViewOnClickListenerObjectsNullPatientEvent = (((mPatientEventClickcommunicateAndroidViewViewOnClickListener == null) ? (mPatientEventClickcommunicateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPatientEventClickcommunicateAndroidViewViewOnClickListener).setValue(patientEvent));
                    // read patientEvent::clickcallphone
                    androidViewViewOnClickListenerObjectsNullPatientEvent1 = (((mPatientEventClickcallphoneAndroidViewViewOnClickListener == null) ? (mPatientEventClickcallphoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPatientEventClickcallphoneAndroidViewViewOnClickListener).setValue(patientEvent));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            this.actionBar.setActionBarEvent(patientEvent);
            this.ivMsg.setOnClickListener(androidViewViewOnClickListenerObjectsNullPatientEvent);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerObjectsNullPatientEvent1);
            // One callphone listener instance serves two views; either click calls clickcallphone
            // with the clicked view.
            this.newActionLayout.setOnClickListener(androidViewViewOnClickListenerObjectsNullPatientEvent1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: after setRightTxt alone, dirtyFlags is 0x10. 0x30 & 0x10 is 0x10, so the
            // text is pushed, while 0x24, 0x28 and 0x22 each give 0 and are skipped.
            this.actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs last so the action bar applies the values pushed above in this same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.PatientEvent value;
        /**
         * Returns null for a null event so no listener is attached; otherwise it returns this
         * cached instance, now bound to the new event.
         */
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.PatientEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is attached only after setValue returned
            // it for a non-null event.
            this.value.clickcommunicate(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clickcallphone; it is attached to mboundView2 and
     * newActionLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.PatientEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.PatientEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickcallphone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): patientEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
