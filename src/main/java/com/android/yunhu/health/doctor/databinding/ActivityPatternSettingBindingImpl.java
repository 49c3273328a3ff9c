/*
 * Binds the pattern-setting screen, which has a root LinearLayout, an included white action bar, a
 * pattern indicator, a pattern locker and a message TextView. Each setter stores its value, sets
 * its own dirty bit, notifies observers and asks for a rebind. executeBindings later takes and
 * clears the bits under a lock, then writes only the changed values to the action bar and the text
 * view. Changes inside the included action bar come back through onFieldChange. Because the
 * constructor ends with invalidateAll, the first pass writes every value.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.yunhu.health.doctor.R;

public class ActivityPatternSettingBindingImpl extends ActivityPatternSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five view slots that mapBindings fills, and setIncludes says the
        // root (slot 0) holds one action_bar_white_layout whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id land in slots 3 and 4; slot 1 is the message TextView, which the
        // constructor passes on as textMsg.
        sViewsWithIds.put(R.id.patternIndicatorView, 3);
        sViewsWithIds.put(R.id.patternLockerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityPatternSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 5 views or bindings, indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPatternSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included action bar, which onFieldChange treats as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (com.github.ihsg.patternlocker.PatternIndicatorView) bindings[3]
            , (com.github.ihsg.patternlocker.PatternLockerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMsg.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind or lookup on that view
        // finds this instance.
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings writes every value even if no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x40 is set on its own rather than ORed in, which is enough because
                // every mask that executeBindings checks includes 0x40.
                mDirtyFlags = 0x40L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any of this object's bits are set or if the included
            // action bar has work of its own.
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
        boolean variableSet = true;
        // The numeric ids select the typed setter, and an unknown id returns false. A wrong type
        // throws ClassCastException, and a null Integer throws NullPointerException when it is
        // unboxed into the int setters.
        if (94 == variableId) {
            setLockStatus((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setTextMsgColor((java.lang.Integer) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setPatternSettingEvent((com.android.yunhu.health.doctor.gesture.event.PatternSettingEvent) variable);
        }
        else if (52 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLockStatus(@Nullable java.lang.String LockStatus) {
        this.mLockStatus = LockStatus;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setTextMsgColor(int TextMsgColor) {
        this.mTextMsgColor = TextMsgColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setPatternSettingEvent(@Nullable com.android.yunhu.health.doctor.gesture.event.PatternSettingEvent PatternSettingEvent) {
        this.mPatternSettingEvent = PatternSettingEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included action bar so that it observes on the same
        // lifecycle.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included action bar, is observed. Returning true marks this
        // binding dirty so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lockStatus = mLockStatus;
        int textMsgColor = mTextMsgColor;
        java.lang.String title = mTitle;
        com.android.yunhu.health.doctor.gesture.event.PatternSettingEvent patternSettingEvent = mPatternSettingEvent;
        int leftID = mLeftID;
        // Each mask pairs one value's bit with 0x40. For example, after only setTitle the flags
        // are 0x8, so the 0x48 mask is nonzero while 0x42 and 0x44 are zero, and only the title is
        // pushed.
        long dirtyFlagsFor42 = dirtyFlags & 0x42L;
        long dirtyFlagsFor44 = dirtyFlags & 0x44L;
        long dirtyFlagsFor48 = dirtyFlags & 0x48L;
        long dirtyFlagsFor60 = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x50L) != 0) {
                this.includeTop.setActionBarEvent(patternSettingEvent);
        }
        if (dirtyFlagsFor60 != 0) {
                this.includeTop.setLeftID(leftID);
        }
        if (dirtyFlagsFor48 != 0) {
                this.includeTop.setTitle(title);
        }
        if (dirtyFlagsFor42 != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMsg, lockStatus);
        }
        if (dirtyFlagsFor44 != 0) {
                this.textMsg.setTextColor(textMsgColor);
        }
        // This runs after the action bar's setters so that it applies their new values in the same
        // pass.
        executeBindingsOn(includeTop);
    }
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): lockStatus
        flag 2 (0x4L): textMsgColor
        flag 3 (0x8L): title
        flag 4 (0x10L): patternSettingEvent
        flag 5 (0x20L): leftID
        flag 6 (0x40L): null
    flag mapping end*/
}
