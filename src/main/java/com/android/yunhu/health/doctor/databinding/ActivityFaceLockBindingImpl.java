/*
 * Binds the face-lock screen. It holds a title, a left icon id and a FaceLockEvent, passes them to
 * the included action bar, and wires two rows so their clicks reach the event's changeLoginWay and
 * faceLocking methods. Each setter marks a bit in mDirtyFlags under the object lock and requests a
 * rebind; executeBindings takes and clears those bits and refreshes only what they name. Property
 * changes in the action bar come back through onFieldChange as local field 0.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.yunhu.health.doctor.R;

/**
 * Dirty bits: 0x1 the included action bar changed, 0x2 title, 0x4 leftID, 0x8 faceLockEvent, 0x10
 * full invalidation.
 */
public class ActivityFaceLockBindingImpl extends ActivityFaceLockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 llFaceLocking, 2 llChangeLoginWay, 3 the included action bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {R.layout.action_bar_white_layout});
        // No view is looked up by id alone; every slot comes from a binding tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind and reused afterwards; later binds only change the event they
     * call.
     */
    private OnClickListenerImpl mFaceLockEventChangeLoginWayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFaceLockEventFaceLockingAndroidViewViewOnClickListener;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityFaceLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFaceLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llChangeLoginWay.setTag(null);
        this.llFaceLocking.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x18, 0x14 and 0x12), so the
                // next pass rewrites all views.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included action bar also counts, because executeBindings runs it.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 90 title, 52 leftID, 14 faceLockEvent
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            // A null Integer for leftID throws NullPointerException when it is unboxed.
            setLeftID((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setFaceLockEvent((com.android.yunhu.health.doctor.gesture.event.FaceLockEvent) variable);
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
    public void setFaceLockEvent(@Nullable com.android.yunhu.health.doctor.gesture.event.FaceLockEvent FaceLockEvent) {
        this.mFaceLockEvent = FaceLockEvent;
        synchronized(this) {
            // One bit covers both row listeners and the action bar event.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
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
                    // 0x1 is in none of the masks in executeBindings; it only makes
                    // hasPendingBindings true, and the action bar refreshes through
                    // executeBindingsOn.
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
            // Taking and clearing the flags in one locked step means a setter that races this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.gesture.event.FaceLockEvent faceLockEvent = mFaceLockEvent;
        android.view.View.OnClickListener faceLockEventChangeLoginWayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener faceLockEventFaceLockingAndroidViewViewOnClickListener = null;

        // 0x18 is the event bit or full invalidation. For example, after setFaceLockEvent the
        // flags are 0x8 and 0x8 & 0x18 = 0x8, so both listeners are rebuilt; after setTitle the
        // flags are 0x2 and this block is skipped.
        if (((dirtyFlags & 0x18L) != 0) && faceLockEvent != null) {
            // read faceLockEvent::changeLoginWay
            faceLockEventChangeLoginWayAndroidViewViewOnClickListener = ((mFaceLockEventChangeLoginWayAndroidViewViewOnClickListener == null) ? (mFaceLockEventChangeLoginWayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFaceLockEventChangeLoginWayAndroidViewViewOnClickListener).setValue(faceLockEvent);
            // read faceLockEvent::faceLocking
            faceLockEventFaceLockingAndroidViewViewOnClickListener = ((mFaceLockEventFaceLockingAndroidViewViewOnClickListener == null) ? (mFaceLockEventFaceLockingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFaceLockEventFaceLockingAndroidViewViewOnClickListener).setValue(faceLockEvent);
        }
        // This also runs for a null event, so both rows lose their click listeners and the action
        // bar receives null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeTop.setActionBarEvent(faceLockEvent);
            this.llChangeLoginWay.setOnClickListener(faceLockEventChangeLoginWayAndroidViewViewOnClickListener);
            this.llFaceLocking.setOnClickListener(faceLockEventFaceLockingAndroidViewViewOnClickListener);
        }
        // 0x14 is the leftID bit or full invalidation; flags of 0x8 leave the icon alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        // This layout passes no right-hand text to the action bar, only the title and icon.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeTop.setTitle(title);
        }
        // Applies the included binding's updates immediately, after its values were assigned
        // above.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.FaceLockEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.gesture.event.FaceLockEvent value) {
            this.value = value;
            // executeBindings calls setValue only with a non-null event, so an installed listener
            // always has a value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to changeLoginWay; the other listener does the same for
            // faceLocking.
            this.value.changeLoginWay(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.FaceLockEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.gesture.event.FaceLockEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.faceLocking(arg0); 
        }
    }
}
