/*
 * Binds the paid-details screen layout to a PaidDetailsEvent, a title and a left id. It pushes all
 * three into an included action bar and wires two buttons to the event's refund and goSampling
 * handlers. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask overlaps them, then runs the included action bar's own pass. The constructor ends
 * with invalidateAll, so the first pass pushes every value.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaidDetailsBindingImpl extends ActivityPaidDetailsBinding  {

    /**
     * One include: layout action_bar_white_layout is bound into slot 3 inside root slot 0. The 12
     * here is the total slot count, also passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 11. Slots 0 to 2 (the root LinearLayout, paidDetailsBtn and
     * goCaiyangBtn) have no id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.paid_details_info, 4);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.paid_details_listview, 5);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.paid_details_price, 6);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.discount_amount, 7);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.medicare_payments, 8);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.paid_details_refund, 9);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.method_of_payment, 10);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.real_payment, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl1 mPaidDetailsEventGoSamplingAndroidViewViewOnClickListener;
    /**
     * Both listener caches are created the first time a pass sees a non-null event and are reused
     * afterwards. setValue only changes which event they forward to.
     */
    @Nullable
    private OnClickListenerImpl mPaidDetailsEventRefundAndroidViewViewOnClickListener;

    public ActivityPaidDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from the inflated root, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPaidDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the action bar, which reaches
        // onFieldChange as local field 0. The casts follow the parent constructor's parameter
        // order, so each slot number must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.android.yunhu.health.doctor.widget.MyListView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the id-less views in slots 0 to 2 once they are mapped.
        this.goCaiyangBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paidDetailsBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass,
        // which sets every listener and action-bar value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any pending single bits are dropped. Nothing
        // is lost because 0x10 already matches every mask in executeBindings (0x12, 0x18 and
        // 0x14).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Forwarded so the included action bar also rebinds all of its own values.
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
        // Pending work in the included action bar counts as pending here too, because
        // executeBindings runs it through executeBindingsOn.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10, 90 and 52 are the same ids each setter passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        boolean variableSet = true;
        if (10 == variableId) {
            setPaidDetailsEvent((com.android.yunhu.health.doctor.event.PaidDetailsEvent) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            // The Integer is unboxed into setLeftID's int parameter, so a null value for id 52
            // throws NullPointerException.
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaidDetailsEvent(@Nullable com.android.yunhu.health.doctor.event.PaidDetailsEvent PaidDetailsEvent) {
        this.mPaidDetailsEvent = PaidDetailsEvent;
        // The lock covers only the flag update; requestRebind then schedules the pass that reads
        // both the field and the bit.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included action bar follows the same lifecycle as this
        // binding.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar; any other id is not observed and
                // returns false.
                return onChangeActionBar((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only field id 0 sets bit 0x1. No mask in executeBindings tests that bit, so the pass it
        // triggers only reaches executeBindingsOn(actionBar).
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
            // Flags are read and zeroed in one locked step. A setter that runs during this pass
            // therefore re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one snapshot.
        com.android.yunhu.health.doctor.event.PaidDetailsEvent paidDetailsEvent = mPaidDetailsEvent;
        java.lang.String title = mTitle;
        OnClickListenerImpl androidViewViewOnClickListenerObjectsNullPaidDetailsEvent = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerObjectsNullPaidDetailsEvent1 = null;
        int leftID = mLeftID;

        // 0x12 is the event bit 0x2 plus the invalidateAll bit 0x10. With a null event both locals
        // stay null, so the buttons below lose their click listeners.
        if ((dirtyFlags & 0x12L) != 0) {
                if (paidDetailsEvent != null) {
                    // read paidDetailsEvent::refund
                    androidViewViewOnClickListenerObjectsNullPaidDetailsEvent = (((mPaidDetailsEventRefundAndroidViewViewOnClickListener == null) ? (mPaidDetailsEventRefundAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPaidDetailsEventRefundAndroidViewViewOnClickListener).setValue(paidDetailsEvent));
                    // read paidDetailsEvent::goSampling
                    androidViewViewOnClickListenerObjectsNullPaidDetailsEvent1 = (((mPaidDetailsEventGoSamplingAndroidViewViewOnClickListener == null) ? (mPaidDetailsEventGoSamplingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPaidDetailsEventGoSamplingAndroidViewViewOnClickListener).setValue(paidDetailsEvent));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // The same event object is also handed to the action bar as its event.
            this.actionBar.setActionBarEvent(paidDetailsEvent);
            this.goCaiyangBtn.setOnClickListener(androidViewViewOnClickListenerObjectsNullPaidDetailsEvent1);
            this.paidDetailsBtn.setOnClickListener(androidViewViewOnClickListenerObjectsNullPaidDetailsEvent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        // Example: after only setTitle, dirtyFlags is 0x4. Both 0x12 & 0x4 and 0x18 & 0x4 are 0,
        // so listeners and leftID are skipped, while 0x14 & 0x4 is 0x4 and only the title is
        // pushed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs after this binding's values are pushed, so the action bar's own pending bindings
        // execute in the same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.PaidDetailsEvent value;
        /**
         * Returns null for a null event, so the caller attaches no listener. For a non-null event
         * it returns this cached instance, now forwarding to that event.
         */
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.PaidDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is only attached after setValue
            // returned it for a non-null event.
            this.value.refund(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to goSampling; it is the listener put on
     * goCaiyangBtn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.PaidDetailsEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.PaidDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goSampling(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): paidDetailsEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): null
    flag mapping end*/
}
