/*
 * Fills the pattern checking screen from five variables: a PatternCheckingEvent handler, a lock
 * status string with its text color, and the action bar title and left id. Each setter stores a
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the
 * bits, then updates only the views whose masks match. It passes the title, left id and event to
 * the included action bar and runs that nested binding last. One cached listener stub forwards
 * clicks on the change-login-way row to the event.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.yunhu.health.doctor.R;

public class ActivityPatternCheckingBindingImpl extends ActivityPatternCheckingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the message text, 2 the change-login-way row, 3 the included
        // action bar, and 4 and 5 the pattern views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patternIndicatorView, 4);
        sViewsWithIds.put(R.id.patternLockerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPatternCheckingEventClickChangeLoginWayAndroidViewViewOnClickListener;

    public ActivityPatternCheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPatternCheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes textMsg and bindings[2] becomes llChangeLoginWay. The single local
        // field is includeTop, watched as id 0.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.ihsg.patternlocker.PatternIndicatorView) bindings[4]
            , (com.github.ihsg.patternlocker.PatternLockerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags that mapBindings used on the tagged views.
        this.llChangeLoginWay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit present in every mask below (0x42, 0x60, 0x50, 0x44,
                // 0x48), so all views are rewritten on the next pass.
                mDirtyFlags = 0x40L;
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
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those sent by each setter's notifyPropertyChanged; an unknown id returns
        // false. A null value for 46 or 52 throws NullPointerException when unboxed.
        if (96 == variableId) {
            setPatternCheckingEvent((com.android.yunhu.health.doctor.gesture.event.PatternCheckingEvent) variable);
        }
        else if (94 == variableId) {
            setLockStatus((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setTextMsgColor((int) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatternCheckingEvent(@Nullable com.android.yunhu.health.doctor.gesture.event.PatternCheckingEvent PatternCheckingEvent) {
        this.mPatternCheckingEvent = PatternCheckingEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setLockStatus(@Nullable java.lang.String LockStatus) {
        this.mLockStatus = LockStatus;
        synchronized(this) {
            // Example: setLockStatus then setTextMsgColor leave 0x0C. In the next pass only the
            // 0x44 and 0x48 tests pass, so textMsg's text and color change and the action bar is
            // left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setTextMsgColor(int TextMsgColor) {
        this.mTextMsgColor = TextMsgColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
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
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the included action bar is observed; any other id reports no change.
                return onChangeIncludeTop((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings includes 0x1. This bit only keeps
                        // hasPendingBindings true until the next pass clears it.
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.gesture.event.PatternCheckingEvent patternCheckingEvent = mPatternCheckingEvent;
        java.lang.String lockStatus = mLockStatus;
        int textMsgColor = mTextMsgColor;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        OnClickListenerImpl patternCheckingEventClickChangeLoginWayAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x42L) != 0) {



                // A null event leaves the listener null, so the row's click handler is removed and
                // the action bar receives null.
                if (patternCheckingEvent != null) {
                    // read patternCheckingEvent::clickChangeLoginWay
                    patternCheckingEventClickChangeLoginWayAndroidViewViewOnClickListener = (((mPatternCheckingEventClickChangeLoginWayAndroidViewViewOnClickListener == null) ? (mPatternCheckingEventClickChangeLoginWayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPatternCheckingEventClickChangeLoginWayAndroidViewViewOnClickListener).setValue(patternCheckingEvent));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            this.includeTop.setActionBarEvent(patternCheckingEvent);
            this.llChangeLoginWay.setOnClickListener(patternCheckingEventClickChangeLoginWayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeTop.setTitle(title);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The library adapter leaves the view untouched when the text is unchanged; lockStatus
            // may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMsg, lockStatus);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // textMsgColor is applied as a color int, not a resource id. Its default of 0 is fully
            // transparent.
            this.textMsg.setTextColor(textMsgColor);
        }
        // Runs the action bar's bindings after its values were set above, within the same pass.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.PatternCheckingEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.gesture.event.PatternCheckingEvent value) {
            this.value = value;
            // Returns null for a null event so that no listener is installed; otherwise the cached
            // stub is reused with the new target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, along with the clicked view, to clickChangeLoginWay.
            this.value.clickChangeLoginWay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): patternCheckingEvent
        flag 2 (0x4L): lockStatus
        flag 3 (0x8L): textMsgColor
        flag 4 (0x10L): title
        flag 5 (0x20L): leftID
        flag 6 (0x40L): null
    flag mapping end*/
}
