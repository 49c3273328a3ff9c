/*
 * Binds the face-and-gesture settings screen. It holds a title, a left icon id, right-hand text
 * and a FaceAndGestureSettingEvent, and pushes them into an included action-bar binding and three
 * clickable rows. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views the bits name. Small reusable listener objects forward each row click to one event method,
 * and changes reported by the included action bar arrive through onFieldChange.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.yunhu.health.doctor.R;

/**
 * Dirty bits used throughout: 0x1 the included action bar changed, 0x2 title, 0x4 leftID, 0x8
 * rightTxt, 0x10 the event, 0x20 full invalidation.
 */
public class ActivityFaceAndGestureSettingBindingImpl extends ActivityFaceAndGestureSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root LinearLayout, 1 to 3 are the setting rows, 4 is the
        // included action bar and 5 is the status image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root layout in slot 0 includes action_bar_white_layout, and that layout's binding is
        // placed in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {4},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_again_status has an id but no binding expression, so it is looked up by id and placed
        // in slot 5.
        sViewsWithIds.put(R.id.iv_again_status, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These listener objects are created on the first bind and then reused; a later rebind only
     * swaps the event they forward to.
     */
    private OnClickListenerImpl mFaceAndGestureSettingEventSelectAgainHintStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFaceAndGestureSettingEventPatternSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFaceAndGestureSettingEventFaceLockingAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityFaceAndGestureSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFaceAndGestureSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included action bar,
        // which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.llAgianStatus.setTag(null);
        this.llFaceSetting.setTag(null);
        this.llGestureSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass rewrites
                // every view; the included binding is invalidated as well so that its own views
                // refresh.
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the lock; the included binding is asked only
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // variable ids: 90 title, 52 leftID, 93 rightTxt, 57 faceAndGestureSettingEvent
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            // Unboxing the Integer throws NullPointerException if null is passed for leftID.
            setLeftID((java.lang.Integer) variable);
        }
        else if (93 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setFaceAndGestureSettingEvent((com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Marks only the title bit; notifyPropertyChanged alerts observers of this binding and
            // requestRebind schedules executeBindings.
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
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setFaceAndGestureSettingEvent(@Nullable com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent FaceAndGestureSettingEvent) {
        this.mFaceAndGestureSettingEvent = FaceAndGestureSettingEvent;
        synchronized(this) {
            // This one bit drives all three row listeners and the action bar event together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included action bar follows the same lifecycle.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in no mask in executeBindings, so it only marks the binding as
                    // pending; the included views are refreshed by executeBindingsOn.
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
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent faceAndGestureSettingEvent = mFaceAndGestureSettingEvent;
        android.view.View.OnClickListener faceAndGestureSettingEventSelectAgainHintStatusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener faceAndGestureSettingEventPatternSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener faceAndGestureSettingEventFaceLockingAndroidViewViewOnClickListener = null;

        // 0x30 is the event bit or the full-invalidation bit. When the event is null, the three
        // listeners stay null.
        if (((dirtyFlags & 0x30L) != 0) && faceAndGestureSettingEvent != null) {
            // read faceAndGestureSettingEvent::selectAgainHintStatus
            faceAndGestureSettingEventSelectAgainHintStatusAndroidViewViewOnClickListener = ((mFaceAndGestureSettingEventSelectAgainHintStatusAndroidViewViewOnClickListener == null) ? (mFaceAndGestureSettingEventSelectAgainHintStatusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFaceAndGestureSettingEventSelectAgainHintStatusAndroidViewViewOnClickListener).setValue(faceAndGestureSettingEvent);
            // read faceAndGestureSettingEvent::patternSetting
            faceAndGestureSettingEventPatternSettingAndroidViewViewOnClickListener = ((mFaceAndGestureSettingEventPatternSettingAndroidViewViewOnClickListener == null) ? (mFaceAndGestureSettingEventPatternSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFaceAndGestureSettingEventPatternSettingAndroidViewViewOnClickListener).setValue(faceAndGestureSettingEvent);
            // read faceAndGestureSettingEvent::faceLocking
            faceAndGestureSettingEventFaceLockingAndroidViewViewOnClickListener = ((mFaceAndGestureSettingEventFaceLockingAndroidViewViewOnClickListener == null) ? (mFaceAndGestureSettingEventFaceLockingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFaceAndGestureSettingEventFaceLockingAndroidViewViewOnClickListener).setValue(faceAndGestureSettingEvent);
        }
        // This also runs for a null event, so the null listeners clear the rows' clicks and the
        // action bar receives null. For example, flags of 0x10 with a new event set all three
        // listeners, while flags of 0x2 skip this block.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setActionBarEvent(faceAndGestureSettingEvent);
            this.llAgianStatus.setOnClickListener(faceAndGestureSettingEventSelectAgainHintStatusAndroidViewViewOnClickListener);
            this.llFaceSetting.setOnClickListener(faceAndGestureSettingEventFaceLockingAndroidViewViewOnClickListener);
            this.llGestureSetting.setOnClickListener(faceAndGestureSettingEventPatternSettingAndroidViewViewOnClickListener);
        }
        // 0x24 is the leftID bit or full invalidation. For example, flags of 0x2 after setTitle
        // give 0x2 & 0x24 = 0, so leftID is left alone, while 0x2 & 0x22 = 0x2 updates the title.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setTitle(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setRightTxt(rightTxt);
        }
        // Runs the included binding's pending updates now, after its values were assigned above.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent value) {
            this.value = value;
            // Returns null for a null event so that no listener gets installed; executeBindings
            // calls setValue only with a non-null event.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each row forwards the clicked view to one event method; this listener calls
            // selectAgainHintStatus.
            this.value.selectAgainHintStatus(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener serves the gesture row through patternSetting.
            this.value.patternSetting(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener serves the face row through faceLocking.
            this.value.faceLocking(arg0); 
        }
    }
}
