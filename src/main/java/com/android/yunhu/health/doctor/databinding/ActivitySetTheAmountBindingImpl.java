/*
 * Implements the amount screen binding. The public constructor maps the layout's nine binding
 * slots. Each setter stores its variable, marks a dirty bit and requests a rebind, and
 * executeBindings later pushes only the changed values into the included action bar and the click
 * listeners. Six views each get a small listener object that forwards the click to one
 * SetTheAmountEvent method; these objects are created lazily, kept in fields and retargeted when
 * the handler changes. mDirtyFlags is the state shared between the setters and executeBindings,
 * and it is read and changed under the instance lock.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_set_the_amount layout. */
public class ActivitySetTheAmountBindingImpl extends ActivitySetTheAmountBinding {

    /**
     * Slot 0, the root, includes action_bar_white_layout into slot 7. The table size of 9 is the
     * same count the constructor passes to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"}, new int[] {7}, new int[] {R.layout.action_bar_white_layout});
        // Views that have an id but no binding expression get slots after the bound ones; here
        // only the amount EditText, in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_the_amount_et, 8);
    }
    /**
     * Root LinearLayout from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Button in slot 6 that receives the clickNext listener; unlike the TextViews it has no public
     * field.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Cached listener objects, one per handler method. executeBindings creates each one on first
     * use and afterwards only swaps its target.
     */
    private OnClickListenerImpl mSetTheAmountEventPayPatientAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSetTheAmountEventPayAliAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSetTheAmountEventPayWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSetTheAmountEventPayYinLianAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSetTheAmountEventCashPaymentsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSetTheAmountEventClickNextAndroidViewViewOnClickListener;

    public ActivitySetTheAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array, indexed by slot, from the view tree under root and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetTheAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the base class. Slots are passed in the base
        // constructor's argument order: 7 action bar, 2 Ali, 5 cash, 8 EditText, 1 patient, 3
        // WeChat, 4 YinLian.
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.setTheAmountPatient.setTag(null);
        this.setTheAmountAli.setTag(null);
        this.setTheAmountWechat.setTag(null);
        this.setTheAmountYinlian.setTag(null);
        this.setTheAmountCashPayments.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass pushes every variable,
        // including ones still null, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings contains it, so each
                // update branch runs on the next pass. This call replaces the current flags rather
                // than adding to them.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, since executeBindingsOn binds it at the end of this
        // binding's pass.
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
        // Pending work in the included action bar counts as pending for this binding as well.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, using the same ids the setters pass to notifyPropertyChanged.
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and a null for the left id throws NullPointerException when it is
        // unboxed to int.
        boolean variableSet = true;
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (102 == variableId) {
            setSetTheAmountEvent((com.android.yunhu.health.doctor.event.SetTheAmountEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of the property, then schedule a rebind. The views change only when
        // executeBindings runs.
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title; executeBindings tests it with mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x4 marks the left icon id and is tested with mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSetTheAmountEvent(@Nullable com.android.yunhu.health.doctor.event.SetTheAmountEvent SetTheAmountEvent) {
        this.mSetTheAmountEvent = SetTheAmountEvent;
        synchronized(this) {
            // Bit 0x8 marks the handler. It is tested with mask 0x18 for both the action bar
            // handler and the six click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken. A value stored just after the swap is bound
        // now, and the bit its setter sets causes one more, harmless pass.
        String title = mTitle;
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.event.SetTheAmountEvent setTheAmountEvent = mSetTheAmountEvent;
        View.OnClickListener setTheAmountEventPayPatientAndroidViewViewOnClickListener = null;
        View.OnClickListener setTheAmountEventPayAliAndroidViewViewOnClickListener = null;
        View.OnClickListener setTheAmountEventPayWechatAndroidViewViewOnClickListener = null;
        View.OnClickListener setTheAmountEventPayYinLianAndroidViewViewOnClickListener = null;
        View.OnClickListener setTheAmountEventCashPaymentsAndroidViewViewOnClickListener = null;
        View.OnClickListener setTheAmountEventClickNextAndroidViewViewOnClickListener = null;

        // Example: after only setSetTheAmountEvent, the flags are 0x8. 0x8 & 0x18 is nonzero, so
        // the listeners are rebuilt; 0x8 & 0x12 and 0x8 & 0x14 are zero, so the title and icon are
        // left alone.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null handler every listener local stays null, so the views below get null
                // listeners and lose their click handling.
                if (setTheAmountEvent != null) {
                    // The cached object is created on first use. setValue retargets it and returns
                    // it, because the handler is non-null here.
                    setTheAmountEventPayPatientAndroidViewViewOnClickListener = (((mSetTheAmountEventPayPatientAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventPayPatientAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSetTheAmountEventPayPatientAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    setTheAmountEventPayAliAndroidViewViewOnClickListener = (((mSetTheAmountEventPayAliAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventPayAliAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSetTheAmountEventPayAliAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    setTheAmountEventPayWechatAndroidViewViewOnClickListener = (((mSetTheAmountEventPayWechatAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventPayWechatAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSetTheAmountEventPayWechatAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    setTheAmountEventPayYinLianAndroidViewViewOnClickListener = (((mSetTheAmountEventPayYinLianAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventPayYinLianAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSetTheAmountEventPayYinLianAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    setTheAmountEventCashPaymentsAndroidViewViewOnClickListener = (((mSetTheAmountEventCashPaymentsAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventCashPaymentsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSetTheAmountEventCashPaymentsAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    setTheAmountEventClickNextAndroidViewViewOnClickListener = (((mSetTheAmountEventClickNextAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSetTheAmountEventClickNextAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The title goes to the included action bar, not to a view of this layout.
            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The SetTheAmountEvent is also handed to the action bar as its event handler.
            this.actionBar.setActionBarEvent(setTheAmountEvent);
            // Slot 1 maps to payPatient, 2 to payAli, 3 to payWechat, 4 to payYinLian, 5 to
            // cashPayments, and the Button in slot 6 to clickNext.
            this.setTheAmountPatient.setOnClickListener(setTheAmountEventPayPatientAndroidViewViewOnClickListener);
            this.setTheAmountAli.setOnClickListener(setTheAmountEventPayAliAndroidViewViewOnClickListener);
            this.setTheAmountWechat.setOnClickListener(setTheAmountEventPayWechatAndroidViewViewOnClickListener);
            this.setTheAmountYinlian.setOnClickListener(setTheAmountEventPayYinLianAndroidViewViewOnClickListener);
            this.setTheAmountCashPayments.setOnClickListener(setTheAmountEventCashPaymentsAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(setTheAmountEventClickNextAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work after values were handed to it in this pass.
        executeBindingsOn(actionBar);
    }
    /**
     * Each listener class keeps one handler reference and forwards onClick to a single method of
     * it, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            // Returns null for a null handler, so the result can be used directly as "no
            // listener". The stored field is overwritten either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Uses the handler from the last setValue. executeBindings attaches this object only
            // after calling setValue with a non-null handler.
            this.value.payPatient(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to payAli. OnClickListenerImpl2 to OnClickListenerImpl5 forward to
     * payWechat, payYinLian, cashPayments and clickNext.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.payAli(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.payWechat(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl3 setValue(com.android.yunhu.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.payYinLian(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl4 setValue(com.android.yunhu.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.cashPayments(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl5 setValue(com.android.yunhu.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickNext(arg0); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any pass. The initializer runs after the base constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
