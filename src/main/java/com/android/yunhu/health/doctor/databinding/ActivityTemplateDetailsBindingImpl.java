/*
 * Binds a layout whose linear root holds an included white action bar, three text views, a list
 * view and two buttons. Four variables are tracked by dirty bits: the event object, title, left id
 * and right text. The last three go only to the included bar, while the event is passed to the bar
 * and also wrapped in two click listeners for the buttons. executeBindings reads and clears the
 * bits under the lock, builds or refreshes the listeners when the event bit is set, then applies
 * each changed value. The included bar is observed as local field 0 and marks bit 0x1, and
 * invalidateAll uses bit 0x20, which is part of every mask.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.yunhu.health.doctor.R;

public class ActivityTemplateDetailsBindingImpl extends ActivityTemplateDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, the two buttons 1 and 2, the included bar 3, the text views 4 to 6
        // and the list view 7; the buttons have no entry in the id table and are mapped through
        // their binding tags instead.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.template_details_title, 4);
        sViewsWithIds.put(R.id.template_details_main_suit, 5);
        sViewsWithIds.put(R.id.template_details_the_diagnosis, 6);
        sViewsWithIds.put(R.id.template_details_drug_lv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button makeSureImportButton;
    @NonNull
    private final android.widget.Button deleteTemplateButton;
    // listeners
    private com.android.yunhu.health.doctor.databinding.ActivityTemplateDetailsBindingImpl.OnClickListenerImpl mTemplateDetailsEventDeleteTemplateAndroidxViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on the first pass that sees a non-null
     * event, then reused with the new event on each later pass.
     */
    private com.android.yunhu.health.doctor.databinding.ActivityTemplateDetailsBindingImpl.OnClickListenerImpl1 mTemplateDetailsEventMakeSureTheImportAndroidxViewViewOnClickListener;

    public ActivityTemplateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bar is the single observable field, local field 0.
        super(bindingComponent, root, 1
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (com.android.yunhu.health.doctor.widget.MyListView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.makeSureImportButton = (android.widget.Button) bindings[1];
        this.makeSureImportButton.setTag(null);
        this.deleteTemplateButton = (android.widget.Button) bindings[2];
        // Each mapped view's tag is cleared once its slot is filled.
        this.deleteTemplateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask (0x20 & 0x22 = 0x20), so the next pass binds the
                // event, both listeners, the left id, the right text and the title.
                mDirtyFlags = 0x20L;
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
        // Unknown ids give false; a wrong type throws ClassCastException, and a null Integer for
        // the left id throws NullPointerException on unboxing.
        if (19 == variableId) {
            setTemplateDetailsEvent((com.android.yunhu.health.doctor.event.TemplateDetailsEvent) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (93 == variableId) {
            setRightTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateDetailsEvent(@Nullable com.android.yunhu.health.doctor.event.TemplateDetailsEvent TemplateDetailsEvent) {
        this.mTemplateDetailsEvent = TemplateDetailsEvent;
        synchronized(this) {
            // Bit 0x2 drives both the bar's event and the two button listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Routes only local field 0, the action bar, to its handler; other ids report no
                // change.
                return onChangeActionBar((com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true so a rebind is scheduled; no setter mask
        // includes 0x1, so that pass only re-runs the bar's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes made during this pass flagged for the next
            // one.
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.event.TemplateDetailsEvent templateDetailsEvent = mTemplateDetailsEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        // Listener locals start null, so with a null event both buttons get a null listener.
        com.android.yunhu.health.doctor.databinding.ActivityTemplateDetailsBindingImpl.OnClickListenerImpl1 templateDetailsEventMakeSureTheImportAndroidxViewViewOnClickListener = null;
        com.android.yunhu.health.doctor.databinding.ActivityTemplateDetailsBindingImpl.OnClickListenerImpl templateDetailsEventDeleteTemplateAndroidxViewViewOnClickListener = null;

        if ((dirtyFlags & 0x22L) != 0) {
            // With a null event nothing is built, and the cached listener instances keep their
            // previous event but are not attached.
            if (templateDetailsEvent != null) {
                // read templateDetailsEvent::makeSureTheImport
                templateDetailsEventMakeSureTheImportAndroidxViewViewOnClickListener = (((mTemplateDetailsEventMakeSureTheImportAndroidxViewViewOnClickListener == null) ? (mTemplateDetailsEventMakeSureTheImportAndroidxViewViewOnClickListener = new com.android.yunhu.health.doctor.databinding.ActivityTemplateDetailsBindingImpl.OnClickListenerImpl1()) : mTemplateDetailsEventMakeSureTheImportAndroidxViewViewOnClickListener).setValue(templateDetailsEvent));
                // read templateDetailsEvent::deleteTemplate
                templateDetailsEventDeleteTemplateAndroidxViewViewOnClickListener = (((mTemplateDetailsEventDeleteTemplateAndroidxViewViewOnClickListener == null) ? (mTemplateDetailsEventDeleteTemplateAndroidxViewViewOnClickListener = new com.android.yunhu.health.doctor.databinding.ActivityTemplateDetailsBindingImpl.OnClickListenerImpl()) : mTemplateDetailsEventDeleteTemplateAndroidxViewViewOnClickListener).setValue(templateDetailsEvent));
            }
        }
        // Applies the two listeners built above under the same mask; passing null to
        // setOnClickListener removes the previous listener, so clearing the event also removes the
        // button click handlers.
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setActionBarEvent(templateDetailsEvent);
            this.makeSureImportButton.setOnClickListener(templateDetailsEventMakeSureTheImportAndroidxViewViewOnClickListener);
            this.deleteTemplateButton.setOnClickListener(templateDetailsEventDeleteTemplateAndroidxViewViewOnClickListener);
        }
        // Example: after setLeftID alone the flags are 0x8; 0x8 & 0x28 is non-zero while 0x8 &
        // 0x22, 0x30 and 0x24 are zero, so only the left id is pushed.
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs the bar's pending bindings now, after every changed value above has been handed to
        // it.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the event that clicks are forwarded to; each setValue call replaces it.
         */
        private com.android.yunhu.health.doctor.event.TemplateDetailsEvent value;
        /**
         * Returns null for a null event so the caller attaches no listener; otherwise it returns
         * this same instance holding the new event.
         */
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.TemplateDetailsEvent value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the event's makeSureTheImport; value is non-null whenever
            // this listener is attached, because setValue is only called with a non-null event.
            this.value.makeSureTheImport(view); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl1, but forwards clicks to deleteTemplate and
     * is attached to the delete button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.TemplateDetailsEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.TemplateDetailsEvent value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.deleteTemplate(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): templateDetailsEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
