/*
 * Binds an accept screen whose root holds an included action bar, five clickable rows, a charge
 * button and several views that are only found by id. Four variables are accepted: an
 * AcceptsEvent, plus a title, a left icon id and right text that are only passed on to the
 * included bar. Each setter marks a bit in mDirtyFlags and requests a rebind; executeBindings then
 * installs six click wrappers that forward to the event, pushes the changed values into the
 * include and runs the include's own pending bindings. The include is registered as an observed
 * field, and invalidation, pending-binding checks and lifecycle owner changes are all passed down
 * to it.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAcceptsBindingImpl extends ActivityAcceptsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 17 slots, and slot 0 (the root) contains the action_bar_white_layout
        // include, which mapBindings places in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {7},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 16 hold views that carry ids but no bindings; they are only handed to the
        // superclass constructor.
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_info, 8);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_sex, 9);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_phone, 10);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_main_suit_tfl, 11);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_main_suit, 12);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_the_diagnosis_tfl, 13);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_the_diagnosis, 14);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_drug_lv, 15);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.accepts_other_charges, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mainSuitContainer;
    @NonNull
    private final android.widget.RelativeLayout theDiagnosisContainer;
    @NonNull
    private final android.widget.RelativeLayout addDrugContainer;
    @NonNull
    private final android.widget.RelativeLayout otherChargesContainer;
    @NonNull
    private final android.widget.Button chargeButton;
    // listeners
    private com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl mMainSuitClickListener;
    private com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl5 mTheDiagnosisClickListener;
    private com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl4 mAddDrugClickListener;
    private com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl1 mOtherChargesClickListener;
    private com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl2 mChargeClickListener;
    private com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl3 mSuggestClickListener;

    public ActivityAcceptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 matches the slot count declared for sIncludes, covering the tagged views 0 to 7 and
        // the id-only views 8 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field, the include in slot 7, which onFieldChange handles as
        // localFieldId 0; the remaining arguments are the id-only views plus slot 3, which becomes
        // rlSuggest.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.widget.MyListView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout) bindings[13]
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Slots 0 to 2 and 4 to 6 become private fields and have their tags cleared; slot 3 is
        // handled through the inherited rlSuggest field further down.
        this.mDirtyFlags = -1;

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainSuitContainer = (android.widget.RelativeLayout) bindings[1];
        this.mainSuitContainer.setTag(null);
        this.theDiagnosisContainer = (android.widget.RelativeLayout) bindings[2];
        this.theDiagnosisContainer.setTag(null);
        this.addDrugContainer = (android.widget.RelativeLayout) bindings[4];
        this.addDrugContainer.setTag(null);
        this.otherChargesContainer = (android.widget.RelativeLayout) bindings[5];
        this.otherChargesContainer.setTag(null);
        this.chargeButton = (android.widget.Button) bindings[6];
        this.chargeButton.setTag(null);
        // rlSuggest is set by the superclass from bindings[3], so its tag is cleared here rather
        // than in the block above.
        this.rlSuggest.setTag(null);
        // The root is linked to this binding, and the final invalidateAll schedules a first pass
        // that also refreshes the include.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four masks in executeBindings (0x22, 0x28, 0x30, 0x24), so a
                // full invalidate rewrites every value.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, because its own values are refreshed only when
        // executeBindingsOn runs it at the end of this binding's pass.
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
        // Pending work in the include counts as well, so this returns true when only the bar still
        // needs binding.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 90, 52 and 93 are the same ones ActionWhiteBarLayoutBindingImpl maps to title,
            // leftID and rightTxt, while 92 is used for the event here; any other id returns
            // false, and a null passed for 52 fails when it is unboxed to int.
            if (92 == variableId) {
                setAcceptsEvent((com.android.yunhu.health.doctor.event.AcceptsEvent) variable);
            }
            else if (90 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (52 == variableId) {
                setLeftID((int) variable);
            }
            else if (93 == variableId) {
                setRightTxt((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAcceptsEvent(@Nullable com.android.yunhu.health.doctor.event.AcceptsEvent AcceptsEvent) {
        // Sets bit 0x2, so the next pass meets only the 0x22 test: it rebuilds all six click
        // wrappers and hands the event to the include.
        this.mAcceptsEvent = AcceptsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x4 makes the next pass take only the 0x24 branch, which copies the title into the
        // include.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        // Example: setLeftID(5) sets bit 0x8, so the next pass reaches only the 0x28 test and
        // calls includeTop.setLeftID(5); the include then binds it during executeBindingsOn.
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        // Bit 0x10 makes the next pass take only the 0x30 branch, which passes the right text on
        // to the include.
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so both bindings keep in step with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; changes reported for any other field id
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding includeTop, int fieldId) {
        // Field id 0 from the include sets bit 0x1 and returns true, so hasPendingBindings reports
        // work; none of the masks in executeBindings test 0x1, and the include is re-run by
        // executeBindingsOn on every pass anyway.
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
        // The flags are snapshotted and zeroed under the lock, so a setter that runs during the
        // pass keeps its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.event.AcceptsEvent acceptsEvent = mAcceptsEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerMMainSuitClickListenerJavaLangObjectNullMainSuitClickListenerJavaLangObjectNull = null;
        com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl5 androidViewViewOnClickListenerMTheDiagnosisClickListenerJavaLangObjectNullTheDiagnosisClickListenerJavaLangObjectNull = null;
        com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl4 androidViewViewOnClickListenerMAddDrugClickListenerJavaLangObjectNullAddDrugClickListenerJavaLangObjectNull = null;
        boolean acceptsEventNonNull = false;
        com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl3 androidViewViewOnClickListenerMSuggestClickListenerJavaLangObjectNullSuggestClickListenerJavaLangObjectNull = null;
        com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListenerMChargeClickListenerJavaLangObjectNullChargeClickListenerJavaLangObjectNull = null;
        com.android.yunhu.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerMOtherChargesClickListenerJavaLangObjectNullOtherChargesClickListenerJavaLangObjectNull = null;

        // 0x22 combines the acceptsEvent bit 0x2 with the full-refresh bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            acceptsEventNonNull = (acceptsEvent) != (null);
            // A null event leaves all six local listeners null; each wrapper is created once on
            // first use and then only has its stored event replaced.
            if(acceptsEventNonNull) {
                if (mMainSuitClickListener == null) {
                    mMainSuitClickListener = new OnClickListenerImpl();
                }
                androidViewViewOnClickListenerMMainSuitClickListenerJavaLangObjectNullMainSuitClickListenerJavaLangObjectNull = mMainSuitClickListener.setValue(acceptsEvent);
                if (mOtherChargesClickListener == null) {
                    mOtherChargesClickListener = new OnClickListenerImpl1();
                }
                androidViewViewOnClickListenerMOtherChargesClickListenerJavaLangObjectNullOtherChargesClickListenerJavaLangObjectNull  = mOtherChargesClickListener.setValue(acceptsEvent);
                if (mChargeClickListener == null) {
                    mChargeClickListener = new OnClickListenerImpl2();
                }
                androidViewViewOnClickListenerMChargeClickListenerJavaLangObjectNullChargeClickListenerJavaLangObjectNull  = mChargeClickListener.setValue(acceptsEvent);
                if (mSuggestClickListener == null) {
                    mSuggestClickListener = new OnClickListenerImpl3();
                }
                androidViewViewOnClickListenerMSuggestClickListenerJavaLangObjectNullSuggestClickListenerJavaLangObjectNull  = mSuggestClickListener.setValue(acceptsEvent);
                if (mAddDrugClickListener == null) {
                    mAddDrugClickListener = new OnClickListenerImpl4();
                }
                androidViewViewOnClickListenerMAddDrugClickListenerJavaLangObjectNullAddDrugClickListenerJavaLangObjectNull  = mAddDrugClickListener.setValue(acceptsEvent);
                if (mTheDiagnosisClickListener == null) {
                    mTheDiagnosisClickListener = new OnClickListenerImpl5();
                }
                androidViewViewOnClickListenerMTheDiagnosisClickListenerJavaLangObjectNullTheDiagnosisClickListenerJavaLangObjectNull  = mTheDiagnosisClickListener.setValue(acceptsEvent);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The event also goes to the include's setActionBarEvent, so its left and right clicks
            // reach the same object; in the same step every row, the charge button and rlSuggest
            // get their wrapper, or get cleared when the event is null.
            this.includeTop.setActionBarEvent(acceptsEvent);
            this.mainSuitContainer.setOnClickListener(androidViewViewOnClickListenerMMainSuitClickListenerJavaLangObjectNullMainSuitClickListenerJavaLangObjectNull);
            this.theDiagnosisContainer.setOnClickListener(androidViewViewOnClickListenerMTheDiagnosisClickListenerJavaLangObjectNullTheDiagnosisClickListenerJavaLangObjectNull);
            this.addDrugContainer.setOnClickListener(androidViewViewOnClickListenerMAddDrugClickListenerJavaLangObjectNullAddDrugClickListenerJavaLangObjectNull);
            this.otherChargesContainer.setOnClickListener(androidViewViewOnClickListenerMOtherChargesClickListenerJavaLangObjectNullOtherChargesClickListenerJavaLangObjectNull);
            this.chargeButton.setOnClickListener(androidViewViewOnClickListenerMChargeClickListenerJavaLangObjectNullChargeClickListenerJavaLangObjectNull);
            this.rlSuggest.setOnClickListener(androidViewViewOnClickListenerMSuggestClickListenerJavaLangObjectNullSuggestClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Values for the include are pushed before executeBindingsOn runs, so the bar shows
            // them in this same pass rather than waiting for a later frame.
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setTitle(title);
        }
        // This runs unconditionally at the end, binding whatever the include has pending,
        // including the values set just above.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.AcceptsEvent value;
        /**
         * Returns this wrapper for a non-null event and null otherwise, so the diagnosis row loses
         * its listener when the event is cleared.
         */
        public OnClickListenerImpl5 setValue(com.android.yunhu.health.doctor.event.AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the diagnosis row's click to theDiagnosis on the stored event.
            this.value.theDiagnosis(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.AcceptsEvent value;
        /**
         * Same null contract, used for the add-drug row in slot 4.
         */
        public OnClickListenerImpl4 setValue(com.android.yunhu.health.doctor.event.AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the add-drug row's click to addDrug.
            this.value.addDrug(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.AcceptsEvent value;
        /**
         * Same null contract, used for the other-charges row in slot 5.
         */
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the other-charges row's click to otherCharges.
            this.value.otherCharges(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.AcceptsEvent value;
        /**
         * Same null contract, used for the charge button in slot 6.
         */
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.event.AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the charge button's click to charge.
            this.value.charge(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.AcceptsEvent value;
        /**
         * Same null contract, used for rlSuggest in slot 3.
         */
        public OnClickListenerImpl3 setValue(com.android.yunhu.health.doctor.event.AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the rlSuggest click to suggest.
            this.value.suggest(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.AcceptsEvent value;
        /**
         * Same null contract, used for the main-suit row in slot 1.
         */
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the main-suit row's click to mainSuit.
            this.value.mainSuit(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): acceptsEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
