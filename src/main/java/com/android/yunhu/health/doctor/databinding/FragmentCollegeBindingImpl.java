/*
 * Binds the college screen layout to four variables: the screen's event object, a title, a left id
 * and a right id. All four go to the included white action bar (includeTop), and the event also
 * drives a search click listener on the container mboundView1. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, pushes only the values whose masks match into includeTop, and finally runs the
 * include's own bindings. invalidateAll sets 0x20, which every mask contains, so the constructor
 * ends by forcing one full bind.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCollegeBindingImpl extends FragmentCollegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, the same count the constructor passes to mapBindings; the include
        // named here sits under slot 0, the root, and is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {com.android.yunhu.health.doctor.R.layout.action_bar_white_layout});
        // Maps view ids to slots 3 to 8. The private constructor casts each slot to the view type
        // the base class expects, so the indices here and there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.fragment_college_online_classroom_tv, 3);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.fragment_college_offline_training_tv, 4);
        sViewsWithIds.put(com.android.yunhu.health.module.core.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.fragment_college_online_classroom_sv, 6);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.fragment_college_online_classroom_gv, 7);
        sViewsWithIds.put(com.android.yunhu.health.doctor.R.id.fragment_college_offline_training_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the container that executeBindings gives the search click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mSearchClickListener;
    // 0x1: includeTop, 0x2: event, 0x4: rightID, 0x8: title, 0x10: leftID, 0x20: rebind all
    private long mDirtyFlags = -1L;

    public FragmentCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array using the two
        // tables above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. includeTop is local field 0 and is the only
        // one, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.android.yunhu.health.doctor.widget.MyGridView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.android.yunhu.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from views that this class keeps as private
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds all
        // views present and pushes every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x20 on its own already matches every mask
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is still set here, or if the include reports pending work of its
            // own.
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException. The Integer values are
        // unboxed into the int setters, so they must not be null.
        if (17 == variableId) {
            setFragmentCollegeEvent((com.android.yunhu.health.doctor.event.expertSupport.FragmentCollegeEvent) variable);
        }
        else if (81 == variableId) {
            setRightID((java.lang.Integer) variable);
        }
        else if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentCollegeEvent(@Nullable com.android.yunhu.health.doctor.event.expertSupport.FragmentCollegeEvent FragmentCollegeEvent) {
        this.mFragmentCollegeEvent = FragmentCollegeEvent;
        synchronized(this) {
            // Example: starting from 0, this leaves 0x2. In executeBindings both 0x22 checks match
            // and the other masks do not, so only the action-bar event and the click listener are
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * requestRebind schedules a pass and does not run it, so several setters called in a row share
     * one executeBindings.
     */
    public void setRightID(int rightID) {
        this.mRightID = rightID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings contains 0x1, so a change inside the include
                        // only makes a pass run; that pass then reaches
                        // executeBindingsOn(includeTop).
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
            // Reading and clearing in one synchronized block means a setter running during the
            // pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl searchClickListener = null;
        int RightID = mRightID;
        com.android.yunhu.health.doctor.event.expertSupport.FragmentCollegeEvent fragmentCollegeEvent = mFragmentCollegeEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;

        // The listener is built only for a non-null event. Otherwise searchClickListener stays
        // null, and the container's click listener is cleared below.
        if ((dirtyFlags & 0x22L) != 0 && fragmentCollegeEvent != null) {
            // reuse one listener instance, pointed at the current event
            if (mSearchClickListener == null) {
                mSearchClickListener = new OnClickListenerImpl();
            }
            // One listener instance is kept; each pass only changes the event it forwards to.
            searchClickListener = mSearchClickListener.setValue(fragmentCollegeEvent);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setActionBarEvent(fragmentCollegeEvent);
            this.mboundView1.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setRightID(RightID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setTitle(title);
        }
        // Runs last, so the include binds the values pushed into it earlier in this same pass.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.yunhu.health.doctor.event.expertSupport.FragmentCollegeEvent value;
        /**
         * Returns null for a null event, so the caller installs no listener. Otherwise it returns
         * this same instance, now aimed at the new event.
         */
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.expertSupport.FragmentCollegeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the event's search method.
            this.value.search(arg0); 
        }
    }
}
