/*
 * Connects the enter-barcode screen's layout to four variables and to an included white action bar
 * binding: a left icon id, a title, a right-hand text and an EnterBarcodeEvent click handler. Each
 * setter stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later copies and clears those flags under the lock and pushes only the changed
 * values to the views. Click listeners are small reusable holders that forward each click to the
 * current event object. The included action bar is invalidated, checked for pending work and
 * executed together with this binding.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.yunhu.health.doctor.R;

public class ActivityEnterBarcodeBindingImpl extends ActivityEnterBarcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 matches the 30 slots that mapBindings fills; slot 1, the FrameLayout, hosts
        // the included action bar layout, which is stored at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_white_layout"},
            new int[] {8},
            new int[] {R.layout.action_bar_white_layout});
        // Views that have ids but no binding expressions get slots 9 to 29, so the constructor can
        // take them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.enter_barcode_listview, 11);
        sViewsWithIds.put(R.id.inputInfoLayout, 12);
        sViewsWithIds.put(R.id.mustInputItem, 13);
        sViewsWithIds.put(R.id.pregnancy_cycle_layout, 14);
        sViewsWithIds.put(R.id.input_pregnancy_cycle, 15);
        sViewsWithIds.put(R.id.id_card_layout, 16);
        sViewsWithIds.put(R.id.input_id_card, 17);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc_iv, 18);
        sViewsWithIds.put(R.id.ll_optional, 19);
        sViewsWithIds.put(R.id.ed_outpatient_service_no, 20);
        sViewsWithIds.put(R.id.ed_department, 21);
        sViewsWithIds.put(R.id.ed_bed_no, 22);
        sViewsWithIds.put(R.id.id_card_option_layout, 23);
        sViewsWithIds.put(R.id.input_id_card_option, 24);
        sViewsWithIds.put(R.id.ll_deliver_info, 25);
        sViewsWithIds.put(R.id.tv_logistics_company, 26);
        sViewsWithIds.put(R.id.ed_logistics_no, 27);
        sViewsWithIds.put(R.id.tv_receive_address, 28);
        sViewsWithIds.put(R.id.ed_address_detail, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private OnClickListenerImpl mEnterBarcodeEventClickAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEnterBarcodeEventOptionalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEnterBarcodeEventClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEnterBarcodeEventClickRightViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEnterBarcodeEventClickCompanyAndroidViewViewOnClickListener;

    public ActivityEnterBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 30 views indexed by slot: slots 0 to 7
        // are tagged views, slot 8 is the include, and slots 9 to 29 are views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityEnterBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is the included action bar,
        // local field id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Button) bindings[7]
            , (com.android.yunhu.health.doctor.widget.MyListView) bindings[11]
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            );
        // These tags were only used by mapBindings to find the bound views, so they are cleared
        // once each view has been assigned.
        this.enterBarcodeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first executeBindings apply every
        // value, including the initial nulls and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so this one bit makes every block run. The assignment also replaces
                // the initial all-ones value.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so that its own views refresh on the next
        // pass.
        enterBarcodeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included action bar still has dirty
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterBarcodeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 52, 90, 93 and 61 select leftID, title, rightTxt and enterBarcodeEvent, the same ids
        // the setters pass to notifyPropertyChanged. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (52 == variableId) {
            setLeftID((int) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setEnterBarcodeEvent((com.android.yunhu.health.doctor.event.EnterBarcodeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftID(@Nullable int LeftID) {
        // Every setter follows the same pattern: store the value, set its own bit under the lock,
        // notify, then schedule a rebind. For example, setTitle sets 0x4, so the next pass runs
        // only the 0x24 block and executeBindingsOn.
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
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
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setEnterBarcodeEvent(@Nullable com.android.yunhu.health.doctor.event.EnterBarcodeEvent EnterBarcodeEvent) {
        this.mEnterBarcodeEvent = EnterBarcodeEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding observes with the same owner.
        enterBarcodeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included action bar, is observed, so every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterBarcodeTop((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterBarcodeTop(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding EnterBarcodeTop, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x1 on its own. Returning true still leads
                    // to a rebind, and that pass ends with executeBindingsOn for the include.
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
            // The flags are copied and cleared inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftID = mLeftID;
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;
        com.android.yunhu.health.doctor.event.EnterBarcodeEvent enterBarcodeEvent = mEnterBarcodeEvent;
        OnClickListenerImpl enterBarcodeEventClickAddressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 enterBarcodeEventOptionalClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 enterBarcodeEventClickNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 enterBarcodeEventClickRightViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 enterBarcodeEventClickCompanyAndroidViewViewOnClickListener = null;

        // 0x30 is the event bit 0x10 or the invalidate-all bit 0x20. Listeners are filled in only
        // for a non-null event; otherwise the locals stay null.
        if ((dirtyFlags & 0x30L) != 0 && enterBarcodeEvent != null) {
                // listeners are created once and reused with the current event
                if (mEnterBarcodeEventClickAddressAndroidViewViewOnClickListener == null) {
                    mEnterBarcodeEventClickAddressAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same holder for a non-null event, so the holder is reused
                // on every rebind with the newest event.
                enterBarcodeEventClickAddressAndroidViewViewOnClickListener = mEnterBarcodeEventClickAddressAndroidViewViewOnClickListener.setValue(enterBarcodeEvent);
                if (mEnterBarcodeEventOptionalClickAndroidViewViewOnClickListener == null) {
                    mEnterBarcodeEventOptionalClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                enterBarcodeEventOptionalClickAndroidViewViewOnClickListener = mEnterBarcodeEventOptionalClickAndroidViewViewOnClickListener.setValue(enterBarcodeEvent);
                if (mEnterBarcodeEventClickNextAndroidViewViewOnClickListener == null) {
                    mEnterBarcodeEventClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                enterBarcodeEventClickNextAndroidViewViewOnClickListener = mEnterBarcodeEventClickNextAndroidViewViewOnClickListener.setValue(enterBarcodeEvent);
                if (mEnterBarcodeEventClickRightViewAndroidViewViewOnClickListener == null) {
                    mEnterBarcodeEventClickRightViewAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                enterBarcodeEventClickRightViewAndroidViewViewOnClickListener = mEnterBarcodeEventClickRightViewAndroidViewViewOnClickListener.setValue(enterBarcodeEvent);
                if (mEnterBarcodeEventClickCompanyAndroidViewViewOnClickListener == null) {
                    mEnterBarcodeEventClickCompanyAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                enterBarcodeEventClickCompanyAndroidViewViewOnClickListener = mEnterBarcodeEventClickCompanyAndroidViewViewOnClickListener.setValue(enterBarcodeEvent);
        }
        // This block runs even when the event is null, so the views receive null listeners and
        // stop handling clicks.
        if ((dirtyFlags & 0x30L) != 0) {
                this.enterBarcodeBtn.setOnClickListener(enterBarcodeEventClickNextAndroidViewViewOnClickListener);
                // The same event object also acts as the action bar's handler.
                this.enterBarcodeTop.setActionBarEvent(enterBarcodeEvent);
                this.mboundView2.setOnClickListener(enterBarcodeEventClickRightViewAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(enterBarcodeEventOptionalClickAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(enterBarcodeEventClickCompanyAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(enterBarcodeEventClickAddressAndroidViewViewOnClickListener);
        }
        // The masks pair each variable's bit with 0x20. For example, after setRightTxt the flags
        // are 0x8: 0x8 & 0x28 is non-zero, so the text updates, while 0x8 & 0x30 is 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x22L) != 0) {
                this.enterBarcodeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.enterBarcodeTop.setTitle(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // The right-hand text goes into this layout's own TextView, not into the included
                // action bar.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rightTxt);
        }
        // This runs the included binding's pending work after the setters above have marked it
        // dirty.
        executeBindingsOn(enterBarcodeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event whose clickAddress receives clicks on mboundView6; each holder class
         * wraps one handler method.
         */
        private com.android.yunhu.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener. onClick relies on value being non-null, because a holder is
            // installed only after setValue received a non-null event.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickAddress(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on mboundView4.
            value.optionalClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on enterBarcodeBtn.
            value.clickNext(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl3 setValue(com.android.yunhu.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on mboundView2.
            value.clickRightView(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl4 setValue(com.android.yunhu.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on mboundView5.
            value.clickCompany(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterBarcodeTop
        flag 1 (0x2L): leftID
        flag 2 (0x4L): title
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): enterBarcodeEvent
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
