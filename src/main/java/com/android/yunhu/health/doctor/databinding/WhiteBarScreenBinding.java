/*
 * Forwards three values, a title, a left icon id and an ActionBarEvent, from the screens that
 * extend it to the included action bar binding. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings then pushes only the values whose own bit, or the
 * full-invalidate bit, is set, and runs the bar's bindings in the same pass. invalidateAll and
 * hasPendingBindings also cover the included bar.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * Binding of a screen whose layout holds only its white action bar, included under the root in
 * slot 1: the title, left icon and handler go to the bar. Each such layout's binding extends it.
 */
public class WhiteBarScreenBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    static {
        // The include hangs off slot 0, the root, and lands in slot 1 of the bindings array, which
        // is why the constructor casts bindings[1].
        sIncludes.setIncludes(0, new String[] {"action_bar_white_layout"}, new int[] {1},
                new int[] {R.layout.action_bar_white_layout});
    }
    private final ActionBarWhiteLayoutBinding actionBar;
    private String mTitle;
    private int mLeftID;
    private ActionBarEvent mActionBarEvent;
    /**
     * Bits: 0x1 is the title, 0x2 the left id, 0x4 the handler, and 0x8 marks everything after
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    protected WhiteBarScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private WhiteBarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        actionBar = (ActionBarWhiteLayoutBinding) bindings[1];
        // Makes the bar pass its rebind requests up to this binding, so both are bound in one
        // pass.
        setContainedBinding(actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return actionBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are the same numbers each setter passes to notifyPropertyChanged; for 52 the
        // value must be a non-null Integer, because setLeftID takes an int.
        if (90 == variableId) {
            setTitle((String) variable);
        } else if (52 == variableId) {
            setLeftID((Integer) variable);
        } else if (66 == variableId) {
            setActionBarEvent((ActionBarEvent) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        mTitle = title;
        changed(0x1L, 90);
    }

    public void setLeftID(int leftID) {
        mLeftID = leftID;
        changed(0x2L, 52);
    }

    public void setActionBarEvent(@Nullable ActionBarEvent actionBarEvent) {
        mActionBarEvent = actionBarEvent;
        changed(0x4L, 66);
    }

    private void changed(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one setter bit with 0x8. After setTitle the word is 0x1, so only the
        // title goes to the bar, because 0x1 & 0xa and 0x1 & 0xc are both 0.
        if ((dirtyFlags & 0x9L) != 0) {
            actionBar.setTitle(mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            actionBar.setLeftID(mLeftID);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            actionBar.setActionBarEvent(mActionBarEvent);
        }
        executeBindingsOn(actionBar);
    }
}
