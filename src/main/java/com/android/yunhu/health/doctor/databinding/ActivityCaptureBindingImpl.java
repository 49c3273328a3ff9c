/*
 * Binds the capture screen. The layout's root FrameLayout contains an included
 * action_bar_white_layout, which has its own nested binding. None of the five variables touches a
 * view directly; executeBindings forwards each changed value to the nested action bar binding,
 * then runs that binding's pass at once. Dirty bits 0x1 to 0x10 track one variable each, and 0x20
 * means full refresh. invalidateAll, hasPendingBindings and setLifecycleOwner all also act on the
 * nested binding, keeping the two in step.
 */
package com.android.yunhu.health.doctor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.yunhu.health.doctor.R;

public class ActivityCaptureBindingImpl extends ActivityCaptureBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are declared. setIncludes places the included action bar under the
        // root in slot 0 and stores its binding in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        // Views found by id fill slots 2, 3 and 4, which the constructor hands to the base class
        // as previewView, viewfinderView and captureView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.viewfinder_view, 3);
        sViewsWithIds.put(R.id.capture_view, 4);
    }
    // views
    @Nullable
    private final com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public ActivityCaptureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.SurfaceView) bindings[2]
            , (com.android.yunhu.health.doctor.zing.ViewfinderView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1];
        // Registers the nested action bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the action bar,
        // not just its forwarded values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 selects the MipcaEvent, which is later passed on as the action bar's event; 79 and
        // 81 are the same title and right-text ids the action bar binding uses.
        if (63 == variableId) {
            setLeftTxt((String) variable);
        }
        else if (43 == variableId) {
            setMipcaEvent((com.android.yunhu.health.doctor.event.MipcaEvent) variable);
        }
        else if (45 == variableId) {
            setLeftID((int) variable);
        }
        else if (79 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setRightTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftTxt(@Nullable String LeftTxt) {
        this.mLeftTxt = LeftTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setMipcaEvent(@Nullable com.android.yunhu.health.doctor.event.MipcaEvent MipcaEvent) {
        this.mMipcaEvent = MipcaEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: setTitle("Scan") sets 0x8; the next pass matches only mask 0x28 and calls
            // the nested binding's setTitle("Scan"), which marks its own title bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the nested binding shares this binding's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String leftTxt = mLeftTxt;
        com.android.yunhu.health.doctor.event.MipcaEvent mipcaEvent = mMipcaEvent;
        int leftID = mLeftID;
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;

        if ((dirtyFlags & 0x22L) != 0) {

            // The MipcaEvent is handed to the action bar as its event object, so the bar's click
            // handlers call into it.
            this.mboundView0.setActionBarEvent(mipcaEvent);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setLeftTxt(leftTxt);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setRightTxt(rightTxt);
        }
        // Runs the nested binding's pending pass now, so the values forwarded above appear in this
        // pass instead of waiting for that binding's own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftTxt
        flag 1 (0x2L): mipcaEvent
        flag 2 (0x4L): leftID
        flag 3 (0x8L): title
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
