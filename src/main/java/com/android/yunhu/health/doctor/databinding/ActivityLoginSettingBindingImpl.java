/*
 * Binds the login-setting layout to three variables. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes the accumulated bits and
 * updates only what they cover: the title and left id go to the included action bar, and the
 * LoginSettingEvent goes to the action bar and to three click listeners. Each listener is cached
 * in a field and forwards a click on the face icon, the gesture icon or the third text view to one
 * event method. The constructor must end with invalidateAll so that the first pass sets
 * everything.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_login_setting layout. */
public class ActivityLoginSettingBindingImpl extends ActivityLoginSettingBinding {

    /**
     * Five binding slots. Slot 0 is the root, and it includes action_bar_white_layout, whose
     * binding is placed in slot 4.
     */
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"}, new int[] {4}, new int[] {R.layout.action_bar_white_layout});
    }
    /**
     * The root LinearLayout (slot 0) and the TextView in slot 3 have no public field, so they are
     * kept here. mboundView3 receives the third click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Each listener object is created on first need and reused on every later rebind. Only its
     * target event is replaced, through setValue.
     */
    private OnClickListenerImpl mLoginSettingEventClickFaceStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginSettingEventClickGetureStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginSettingEventClickChangeGetureAndroidViewViewOnClickListener;

    public ActivityLoginSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null as the id map, so the view array is filled only from sIncludes and holds
        // exactly slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActivityLoginSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The slots 4, 1 and 2 must stay in the base constructor's
        // order: actionBar, ivFaceStatus, ivGestureStatus.
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivFaceStatus.setTag(null);
        this.ivGestureStatus.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every variable, including
        // nulls and 0, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit. It appears in each of the masks 0x12, 0x14 and 0x18
                // that executeBindings tests, so every branch runs. Assigning it, rather than
                // ORing it, drops the per-variable bits that it already covers.
                mDirtyFlags = 0x10L;
        }
        // Also dirties the included action bar, because its own state is not reset by this
        // binding's flags.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding has pending work if either this binding or the included action bar still has
        // dirty bits.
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
        // Routes a variable id to its setter: 90 goes to the title, 52 to the left id and 60 to
        // the event. Any other id returns false and changes nothing. A value of the wrong type
        // throws ClassCastException, and null for 52 throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (60 == variableId) {
            setLoginSettingEvent((com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Each setter follows the same pattern. It stores the value, ORs its own bit under the
        // lock (title 0x2, left id 0x4, event 0x8) and notifies with the id that setVariable uses.
        // Because the bits accumulate, several setter calls before the next pass are all applied
        // by one executeBindings.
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
    public void setLoginSettingEvent(@Nullable com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent LoginSettingEvent) {
        this.mLoginSettingEvent = LoginSettingEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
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
        // Copies and clears the flags under the lock. A setter that runs during this pass sets its
        // bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent LoginSettingEvent = mLoginSettingEvent;
        View.OnClickListener LoginSettingEventClickFaceStatusAndroidViewViewOnClickListener = null;
        View.OnClickListener LoginSettingEventClickGetureStatusAndroidViewViewOnClickListener = null;
        View.OnClickListener LoginSettingEventClickChangeGetureAndroidViewViewOnClickListener = null;

        // Listeners are rebuilt only when the event bit or the all-dirty bit is set. If the event
        // is null, the three locals stay null, so the views below get null listeners and any
        // earlier ones are removed.
        if ((dirtyFlags & 0x18L) != 0) {
                if (LoginSettingEvent != null) {
                    LoginSettingEventClickFaceStatusAndroidViewViewOnClickListener = (((mLoginSettingEventClickFaceStatusAndroidViewViewOnClickListener == null) ? (mLoginSettingEventClickFaceStatusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginSettingEventClickFaceStatusAndroidViewViewOnClickListener).setValue(LoginSettingEvent));
                    LoginSettingEventClickGetureStatusAndroidViewViewOnClickListener = (((mLoginSettingEventClickGetureStatusAndroidViewViewOnClickListener == null) ? (mLoginSettingEventClickGetureStatusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginSettingEventClickGetureStatusAndroidViewViewOnClickListener).setValue(LoginSettingEvent));
                    LoginSettingEventClickChangeGetureAndroidViewViewOnClickListener = (((mLoginSettingEventClickChangeGetureAndroidViewViewOnClickListener == null) ? (mLoginSettingEventClickChangeGetureAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginSettingEventClickChangeGetureAndroidViewViewOnClickListener).setValue(LoginSettingEvent));
                }
        }
        // Example: after only setTitle the flags are 0x2. Because 0x2 & 0x12 is nonzero, the title
        // is pushed. Because 0x2 & 0x14 and 0x2 & 0x18 are zero, the left id and listeners are
        // left as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The action bar receives the same LoginSettingEvent object as its bar event, so that
            // object must serve both the screen and the bar.
            this.actionBar.setActionBarEvent(LoginSettingEvent);
            this.ivFaceStatus.setOnClickListener(LoginSettingEventClickFaceStatusAndroidViewViewOnClickListener);
            this.ivGestureStatus.setOnClickListener(LoginSettingEventClickGetureStatusAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(LoginSettingEventClickChangeGetureAndroidViewViewOnClickListener);
        }
        // Runs the action bar's pending bindings after the values above have been pushed into it,
        // so it renders them in this same pass.
        executeBindingsOn(actionBar);
    }
    /**
     * Forwards a click to clickFaceStatus. setValue returns null for a null event, so
     * executeBindings can pass the result straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickFaceStatus(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clickGetureStatus for the gesture-status icon.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickGetureStatus(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clickChangeGeture for the TextView in slot 3.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickChangeGeture(arg0); 
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x10 before any binding
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
