/*
 * Binds a layout whose linear root holds an included white action bar and a grid view, and
 * forwards four variables into the included bar. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits under the
 * instance lock and pushes only the values whose bits are set into the action-bar binding.
 * invalidateAll sets a separate bit that every mask in executeBindings includes, so it forces all
 * four values through at once. The grid view is only handed to the base class and receives no
 * bound values.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.yunhu.health.doctor.R;

public class ActivityShowPicBindingImpl extends ActivityShowPicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the included action bar at 1 and the grid view at 2;
        // the include is declared on slot 0 as the parent of slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show_pic_gridview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;

    public ActivityShowPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array indexed by those slot
        // numbers, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShowPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[2]
            );
        this.actionBar = (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1];
        setContainedBinding(this.actionBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is mapped, then setRootTag tags the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with every value pending so the first pass pushes all initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x10 rather than OR-ing it in; since each mask in
                // executeBindings contains 0x10 (for example 0x10 & 0x14 = 0x10), all four bar
                // setters run on the next pass.
                mDirtyFlags = 0x10L;
        }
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
        // Also reports work pending in the included bar, which this binding drives through
        // executeBindingsOn.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException, and a
        // null Integer for either id variable throws NullPointerException on unboxing.
        if (74 == variableId) {
            setLeftTxt((String) variable);
        }
        else if (40 == variableId) {
            setPicShowEvent((com.android.yunhu.health.doctor.event.PicShowEvent) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable dispatches on, then schedules a rebind
        // instead of updating views now.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPicShowEvent(@Nullable com.android.yunhu.health.doctor.event.PicShowEvent PicShowEvent) {
        this.mPicShowEvent = PicShowEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setter running during this
            // pass marks its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String leftTxt = mLeftTxt;
        com.android.yunhu.health.doctor.event.PicShowEvent picShowEvent = mPicShowEvent;
        int leftID = mLeftID;
        int rightID = mRightID;

        // Each mask is one variable bit plus the invalidate bit 0x10; after only setLeftID the
        // flags are 0x4, so only the 0x14 test passes and only the left id is pushed.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setActionBarEvent(picShowEvent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionBar.setLeftTxt(leftTxt);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setRightID(rightID);
        }
        // Runs the included bar's own pending bindings now so its views update within this pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftTxt
        flag 1 (0x2L): picShowEvent
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightID
        flag 4 (0x10L): null
    flag mapping end*/
}
