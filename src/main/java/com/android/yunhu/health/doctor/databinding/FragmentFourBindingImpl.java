/*
 * Connects the fragment_four layout's views to one FragmentFourEvent handler, so that fifteen
 * clickable views each call a different method on it. The constructor finds the views with
 * mapBindings, hands most of them to FragmentFourBinding, clears their tags and calls
 * invalidateAll. setFragmentFourEvent stores the handler, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and, if either bit is set,
 * gives each view a cached listener that wraps the current handler. The fifteen nested listener
 * classes share one shape: setValue stores the handler and onClick forwards the clicked view to
 * one handler method.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the fragment_four layout. */
public class FragmentFourBindingImpl extends FragmentFourBinding {

    /**
     * Maps each view id that is looked up by id to its slot in the bindings array. Slots 16 to 40
     * are filled this way, while slots 0 to 15 are left to views found through their layout
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_one_top, 16);
        sViewsWithIds.put(R.id.ll_title, 17);
        sViewsWithIds.put(R.id.main_title, 18);
        sViewsWithIds.put(R.id.main_right_message, 19);
        sViewsWithIds.put(R.id.iv_msg, 20);
        sViewsWithIds.put(R.id.msg_right_point, 21);
        sViewsWithIds.put(R.id.ll_top, 22);
        sViewsWithIds.put(R.id.fragment_four_icon, 23);
        sViewsWithIds.put(R.id.fragment_four_title, 24);
        sViewsWithIds.put(R.id.iv_vip_identify, 25);
        sViewsWithIds.put(R.id.iv_vip_identify2, 26);
        sViewsWithIds.put(R.id.rl_vip_identify3, 27);
        sViewsWithIds.put(R.id.iv_vip_identify3, 28);
        sViewsWithIds.put(R.id.tv_dess, 29);
        sViewsWithIds.put(R.id.tv_doctor, 30);
        sViewsWithIds.put(R.id.fragment_four_wallet, 31);
        sViewsWithIds.put(R.id.fragment_four_coupons_bag, 32);
        sViewsWithIds.put(R.id.fragment_four_score, 33);
        sViewsWithIds.put(R.id.fragment_four_vp_rl, 34);
        sViewsWithIds.put(R.id.fragment_four_vp_top, 35);
        sViewsWithIds.put(R.id.fragment_four_vp_top_ll, 36);
        sViewsWithIds.put(R.id.line_center_order, 37);
        sViewsWithIds.put(R.id.fragment_four_insurance_view, 38);
        sViewsWithIds.put(R.id.fragment_four_name, 39);
        sViewsWithIds.put(R.id.business_manager_name, 40);
    }
    /**
     * Views kept only by this class, taken from tagged slots; every one except mboundView0 gets a
     * click listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Listener instances are cached here. Each is created on the first bind that has a non-null
     * handler and reused on later binds, where setValue only swaps the wrapped handler.
     */
    private OnClickListenerImpl mFragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentFourEventClinicInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentFourEventMyCouponsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentFourEventMyPointsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentFourEventIHaveTopUpAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentFourEventClickMyOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mFragmentFourEventClickZingAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mFragmentFourEventToEquityAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mFragmentFourEventShareMyClinicAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mFragmentFourEventCallPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mFragmentFourEventCallPhone1AndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mFragmentFourEventToSettingAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 41-element array (slots 0 to 40),
     * which the private constructor then unpacks.
     */
    public FragmentFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, which is also
     * why onFieldChange always returns false. The cast views go to the base class in the order its
     * constructor declares.
     */
    private FragmentFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (com.yunhu.health.yhlibrary.widget.CircleImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
);
        // Each view found through its binding tag has that tag cleared once mapping is done, both
        // the ones kept here and the tagged ones stored by the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivRight1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlCenterOrder.setTag(null);
        this.fragmentFourInsuranceRl.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.fragmentFourPhone.setTag(null);
        this.businessManagerPhone.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues the first
        // bind, which runs before any handler is set unless setFragmentFourEvent is called first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is the invalidate-all bit, kept apart from the handler bit 0x1. Either bit
        // satisfies the 0x3 mask in executeBindings, so a full invalidate reapplies the listeners
        // even when the handler did not change.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are read; any set bit means an executeBindings
            // pass still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted, the same id that setFragmentFourEvent reports through
        // notifyPropertyChanged. Any other id is ignored and the false result tells the caller the
        // variable was not set. A value of another type fails the cast with a ClassCastException.
        if (23 == variableId) {
            setFragmentFourEvent((com.android.yunhu.health.doctor.event.FragmentFourEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentFourEvent(@Nullable com.android.yunhu.health.doctor.event.FragmentFourEvent FragmentFourEvent) {
        // A null handler is accepted. The next bind then leaves every listener null and so clears
        // the click listeners on all fifteen views.
        this.mFragmentFourEvent = FragmentFourEvent;
        synchronized(this) {
            // OR-ing in 0x1 keeps any invalidate-all bit already pending. Example: 0x2 | 0x1 =
            // 0x3, and both bits are consumed by the same bind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 23 changed. requestRebind then queues
        // executeBindings instead of running it inside the setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass; its change is not dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local so every listener in this pass wraps the same
        // instance.
        com.android.yunhu.health.doctor.event.FragmentFourEvent fragmentFourEvent = mFragmentFourEvent;
        // All listeners start null and stay null when the handler is null, so views lose their
        // click handling in that case.
        View.OnClickListener fragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventClinicInformationAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventMyCouponsAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventMyPointsAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventIHaveTopUpAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventClickMyOrderAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventClickZingAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventToEquityAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventShareMyClinicAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventCallPhoneAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventCallPhone1AndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentFourEventToSettingAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs; with no handler
        // set yet, all fifteen listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragmentFourEvent != null) {
                    // Each line reuses its cached listener or creates and caches it on first use.
                    // setValue then stores the handler and returns the listener itself. It would
                    // return null only for a null handler, which the enclosing check already rules
                    // out.
                    fragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener = (((mFragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener == null) ? (mFragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventClinicInformationAndroidViewViewOnClickListener = (((mFragmentFourEventClinicInformationAndroidViewViewOnClickListener == null) ? (mFragmentFourEventClinicInformationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentFourEventClinicInformationAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener = (((mFragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener == null) ? (mFragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventMyCouponsAndroidViewViewOnClickListener = (((mFragmentFourEventMyCouponsAndroidViewViewOnClickListener == null) ? (mFragmentFourEventMyCouponsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentFourEventMyCouponsAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventMyPointsAndroidViewViewOnClickListener = (((mFragmentFourEventMyPointsAndroidViewViewOnClickListener == null) ? (mFragmentFourEventMyPointsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentFourEventMyPointsAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventIHaveTopUpAndroidViewViewOnClickListener = (((mFragmentFourEventIHaveTopUpAndroidViewViewOnClickListener == null) ? (mFragmentFourEventIHaveTopUpAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentFourEventIHaveTopUpAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventClickMyOrderAndroidViewViewOnClickListener = (((mFragmentFourEventClickMyOrderAndroidViewViewOnClickListener == null) ? (mFragmentFourEventClickMyOrderAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentFourEventClickMyOrderAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener = (((mFragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener == null) ? (mFragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener = (((mFragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener == null) ? (mFragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventClickZingAndroidViewViewOnClickListener = (((mFragmentFourEventClickZingAndroidViewViewOnClickListener == null) ? (mFragmentFourEventClickZingAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentFourEventClickZingAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventToEquityAndroidViewViewOnClickListener = (((mFragmentFourEventToEquityAndroidViewViewOnClickListener == null) ? (mFragmentFourEventToEquityAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mFragmentFourEventToEquityAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventShareMyClinicAndroidViewViewOnClickListener = (((mFragmentFourEventShareMyClinicAndroidViewViewOnClickListener == null) ? (mFragmentFourEventShareMyClinicAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mFragmentFourEventShareMyClinicAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventCallPhoneAndroidViewViewOnClickListener = (((mFragmentFourEventCallPhoneAndroidViewViewOnClickListener == null) ? (mFragmentFourEventCallPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mFragmentFourEventCallPhoneAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventCallPhone1AndroidViewViewOnClickListener = (((mFragmentFourEventCallPhone1AndroidViewViewOnClickListener == null) ? (mFragmentFourEventCallPhone1AndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mFragmentFourEventCallPhone1AndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                    fragmentFourEventToSettingAndroidViewViewOnClickListener = (((mFragmentFourEventToSettingAndroidViewViewOnClickListener == null) ? (mFragmentFourEventToSettingAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mFragmentFourEventToSettingAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                }
        }
        // Applies the listeners under the same mask, null ones included, so a replaced or cleared
        // handler takes effect on all fifteen views in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivRight1.setOnClickListener(fragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentFourEventClinicInformationAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentFourEventMyCouponsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentFourEventMyPointsAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentFourEventIHaveTopUpAndroidViewViewOnClickListener);
            this.rlCenterOrder.setOnClickListener(fragmentFourEventClickMyOrderAndroidViewViewOnClickListener);
            this.fragmentFourInsuranceRl.setOnClickListener(fragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(fragmentFourEventClickZingAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(fragmentFourEventToEquityAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fragmentFourEventShareMyClinicAndroidViewViewOnClickListener);
            this.fragmentFourPhone.setOnClickListener(fragmentFourEventCallPhoneAndroidViewViewOnClickListener);
            this.businessManagerPhone.setOnClickListener(fragmentFourEventCallPhone1AndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(fragmentFourEventToSettingAndroidViewViewOnClickListener);
        }
    }
    /**
     * Attached to ivRight1; each click goes to oCkickOnlineService on the stored handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        /**
         * Returns this for chaining into an assignment, or null for a null handler, so a caller
         * using the result never attaches a listener that wraps no handler. The other listener
         * classes below follow the same rule.
         */
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through unchanged, as every listener class here does.
            this.value.oCkickOnlineService(arg0); 
        }
    }
    /**
     * Attached to mboundView2; each click goes to clinicInformation on the stored handler.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clinicInformation(arg0); 
        }
    }
    /**
     * Attached to mboundView3; each click goes to myMoneyWallet on the stored handler.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.myMoneyWallet(arg0); 
        }
    }
    /**
     * Attached to mboundView4; each click goes to myCoupons on the stored handler.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl3 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.myCoupons(arg0); 
        }
    }
    /**
     * Attached to mboundView5; each click goes to myPoints on the stored handler.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl4 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.myPoints(arg0); 
        }
    }
    /**
     * Attached to mboundView6; each click goes to iHaveTopUp on the stored handler.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl5 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.iHaveTopUp(arg0); 
        }
    }
    /**
     * Attached to rlCenterOrder; each click goes to clickMyOrder on the stored handler.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl6 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickMyOrder(arg0); 
        }
    }
    /**
     * Attached to fragmentFourInsuranceRl; each click goes to clickMyInsurance on the stored
     * handler.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl7 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickMyInsurance(arg0); 
        }
    }
    /**
     * Attached to mboundView9; each click goes to workingTimeSetting on the stored handler.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl8 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.workingTimeSetting(arg0); 
        }
    }
    /**
     * Attached to mboundView10; each click goes to clickZing on the stored handler.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl9 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickZing(arg0); 
        }
    }
    /**
     * Attached to mboundView11; each click goes to toEquity on the stored handler.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl10 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toEquity(arg0); 
        }
    }
    /**
     * Attached to mboundView12; each click goes to shareMyClinic on the stored handler.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl11 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.shareMyClinic(arg0); 
        }
    }
    /**
     * Attached to fragmentFourPhone; each click goes to callPhone on the stored handler.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl12 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.callPhone(arg0); 
        }
    }
    /**
     * Attached to businessManagerPhone; each click goes to callPhone1, a different handler method
     * from the one fragmentFourPhone uses.
     */
    public static class OnClickListenerImpl13 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl13 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.callPhone1(arg0); 
        }
    }
    /**
     * Attached to mboundView15; each click goes to toSetting on the stored handler.
     */
    public static class OnClickListenerImpl14 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl14 setValue(com.android.yunhu.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toSetting(arg0); 
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs. Bit 0x1 marks a new handler and bit 0x2 a full invalidate; guarded by
     * synchronized(this) wherever it is read or written.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
