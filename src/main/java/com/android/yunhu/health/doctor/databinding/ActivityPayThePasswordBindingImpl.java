package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_pay_the_password layout. */
public class ActivityPayThePasswordBindingImpl extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"}, new int[] {1}, new int[] {R.layout.action_bar_white_layout});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ActionBarWhiteLayoutBinding actionBar;
    @Nullable
    private String mTitle;
    private int mLeftID;
    @Nullable
    private com.android.yunhu.health.doctor.event.ActionBarEvent mActionBarEvent;

    public ActivityPayThePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ActivityPayThePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionBar = (ActionBarWhiteLayoutBinding) bindings[1];
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (66 == variableId) {
            setActionBarEvent((com.android.yunhu.health.doctor.event.ActionBarEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setActionBarEvent(@Nullable com.android.yunhu.health.doctor.event.ActionBarEvent ActionBarEvent) {
        this.mActionBarEvent = ActionBarEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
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
        String title = mTitle;
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.event.ActionBarEvent actionBarEvent = mActionBarEvent;

        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setActionBarEvent(actionBarEvent);
        }
        executeBindingsOn(actionBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
