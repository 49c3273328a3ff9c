/*
 * Implements the settings screen binding. The public constructor maps eighteen binding slots from
 * the layout. The three setters store a variable, mark a dirty bit and request a rebind, and
 * executeBindings later pushes the changed values into the included action bar and thirteen click
 * listeners. Each clickable row gets a listener object that forwards the click to one SettingEvent
 * method; these objects are created on the first bind, cached in fields and retargeted when the
 * handler changes. The dirty-flag field links the setters to executeBindings and is changed under
 * the instance lock. The included action bar is bound last, via executeBindingsOn.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_setting layout. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * There are eighteen slots. Slot 0 is the root, 1 to 13 are views carrying binding
     * expressions, 14 is the included action bar, and 15 to 17 are id-only views. The same 18 is
     * passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(18);
        // The include is declared on the root (slot 0) and lands in slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"}, new int[] {14}, new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get no binding expression. They are mapped so the base class can expose
        // them as fields.
        sViewsWithIds.put(R.id.location_cache, 15);
        sViewsWithIds.put(R.id.version_new_icon, 16);
        sViewsWithIds.put(R.id.version_code, 17);
    }
    /**
     * Root LinearLayout; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 13 are the clickable rows: 7 and 8 are LinearLayouts and the rest are TextViews.
     * None is exposed publicly; each only receives a listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * One cached listener per SettingEvent method. All of them stay null until the first pass with
     * a non-null handler.
     */
    private OnClickListenerImpl mSettingEventClickChangePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSettingEventClickLoginSetAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingEventClickDeviceManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingEventClickPriceManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingEventClickBroadcastSettingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSettingEventClickFunctionOfGuidingAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mSettingEventClickClearCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mSettingEventClickUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mSettingEventServiceAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mSettingEventClickEContractAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mSettingEventClickAboutMeAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mSettingEventClickCancellationAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mSettingEventClickLogoutAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-element array, indexed by slot, from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the action bar, locationCache, versionCode and versionNewIcon
        // in that order, so the slots are passed as 14, 15, 17, 16. Swapping the last two would
        // make the casts fail.
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
);
        // Each bound row is cast to its layout type and has its tag cleared. The id-only views in
        // slots 15 to 17 are left as they are.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Ties this binding to the root view; invalidateAll then makes the first pass bind every
        // variable.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings contains. The next pass
                // therefore runs all three branches even though no individual variable bit is set.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the action bar, so its own views refresh when executeBindingsOn runs.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use to change the flags. The child binding is
            // consulted only when this binding has nothing pending.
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
        // Maps a variable id to its typed setter, using the same ids the setters report through
        // notifyPropertyChanged. Any other id returns false without side effects. A value of the
        // wrong type throws ClassCastException, and a null for the left id fails when it is
        // unboxed.
        boolean variableSet = true;
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (37 == variableId) {
            setSettingEvent((com.android.yunhu.health.doctor.event.SettingEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the bit is marked, so when executeBindings sees the bit, the
        // new title is already in the field.
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 is the title bit. It is matched by mask 0x12, which means title or full rebind.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding as an Observable before the rebind is scheduled.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // 0x4 is the left icon id bit, matched by mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSettingEvent(@Nullable com.android.yunhu.health.doctor.event.SettingEvent SettingEvent) {
        this.mSettingEvent = SettingEvent;
        synchronized(this) {
            // 0x8 is the handler bit, matched by mask 0x18. That mask controls both the action bar
            // handler and every row listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings rather than running it. Consecutive setter calls
        // are therefore combined into one later pass, with their bits ORed together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that fires after this point marks its bit
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int leftID = mLeftID;
        // The locals take a snapshot of the variables, so the whole pass works from one set of
        // values.
        com.android.yunhu.health.doctor.event.SettingEvent settingEvent = mSettingEvent;
        View.OnClickListener settingEventClickChangePwdAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickLoginSetAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickDeviceManageAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickPriceManageAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickBroadcastSettingsAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickFunctionOfGuidingAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickClearCacheAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickUpdateAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventServiceAgreementAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickEContractAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickAboutMeAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickCancellationAccountAndroidViewViewOnClickListener = null;
        View.OnClickListener settingEventClickLogoutAndroidViewViewOnClickListener = null;

        // Example: setTitle then setSettingEvent before a pass leave the flags at 0xA. 0xA & 0x18
        // = 0x8 and 0xA & 0x12 = 0x2, so the listeners and the title are rebound, while 0xA & 0x14
        // = 0 leaves the left icon untouched.
        if ((dirtyFlags & 0x18L) != 0) {
                // When the handler is null, the thirteen locals stay null and every row below is
                // given a null listener, which removes its click handling.
                if (settingEvent != null) {
                    // Each line reuses or creates its cached object and points it at the current
                    // handler. setValue returns the object itself because the handler is non-null
                    // here.
                    settingEventClickChangePwdAndroidViewViewOnClickListener = (((mSettingEventClickChangePwdAndroidViewViewOnClickListener == null) ? (mSettingEventClickChangePwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingEventClickChangePwdAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickLoginSetAndroidViewViewOnClickListener = (((mSettingEventClickLoginSetAndroidViewViewOnClickListener == null) ? (mSettingEventClickLoginSetAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingEventClickLoginSetAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickDeviceManageAndroidViewViewOnClickListener = (((mSettingEventClickDeviceManageAndroidViewViewOnClickListener == null) ? (mSettingEventClickDeviceManageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingEventClickDeviceManageAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickPriceManageAndroidViewViewOnClickListener = (((mSettingEventClickPriceManageAndroidViewViewOnClickListener == null) ? (mSettingEventClickPriceManageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingEventClickPriceManageAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickBroadcastSettingsAndroidViewViewOnClickListener = (((mSettingEventClickBroadcastSettingsAndroidViewViewOnClickListener == null) ? (mSettingEventClickBroadcastSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingEventClickBroadcastSettingsAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickFunctionOfGuidingAndroidViewViewOnClickListener = (((mSettingEventClickFunctionOfGuidingAndroidViewViewOnClickListener == null) ? (mSettingEventClickFunctionOfGuidingAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSettingEventClickFunctionOfGuidingAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickClearCacheAndroidViewViewOnClickListener = (((mSettingEventClickClearCacheAndroidViewViewOnClickListener == null) ? (mSettingEventClickClearCacheAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mSettingEventClickClearCacheAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickUpdateAndroidViewViewOnClickListener = (((mSettingEventClickUpdateAndroidViewViewOnClickListener == null) ? (mSettingEventClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mSettingEventClickUpdateAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventServiceAgreementAndroidViewViewOnClickListener = (((mSettingEventServiceAgreementAndroidViewViewOnClickListener == null) ? (mSettingEventServiceAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mSettingEventServiceAgreementAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickEContractAndroidViewViewOnClickListener = (((mSettingEventClickEContractAndroidViewViewOnClickListener == null) ? (mSettingEventClickEContractAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mSettingEventClickEContractAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickAboutMeAndroidViewViewOnClickListener = (((mSettingEventClickAboutMeAndroidViewViewOnClickListener == null) ? (mSettingEventClickAboutMeAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mSettingEventClickAboutMeAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickCancellationAccountAndroidViewViewOnClickListener = (((mSettingEventClickCancellationAccountAndroidViewViewOnClickListener == null) ? (mSettingEventClickCancellationAccountAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mSettingEventClickCancellationAccountAndroidViewViewOnClickListener).setValue(settingEvent));
                    settingEventClickLogoutAndroidViewViewOnClickListener = (((mSettingEventClickLogoutAndroidViewViewOnClickListener == null) ? (mSettingEventClickLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mSettingEventClickLogoutAndroidViewViewOnClickListener).setValue(settingEvent));
                }
        }
        // On the first pass the flags are 0x10 from invalidateAll, and 0x10 & 0x12 is nonzero, so
        // the title is set even if it is still null.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The SettingEvent is also handed to the action bar as its event handler.
            this.actionBar.setActionBarEvent(settingEvent);
            // Rows map in order: 1 clickChangePwd, 2 clickLoginSet, 3 clickDeviceManage, 4
            // clickPriceManage, 5 clickBroadcastSettings, 6 clickFunctionOfGuiding, 7
            // clickClearCache, 8 clickUpdate, 9 serviceAgreement, 10 clickEContract, 11
            // clickAboutMe, 12 clickCancellationAccount, 13 clickLogout.
            this.mboundView1.setOnClickListener(settingEventClickChangePwdAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(settingEventClickLoginSetAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(settingEventClickDeviceManageAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(settingEventClickPriceManageAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(settingEventClickBroadcastSettingsAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(settingEventClickFunctionOfGuidingAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(settingEventClickClearCacheAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(settingEventClickUpdateAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(settingEventServiceAgreementAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(settingEventClickEContractAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(settingEventClickAboutMeAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(settingEventClickCancellationAccountAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(settingEventClickLogoutAndroidViewViewOnClickListener);
        }
        // Called on every pass whatever bits were set, so the action bar's own pending changes are
        // bound in the same pass.
        executeBindingsOn(actionBar);
    }
    /**
     * The listener classes differ only in the SettingEvent method they call. Each stores the
     * handler from setValue and forwards the clicked view to it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            // A null handler yields a null result, so the result can be used as "no listener". The
            // field is overwritten either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reads the handler stored by the last setValue. executeBindings installs this object
            // only after calling setValue with a non-null handler.
            this.value.clickChangePwd(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickLoginSet(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickDeviceManage(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl3 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickPriceManage(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl4 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickBroadcastSettings(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl5 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickFunctionOfGuiding(arg0); 
        }
    }
    /**
     * Attached to the LinearLayout in slot 7.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl6 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickClearCache(arg0); 
        }
    }
    /**
     * Attached to the LinearLayout in slot 8.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl7 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickUpdate(arg0); 
        }
    }
    /**
     * Attached to row 9.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl8 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.serviceAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl9 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickEContract(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl10 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickAboutMe(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl11 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickCancellationAccount(arg0); 
        }
    }
    /**
     * Attached to row 13, the last bound row.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl12 setValue(com.android.yunhu.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickLogout(arg0); 
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x10. The initializer runs after the
     * base constructor, so during the base constructor this field is still 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
