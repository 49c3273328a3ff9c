/*
 * Backs a bar layout with a left area (icon and text), a centre title and a right area (icon and
 * text), copying six bound values onto those eight views. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the views whose values changed. Clicks on the
 * left and right containers go through two small listener objects that forward to the bound
 * ActionBarEvent. The listeners are created once and reused across rebinds.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionWhiteBarLayoutBindingImpl extends ActionWhiteBarLayoutBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views found by id
     * alone, so mapBindings fills only the tagged slots read in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout leftContainer;
    @NonNull
    private final android.widget.ImageView leftIcon;
    @NonNull
    private final android.widget.TextView leftText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.FrameLayout rightContainer;
    @NonNull
    private final android.widget.ImageView rightIcon;
    @NonNull
    private final android.widget.TextView rightText;
    // listeners
    private com.android.yunhu.health.doctor.databinding.ActionWhiteBarLayoutBindingImpl.OnClickListenerImpl1 mLeftClickListener;
    private com.android.yunhu.health.doctor.databinding.ActionWhiteBarLayoutBindingImpl.OnClickListenerImpl mRightClickListener;

    public ActionWhiteBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array; the private constructor reads exactly slots 0
        // to 7, so the two numbers must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionWhiteBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;

        // Each view is taken from a fixed slot of bindings, and its tag is cleared once it has
        // been located; reordering these casts against the layout would throw ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftContainer = (android.widget.LinearLayout) bindings[1];
        this.leftContainer.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.leftText = (android.widget.TextView) bindings[3];
        this.leftText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.rightContainer = (android.widget.FrameLayout) bindings[5];
        this.rightContainer.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[6];
        this.rightIcon.setTag(null);
        this.rightText = (android.widget.TextView) bindings[7];
        this.rightText.setTag(null);
        // The root is linked to this binding first, and then invalidateAll marks everything dirty
        // so that the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, which is harmless because 0x40 is
                // inside every mask in executeBindings (0x50, 0x44, 0x41, 0x42, 0x60, 0x48), so
                // one pass refreshes all six values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter after the last executeBindings, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The variable id picks the setter, and an unknown id returns false so the caller
            // knows nothing was stored; a value of the wrong type throws ClassCastException, and a
            // null passed for ids 52 or 81 fails when it is unboxed to int.
            if (74 == variableId) {
                setLeftTxt((java.lang.String) variable);
            }
            else if (90 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (52 == variableId) {
                setLeftID((int) variable);
            }
            else if (93 == variableId) {
                setRightTxt((java.lang.String) variable);
            }
            else if (66 == variableId) {
                setActionBarEvent((com.android.yunhu.health.doctor.event.ActionBarEvent) variable);
            }
            else if (81 == variableId) {
                setRightID((int) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its bit under the lock, notify
     * observers, then request a rebind. For example setLeftTxt("Back") sets 0x1, so the next pass
     * meets only the 0x41 test and rewrites only leftText.
     */
    public void setLeftTxt(@Nullable java.lang.String LeftTxt) {
        this.mLeftTxt = LeftTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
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
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setActionBarEvent(@Nullable com.android.yunhu.health.doctor.event.ActionBarEvent ActionBarEvent) {
        this.mActionBarEvent = ActionBarEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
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
        // No observable fields are tracked, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock, so a setter that runs during the pass
        // leaves its bit set for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftTxt = mLeftTxt;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.yunhu.health.doctor.event.ActionBarEvent actionBarEvent = mActionBarEvent;
        int rightID = mRightID;
        com.android.yunhu.health.doctor.databinding.ActionWhiteBarLayoutBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerMLeftClickListenerJavaLangObjectNullLeftClickListenerJavaLangObjectNull = null;
        boolean actionBarEventNonNull = false;
        com.android.yunhu.health.doctor.databinding.ActionWhiteBarLayoutBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerMRightClickListenerJavaLangObjectNullRightClickListenerJavaLangObjectNull = null;

        // 0x50 is the actionBarEvent bit 0x10 combined with the full-refresh bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
            actionBarEventNonNull = (actionBarEvent) != (null);
            // When the event is null both local listeners stay null, and the cached listener
            // objects are neither created nor updated.
            if(actionBarEventNonNull) {
                if (mRightClickListener == null) {
                    mRightClickListener = new OnClickListenerImpl();
                }
                androidViewViewOnClickListenerMRightClickListenerJavaLangObjectNullRightClickListenerJavaLangObjectNull = mRightClickListener.setValue(actionBarEvent);
                if (mLeftClickListener == null) {
                    mLeftClickListener = new OnClickListenerImpl1();
                }
                androidViewViewOnClickListenerMLeftClickListenerJavaLangObjectNullLeftClickListenerJavaLangObjectNull  = mLeftClickListener.setValue(actionBarEvent);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both containers are updated together, so a null event clears both click listeners
            // and a non-null event installs both wrappers.
            this.leftContainer.setOnClickListener(androidViewViewOnClickListenerMLeftClickListenerJavaLangObjectNullLeftClickListenerJavaLangObjectNull);
            this.rightContainer.setOnClickListener(androidViewViewOnClickListenerMRightClickListenerJavaLangObjectNullRightClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The 0x44 mask fires for a new leftID (0x4) or a full refresh (0x40), and the integer
            // goes to ImageViewAttrAdapter.setSrc unchanged.
            com.android.yunhu.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.leftIcon, leftID);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, leftTxt);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // rightID has bit 0x20, so setRightID alone leads to this call and to no other view
            // update.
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
         * Stores the event and returns this wrapper, or null when the event is null, so that
         * executeBindings can pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to clickLeftView on the stored event; it is
            // attached only while that event is non-null.
            this.value.clickLeftView(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.ActionBarEvent value;
        /**
         * Same contract as the left wrapper: it returns null for a null event so no listener gets
         * attached.
         */
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the right container's click to clickRightView.
            this.value.clickRightView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftTxt
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): actionBarEvent
        flag 5 (0x20L): rightID
        flag 6 (0x40L): null
    flag mapping end*/
}
