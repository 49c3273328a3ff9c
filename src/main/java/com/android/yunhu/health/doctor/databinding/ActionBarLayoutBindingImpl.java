/*
 * Keeps the eight views of action_bar_layout in step with the six values set on the binding. Each
 * setter stores its value, sets its own bit in mDirtyFlags, reports the change and asks for a
 * rebind. executeBindings later takes and clears the bits, then updates only the views whose bits
 * are set. Bit 0x40, set by invalidateAll (which the constructor calls), forces every view to
 * update. The click listeners are cached objects that forward to clickLeftView or clickRightView
 * of the current ActionBarEvent.
 */
package com.android.yunhu.health.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActionBarLayoutBindingImpl extends ActionBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    private OnClickListenerImpl mActionBarEventClickLeftViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActionBarEventClickRightViewAndroidViewViewOnClickListener;

    public ActionBarLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views; the next constructor takes indexes 0 to 7 as
        // mboundView0 to mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionBarLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind sets all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending single-value bits are dropped. Nothing is
                // lost, because every mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to one setter, and any other id returns false without changing
        // anything. Ids 45 and 70 unbox an Integer, so a null value for them throws.
        if (63 == variableId) {
            setLeftTxt((String) variable);
        }
        else if (45 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (79 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setRightTxt((String) variable);
        }
        else if (70 == variableId) {
            setRightID((Integer) variable);
        }
        else if (55 == variableId) {
            setActionBarEvent((com.android.yunhu.health.doctor.event.ActionBarEvent) variable);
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
            // Each setter owns one bit (here 0x1, left text) and sets it inside the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setActionBarEvent(@Nullable com.android.yunhu.health.doctor.event.ActionBarEvent ActionBarEvent) {
        this.mActionBarEvent = ActionBarEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter called while the views update
        // therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftTxt = mLeftTxt;
        int leftID = mLeftID;
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;
        int rightID = mRightID;
        com.android.yunhu.health.doctor.event.ActionBarEvent actionBarEvent = mActionBarEvent;
        android.view.View.OnClickListener actionBarEventClickLeftViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actionBarEventClickRightViewAndroidViewViewOnClickListener = null;

        // 0x60 is the event bit 0x20 or the full-update bit 0x40. For example, after
        // setActionBarEvent alone only 0x20 is set, so only the two listener blocks run and the
        // text and image blocks are skipped.
        if ((dirtyFlags & 0x60L) != 0) {



                // A null event leaves both listeners null, so both clickable areas lose their
                // listeners. Otherwise the cached listener objects are created once and repointed
                // at the new event.
                if (actionBarEvent != null) {
                    // read actionBarEvent::clickLeftView
                    actionBarEventClickLeftViewAndroidViewViewOnClickListener = (((mActionBarEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mActionBarEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionBarEventClickLeftViewAndroidViewViewOnClickListener).setValue(actionBarEvent));
                    // read actionBarEvent::clickRightView
                    actionBarEventClickRightViewAndroidViewViewOnClickListener = (((mActionBarEventClickRightViewAndroidViewViewOnClickListener == null) ? (mActionBarEventClickRightViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionBarEventClickRightViewAndroidViewViewOnClickListener).setValue(actionBarEvent));
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setOnClickListener(actionBarEventClickLeftViewAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(actionBarEventClickRightViewAndroidViewViewOnClickListener);
        }
        // 0x42 is the left image bit 0x2 or 0x40. The other masks follow the same rule: 0x41 left
        // text, 0x44 title, 0x50 right image, 0x48 right text.
        if ((dirtyFlags & 0x42L) != 0) {

            com.android.yunhu.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.mboundView2, leftID);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leftTxt);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.android.yunhu.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.mboundView6, rightID);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rightTxt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.ActionBarEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            // Returns null for a null event, so the caller clears the listener; onClick relies on
            // value having been set non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on mboundView1 for the left area; OnClickListenerImpl1 on mboundView5 calls
            // clickRightView instead.
            this.value.clickLeftView(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.ActionBarEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickRightView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
