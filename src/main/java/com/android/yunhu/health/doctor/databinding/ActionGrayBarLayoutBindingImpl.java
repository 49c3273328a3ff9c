/*
 * Binds an action bar layout with no extra id-only view to left text, title, left icon id, right
 * text, right icon id and a click event object. Setters record the value and a dirty bit, then ask
 * for a rebind. executeBindings clears the bits and writes only the affected views. Two reusable
 * listeners send taps on the left and right areas to the event object.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionGrayBarLayoutBindingImpl extends ActionGrayBarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view in this layout has an id without a binding, so there is no id-to-slot table and
        // the superclass receives no extra view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout rightLayout;
    @NonNull
    private final android.widget.ImageView rightIcon;
    @NonNull
    private final android.widget.TextView rightText;
    @NonNull
    private final android.widget.ImageView leftIcon;
    @NonNull
    private final android.widget.LinearLayout leftLayout;
    @NonNull
    private final android.widget.TextView leftText;

    @NonNull
    private final android.widget.TextView titleText;

    // listeners
    private OnClickListenerImpl1 leftClickListener;
    private OnClickListenerImpl rightClickListener;

    // state
    private long mDirtyFlags = -1L;

    public ActionGrayBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each bound view from the root layout to the right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionGrayBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag left for mapBindings once the view has been captured in its
        // field.
        this.rootLayout.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.leftText = (android.widget.TextView) bindings[3];
        this.leftText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.rightLayout = (android.widget.FrameLayout) bindings[5];
        this.rightLayout.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[6];
        this.rightIcon.setTag(null);
        this.rightText = (android.widget.TextView) bindings[7];
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x40 alone. That is enough, because each update
                // check below also tests 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a bit is still set after the last pass took and
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding unchanged. The ids 52 and 81 are cast
        // to Integer and unboxed, so a null value throws NullPointerException.
        if (74 == variableId) {
            setLeftTxt((String) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            // Unboxing happens before setLeftID runs, so a failed cast leaves both the field and
            // the flags untouched.
            setLeftID((Integer) variable);
        }
        else if (93 == variableId) {
            setRightTxt((String) variable);
        }
        else if (66 == variableId) {
            setActionBarEvent((com.android.yunhu.health.doctor.event.ActionBarEvent) variable);
        }
        else if (81 == variableId) {
            setRightID((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftTxt(@Nullable String LeftTxt) {
        this.mLeftTxt = LeftTxt;
        synchronized(this) {
            // Order within each setter: the field is written before the bit is set, so a pass that
            // sees the bit also reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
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
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setActionBarEvent(@Nullable com.android.yunhu.health.doctor.event.ActionBarEvent ActionBarEvent) {
        this.mActionBarEvent = ActionBarEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because zero local fields were given to the superclass
        // constructor.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so bits set by a concurrent
            // setter wait for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftTxt = mLeftTxt;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.yunhu.health.doctor.event.ActionBarEvent actionBarEvent = mActionBarEvent;
        int rightID = mRightID;
        android.view.View.OnClickListener actionBarEventClickLeftViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actionBarEventClickRightViewAndroidViewViewOnClickListener = null;

        // Runs when the event changed or a full refresh is pending, since 0x50 is 0x10 or 0x40. A
        // null event yields null listeners.
        if ((dirtyFlags & 0x50L) != 0) {
                if (actionBarEvent != null) {
                    // read actionBarEvent::clickRightView(android.view.View)
                    actionBarEventClickRightViewAndroidViewViewOnClickListener = (((rightClickListener == null) ? (rightClickListener = new OnClickListenerImpl()) : rightClickListener).setValue(actionBarEvent));
                    // read actionBarEvent::clickLeftView(android.view.View)
                    actionBarEventClickLeftViewAndroidViewViewOnClickListener = (((leftClickListener == null) ? (leftClickListener = new OnClickListenerImpl1()) : leftClickListener).setValue(actionBarEvent));
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null listener clears the click handler that was set on an earlier pass.
            this.leftLayout.setOnClickListener(actionBarEventClickLeftViewAndroidViewViewOnClickListener);
            this.rightLayout.setOnClickListener(actionBarEventClickRightViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Example: setRightID alone sets 0x20. The left icon check 0x44 & 0x20 is zero, so it
            // is skipped, while 0x60 below matches and only the right icon is reloaded.
            com.android.yunhu.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.leftIcon, leftID);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, leftTxt);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.android.yunhu.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.rightIcon, rightID);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightTxt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.ActionBarEvent value;
        /**
         * Gives back this listener, or null when the event is null, so the caller can install the
         * result directly.
         */
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.clickLeftView(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.ActionBarEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends a tap on the right area to the stored event. The value is non-null because
            // executeBindings only calls setValue with a non-null event.
            value.clickRightView(view);
        }
    }
}
