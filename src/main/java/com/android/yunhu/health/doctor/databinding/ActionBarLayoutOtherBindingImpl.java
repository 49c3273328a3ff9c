/*
 * Binds a title, a right-hand text, a right-hand image id and an ActionBarEvent onto the six views
 * of an action bar layout. Each setter stores its value, sets one dirty bit, notifies observers
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * then pushes only the changed values to their views. Bit 0x10 means "refresh everything":
 * invalidateAll sets it, and every mask in executeBindings includes it. Click handling goes
 * through two cached listener objects that forward to the current event, and a null event removes
 * both listeners.
 */
package com.android.yunhu.health.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActionBarLayoutOtherBindingImpl extends ActionBarLayoutOtherBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private com.android.yunhu.health.doctor.databinding.ActionBarLayoutOtherBindingImpl.OnClickListenerImpl mActionBarEventClickLeftViewAndroidViewViewOnClickListener;
    private com.android.yunhu.health.doctor.databinding.ActionBarLayoutOtherBindingImpl.OnClickListenerImpl1 mActionBarEventClickRightViewAndroidViewViewOnClickListener;

    public ActionBarLayoutOtherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots are mapped from the inflated hierarchy; with no includes and no id
        // table, slots 0 to 5 come from the layout's bound views in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionBarLayoutOtherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All bits start set so that nothing counts as clean before the first pass; invalidateAll
        // below then narrows this to the single full-refresh bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured here, and setRootTag
        // then marks the root so the binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so views show the initial variable values without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings contains it, so the next
                // pass rewrites all four outputs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map to setters as 79 to title, 81 to right text, 70 to right image id and 55 to
        // the event; an unknown id changes nothing and returns false.
        if (79 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setRightTxt((String) variable);
        }
        else if (70 == variableId) {
            setRightID((int) variable);
        }
        else if (55 == variableId) {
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
            // Bit 0x1 is tested only by mask 0x11, so a title change rewrites the title TextView
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            // Example: setRightTxt("Save") sets 0x2; in executeBindings only mask 0x12 matches, so
            // only the right-hand TextView receives "Save".
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            // Bit 0x4 reaches the ImageView through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setActionBarEvent(@Nullable com.android.yunhu.health.doctor.event.ActionBarEvent ActionBarEvent) {
        this.mActionBarEvent = ActionBarEvent;
        synchronized(this) {
            // Bit 0x8 matches mask 0x18, which rebuilds both click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there are no field changes
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock; a setter that runs during the pass
            // sets a bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;
        int rightID = mRightID;
        com.android.yunhu.health.doctor.event.ActionBarEvent actionBarEvent = mActionBarEvent;
        com.android.yunhu.health.doctor.databinding.ActionBarLayoutOtherBindingImpl.OnClickListenerImpl actionBarEventClickLeftViewAndroidViewView = null;
        com.android.yunhu.health.doctor.databinding.ActionBarLayoutOtherBindingImpl.OnClickListenerImpl1 actionBarEventClickRightViewAndroidViewView = null;

        // Mask 0x18 is the event bit or the full-refresh bit.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null event both listener locals stay null, so the calls below remove any
                // click listener set earlier.
                if (actionBarEvent != null) {
                    // read actionBarEvent::clickLeftView(android.view.View)
                    actionBarEventClickLeftViewAndroidViewView = (((mActionBarEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mActionBarEventClickLeftViewAndroidViewViewOnClickListener = new com.android.yunhu.health.doctor.databinding.ActionBarLayoutOtherBindingImpl.OnClickListenerImpl()) : mActionBarEventClickLeftViewAndroidViewViewOnClickListener).setValue(actionBarEvent));
                    // read actionBarEvent::clickRightView(android.view.View)
                    actionBarEventClickRightViewAndroidViewView = (((mActionBarEventClickRightViewAndroidViewViewOnClickListener == null) ? (mActionBarEventClickRightViewAndroidViewViewOnClickListener = new com.android.yunhu.health.doctor.databinding.ActionBarLayoutOtherBindingImpl.OnClickListenerImpl1()) : mActionBarEventClickRightViewAndroidViewViewOnClickListener).setValue(actionBarEvent));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // View 1 gets the left-click forwarder and view 3 the right-click forwarder.
            this.mboundView1.setOnClickListener(actionBarEventClickLeftViewAndroidViewView);
            this.mboundView3.setOnClickListener(actionBarEventClickRightViewAndroidViewView);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The stored right image id goes to the app's ImageViewAttrAdapter.setSrc for the
            // ImageView.
            com.android.yunhu.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.mboundView4, rightID);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rightTxt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.ActionBarEvent value;
        /**
         * Returns itself only for a non-null event, so the caller installs no listener for a null
         * one; the same object is reused on every rebind.
         */
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap to clickLeftView of the event held at the last rebind.
            this.value.clickLeftView(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.ActionBarEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same pattern as OnClickListenerImpl, but calls clickRightView.
            this.value.clickRightView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): rightTxt
        flag 2 (0x4L): rightID
        flag 3 (0x8L): actionBarEvent
        flag 4 (0x10L): null
    flag mapping end*/
}
