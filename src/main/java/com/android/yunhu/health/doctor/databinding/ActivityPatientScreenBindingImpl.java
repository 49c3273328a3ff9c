/*
 * Binds the patient screen layout: it locates the root, two clickable text views, two edit fields,
 * a screening container and an included white action bar, then pushes a title, a left id and a
 * PatientScreenEvent handler into them. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes the bits, clears them, and updates only the
 * views whose mask matches. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the nested action bar binding. Two listener stubs route clicks to the event's
 * reset and sure handlers.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.yunhu.health.doctor.R;

public class ActivityPatientScreenBindingImpl extends ActivityPatientScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) holds one included action_bar_white_layout, stored at index 3 of the
        // 7 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {R.layout.action_bar_white_layout});
        // These views are found by id and take indices 4 to 6. Indices 1 and 2 are the tagged text
        // views, and 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indpection_report_screening, 4);
        sViewsWithIds.put(R.id.ed_key, 5);
        sViewsWithIds.put(R.id.ed_tag, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPatientScreenEventClickResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPatientScreenEventClickSureAndroidViewViewOnClickListener;

    public ActivityPatientScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-slot array laid out by the tables
        // above, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPatientScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included action bar, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 is the catch-all bit that every mask in
                // executeBindings includes (0x14, 0x18, 0x12), so the next pass rewrites all
                // views.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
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
        // Each id matches the one its setter sends to notifyPropertyChanged. An unknown id returns
        // false and stores nothing. A null value for 52 throws NullPointerException when unboxed.
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setPatientScreenEvent((com.android.yunhu.health.doctor.event.PatientScreenEvent) variable);
        }
        else if (52 == variableId) {
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after setTitle alone, mDirtyFlags is 0x2. Only the 0x12 test in
            // executeBindings passes, so only the action bar title is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setPatientScreenEvent(@Nullable com.android.yunhu.health.doctor.event.PatientScreenEvent PatientScreenEvent) {
        this.mPatientScreenEvent = PatientScreenEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests 0x1. This bit only keeps
                        // hasPendingBindings true until the next pass clears it.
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.yunhu.health.doctor.event.PatientScreenEvent patientScreenEvent = mPatientScreenEvent;
        int leftID = mLeftID;
        OnClickListenerImpl patientScreenEventClickResetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 patientScreenEventClickSureAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null event both listeners stay null. The setOnClickListener calls below
                // then remove earlier handlers, and the action bar receives null.
                if (patientScreenEvent != null) {
                    // read patientScreenEvent::clickReset
                    patientScreenEventClickResetAndroidViewViewOnClickListener = (((mPatientScreenEventClickResetAndroidViewViewOnClickListener == null) ? (mPatientScreenEventClickResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPatientScreenEventClickResetAndroidViewViewOnClickListener).setValue(patientScreenEvent));
                    // read patientScreenEvent::clickSure
                    patientScreenEventClickSureAndroidViewViewOnClickListener = (((mPatientScreenEventClickSureAndroidViewViewOnClickListener == null) ? (mPatientScreenEventClickSureAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPatientScreenEventClickSureAndroidViewViewOnClickListener).setValue(patientScreenEvent));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionBar.setActionBarEvent(patientScreenEvent);
            this.mboundView1.setOnClickListener(patientScreenEventClickResetAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(patientScreenEventClickSureAndroidViewViewOnClickListener);
        }
        // 0x18 means leftID or the catch-all bit; 0x12 below means title or the catch-all bit.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.actionBar.setTitle(title);
        }
        // Runs the action bar's pending bindings after its setters above, so its new values appear
        // in this same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The stub is cached in a field and reused on every rebind; only this target changes.
         */
        private com.android.yunhu.health.doctor.event.PatientScreenEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.PatientScreenEvent value) {
            this.value = value;
            // Returning null for a null event means no listener is installed, so onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickReset(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to clickSure.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.PatientScreenEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.PatientScreenEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSure(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): patientScreenEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): null
    flag mapping end*/
}
