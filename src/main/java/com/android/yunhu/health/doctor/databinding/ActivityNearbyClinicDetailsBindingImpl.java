/*
 * Binds the nearby-clinic details layout to three variables. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings applies only the dirty parts: the
 * title and left id go to the included action bar, and the NearbyClinicDetailEvent goes to the
 * action bar and to three cached click listeners. Those listeners forward clicks on a FrameLayout,
 * a LinearLayout and the description row to picShow, toMap and descClickListener. The static
 * tables fix where each view lands in the array that the constructor unpacks, and the constructor
 * ends with invalidateAll so the first pass sets everything.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_nearby_clinic_details layout. */
public class ActivityNearbyClinicDetailsBindingImpl extends ActivityNearbyClinicDetailsBinding {

    /**
     * Nineteen binding slots. Slot 0 includes action_bar_white_layout at slot 4, and sViewsWithIds
     * maps each view id to a slot from 5 to 18.
     */
    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"}, new int[] {4}, new int[] {R.layout.action_bar_white_layout});
        // Changing a slot number here requires changing the matching bindings index in the
        // constructor, or the cast there will fail or pick the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nearby_clinic_details_icon, 5);
        sViewsWithIds.put(R.id.nearby_clinic_details_sum, 6);
        sViewsWithIds.put(R.id.nearby_clinic_details_name, 7);
        sViewsWithIds.put(R.id.nearby_clinic_details_business, 8);
        sViewsWithIds.put(R.id.nearby_clinic_details_address, 9);
        sViewsWithIds.put(R.id.nearby_clinic_details_distance, 10);
        sViewsWithIds.put(R.id.nearby_clinic_details_tags, 11);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc, 12);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc_tv, 13);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc_iv, 14);
        sViewsWithIds.put(R.id.nearby_clinic_details_doctor, 15);
        sViewsWithIds.put(R.id.nearby_clinic_collect_desc, 16);
        sViewsWithIds.put(R.id.nearby_clinic_collect_doctor, 17);
        sViewsWithIds.put(R.id.nearby_clinic_details_listview, 18);
    }
    /**
     * These three views have no public field. mboundView1 and mboundView2 receive the picShow and
     * toMap listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Each listener object is created on first need and then reused, with only its target event
     * replaced through setValue.
     */
    private OnClickListenerImpl mNearbyClinicDetailEventPicShowAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mNearbyClinicDetailEventToMapAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mNearbyClinicDetailEventDescClickListenerAndroidViewViewOnClickListener;

    public ActivityNearbyClinicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 from the root by using both tables. Slots 1 to 3 are
        // not in sViewsWithIds, so they are filled without an id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyClinicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The casts follow the base constructor's parameter order,
        // so slots are taken out of sequence (16, 17, 9, and so on). A cast that does not match
        // the view type in the slot throws ClassCastException here.
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.android.yunhu.health.doctor.widget.MyGridView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.android.yunhu.health.doctor.widget.MyGridView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.android.yunhu.health.doctor.widget.MyListView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout) bindings[11]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each of the four views that receive listeners, once mapBindings has
        // placed them in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nearbyClinicDetailsDescLl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every variable, even when
        // null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in each of the masks 0x12, 0x14 and 0x18, so every branch of
                // executeBindings runs. Assigning it, rather than ORing it, drops the individual
                // bits that it already covers.
                mDirtyFlags = 0x10L;
        }
        // Also dirties the included action bar, whose flags this binding does not reset.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding reports pending work if either this binding or the action bar has dirty
        // bits.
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
        // Routes a variable id to its setter: 90 goes to the title, 52 to the left id and 89 to
        // the event. Any other id returns false. A value of the wrong type throws
        // ClassCastException, and null for 52 throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (89 == variableId) {
            setNearbyClinicDetailEvent((com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The setters share one pattern. Each stores the value, ORs its bit under the lock (title
        // 0x2, left id 0x4, event 0x8), notifies with the same id that setVariable uses and
        // requests a rebind. Bits from several calls accumulate until one pass applies them all.
        this.mTitle = Title;
        synchronized(this) {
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
    public void setNearbyClinicDetailEvent(@Nullable com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent NearbyClinicDetailEvent) {
        this.mNearbyClinicDetailEvent = NearbyClinicDetailEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change here makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass sets a
        // bit that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent nearbyClinicDetailEvent = mNearbyClinicDetailEvent;
        View.OnClickListener nearbyClinicDetailEventPicShowAndroidViewViewOnClickListener = null;
        View.OnClickListener nearbyClinicDetailEventToMapAndroidViewViewOnClickListener = null;
        View.OnClickListener nearbyClinicDetailEventDescClickListenerAndroidViewViewOnClickListener = null;

        // Listeners are rebuilt only under the event bit or the all-dirty bit. With a null event
        // the locals stay null, so the three views get null listeners and lose their earlier ones.
        if ((dirtyFlags & 0x18L) != 0) {
                if (nearbyClinicDetailEvent != null) {
                    nearbyClinicDetailEventPicShowAndroidViewViewOnClickListener = (((mNearbyClinicDetailEventPicShowAndroidViewViewOnClickListener == null) ? (mNearbyClinicDetailEventPicShowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNearbyClinicDetailEventPicShowAndroidViewViewOnClickListener).setValue(nearbyClinicDetailEvent));
                    nearbyClinicDetailEventToMapAndroidViewViewOnClickListener = (((mNearbyClinicDetailEventToMapAndroidViewViewOnClickListener == null) ? (mNearbyClinicDetailEventToMapAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mNearbyClinicDetailEventToMapAndroidViewViewOnClickListener).setValue(nearbyClinicDetailEvent));
                    nearbyClinicDetailEventDescClickListenerAndroidViewViewOnClickListener = (((mNearbyClinicDetailEventDescClickListenerAndroidViewViewOnClickListener == null) ? (mNearbyClinicDetailEventDescClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mNearbyClinicDetailEventDescClickListenerAndroidViewViewOnClickListener).setValue(nearbyClinicDetailEvent));
                }
        }
        // Example: after setLeftID alone the flags are 0x4. Only 0x4 & 0x14 is nonzero, so the
        // left id is pushed while the title and listeners are left as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same NearbyClinicDetailEvent object also becomes the action bar's event, so it
            // must serve both the bar and the screen.
            this.actionBar.setActionBarEvent(nearbyClinicDetailEvent);
            this.mboundView1.setOnClickListener(nearbyClinicDetailEventPicShowAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(nearbyClinicDetailEventToMapAndroidViewViewOnClickListener);
            // The description row LinearLayout is the public nearbyClinicDetailsDescLl field. The
            // other two listeners go to the private slot 1 and slot 2 views.
            this.nearbyClinicDetailsDescLl.setOnClickListener(nearbyClinicDetailEventDescClickListenerAndroidViewViewOnClickListener);
        }
        // Runs the action bar's pending bindings after the values have been pushed into it, so it
        // renders them in this same pass.
        executeBindingsOn(actionBar);
    }
    /**
     * Forwards a click to picShow. setValue returns null for a null event so the result can go
     * straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.picShow(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to toMap for the LinearLayout in slot 2.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toMap(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to descClickListener for the description row.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.descClickListener(arg0); 
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
