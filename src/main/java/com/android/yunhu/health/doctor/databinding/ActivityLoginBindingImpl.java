/*
 * Binds the login layout to a single LoginEvent. Seven cached listener objects each forward one
 * kind of click to a different LoginEvent method: clear phone, set password, login, agreement
 * toggle, view agreement, retrieve password and register. setLoginEvent sets bit 0x1 and
 * invalidateAll assigns bit 0x2. Either bit overlaps the 0x3 mask, and then executeBindings
 * retargets all seven listeners and reinstalls them on their views. No value is ever written into
 * the views' content; this binding only wires clicks.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_login layout. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8–14 hold views found by resource id. Slots 1–7 are the clickable views and slot 0
        // is the root, and those come from layout tags.
        sViewsWithIds.put(R.id.login_phone, 8);
        sViewsWithIds.put(R.id.login_pwd, 9);
        sViewsWithIds.put(R.id.login_pwd_iv, 10);
        sViewsWithIds.put(R.id.blur_view, 11);
        sViewsWithIds.put(R.id.blur_view_container, 12);
        sViewsWithIds.put(R.id.tv_bind_device, 13);
        sViewsWithIds.put(R.id.tv_bind_cancel, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * One listener per click target, created lazily on the first pass with a non-null event and
     * reused afterwards by swapping its event.
     */
    private OnClickListenerImpl mLoginEventClickClearPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginEventClickSetPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginEventClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginEventClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLoginEventClickViewAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mLoginEventRetrievePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mLoginEventRegisterUserAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects fifteen slots with no include table. The private constructor then casts them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's alphabetical parameters, not slot order. For
        // example, slot 4 (agreement icon) comes before slot 3 (login button) because
        // loginAgreedIv sorts before loginBtn.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four clickable views exposed as fields, and the three kept only privately, have
        // their tags cleared once mapping has found them.
        this.loginPhoneClear.setTag(null);
        this.loginPwdSet.setTag(null);
        this.loginBtn.setTag(null);
        this.loginAgreedIv.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only by a full refresh. It shares the 0x3 mask with the event bit, so
                // the refresh rewires all seven listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 98 is handled here; any other id returns false without touching the
        // binding.
        if (98 == variableId) {
            setLoginEvent((com.android.yunhu.health.doctor.event.LoginEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginEvent(@Nullable com.android.yunhu.health.doctor.event.LoginEvent LoginEvent) {
        this.mLoginEvent = LoginEvent;
        synchronized(this) {
            // Replacing the event marks 0x1, so the next pass retargets every cached listener to
            // the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under one lock, so no bit set by a concurrent setter is
        // lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.event.LoginEvent loginEvent = mLoginEvent;
        View.OnClickListener loginEventClickClearPhoneAndroidViewViewOnClickListener = null;
        View.OnClickListener loginEventClickSetPasswordAndroidViewViewOnClickListener = null;
        View.OnClickListener loginEventClickLoginAndroidViewViewOnClickListener = null;
        View.OnClickListener loginEventClickAgreementAndroidViewViewOnClickListener = null;
        View.OnClickListener loginEventClickViewAgreementAndroidViewViewOnClickListener = null;
        View.OnClickListener loginEventRetrievePwdAndroidViewViewOnClickListener = null;
        View.OnClickListener loginEventRegisterUserAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (loginEvent != null) {
                    loginEventClickClearPhoneAndroidViewViewOnClickListener = (((mLoginEventClickClearPhoneAndroidViewViewOnClickListener == null) ? (mLoginEventClickClearPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginEventClickClearPhoneAndroidViewViewOnClickListener).setValue(loginEvent));
                    loginEventClickSetPasswordAndroidViewViewOnClickListener = (((mLoginEventClickSetPasswordAndroidViewViewOnClickListener == null) ? (mLoginEventClickSetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginEventClickSetPasswordAndroidViewViewOnClickListener).setValue(loginEvent));
                    loginEventClickLoginAndroidViewViewOnClickListener = (((mLoginEventClickLoginAndroidViewViewOnClickListener == null) ? (mLoginEventClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginEventClickLoginAndroidViewViewOnClickListener).setValue(loginEvent));
                    loginEventClickAgreementAndroidViewViewOnClickListener = (((mLoginEventClickAgreementAndroidViewViewOnClickListener == null) ? (mLoginEventClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginEventClickAgreementAndroidViewViewOnClickListener).setValue(loginEvent));
                    loginEventClickViewAgreementAndroidViewViewOnClickListener = (((mLoginEventClickViewAgreementAndroidViewViewOnClickListener == null) ? (mLoginEventClickViewAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mLoginEventClickViewAgreementAndroidViewViewOnClickListener).setValue(loginEvent));
                    loginEventRetrievePwdAndroidViewViewOnClickListener = (((mLoginEventRetrievePwdAndroidViewViewOnClickListener == null) ? (mLoginEventRetrievePwdAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mLoginEventRetrievePwdAndroidViewViewOnClickListener).setValue(loginEvent));
                    loginEventRegisterUserAndroidViewViewOnClickListener = (((mLoginEventRegisterUserAndroidViewViewOnClickListener == null) ? (mLoginEventRegisterUserAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mLoginEventRegisterUserAndroidViewViewOnClickListener).setValue(loginEvent));
                }
        }
        // Fixed pairing of view to action: clear button to clickClearPhone, password toggle to
        // clickSetPassword, the button to clickLogin, the agreement icon to clickAgreement, slots
        // 5–7 to clickViewAgreement, retrievePwd and registerUser.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginPhoneClear.setOnClickListener(loginEventClickClearPhoneAndroidViewViewOnClickListener);
            this.loginPwdSet.setOnClickListener(loginEventClickSetPasswordAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(loginEventClickLoginAndroidViewViewOnClickListener);
            this.loginAgreedIv.setOnClickListener(loginEventClickAgreementAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(loginEventClickViewAgreementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(loginEventRetrievePwdAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(loginEventRegisterUserAndroidViewViewOnClickListener);
        }
    }
    /**
     * Each of the seven listener classes has the same shape and differs only in the LoginEvent
     * method it calls with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.LoginEvent value) {
            this.value = value;
            // Returns null for a null event, so a view is left with no listener rather than one
            // whose target is missing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickClearPhone(arg0); 
        }
    }
    /**
     * Calls clickSetPassword; it is installed on the password set frame.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickSetPassword(arg0); 
        }
    }
    /**
     * Calls clickLogin; it is installed on the login button.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickLogin(arg0); 
        }
    }
    /**
     * Calls clickAgreement; it is installed on the agreement icon.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl3 setValue(com.android.yunhu.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickAgreement(arg0); 
        }
    }
    /**
     * Calls clickViewAgreement; it is installed on the text view in slot 5.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl4 setValue(com.android.yunhu.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickViewAgreement(arg0); 
        }
    }
    /**
     * Calls retrievePwd; it is installed on the text view in slot 6.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl5 setValue(com.android.yunhu.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.retrievePwd(arg0); 
        }
    }
    /**
     * Calls registerUser; it is installed on the text view in slot 7.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl6 setValue(com.android.yunhu.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.registerUser(arg0); 
        }
    }
    /**
     * The all-ones initial value is replaced with 0x2 by the constructor's invalidateAll before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
