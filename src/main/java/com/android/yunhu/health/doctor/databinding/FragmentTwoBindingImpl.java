/*
 * Binds fragment_two. It finds the edit switch and the list through sViewsWithIds, and it attaches
 * the FragmentTwoEvent handler to the edit switch as a click listener. setFragmentTwoEvent, or
 * setVariable with BR.fragmentTwoEvent, stores the handler, sets bit 0x1 and schedules a rebind.
 * executeBindings then applies it. Bit 0x2 marks a full invalidation.
 */
package com.android.yunhu.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.event.FragmentTwoEvent;

/** Binding of the fragment_two layout: the edit switch calls fragmentTwoEvent.clickEdit. */
public class FragmentTwoBindingImpl extends FragmentTwoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_two_edit, 1);
        sViewsWithIds.put(R.id.fragment_two_list, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ExpandableListView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It is kept apart from 0x1 so the mask 0x3 in
            // executeBindings reacts to either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the fragmentTwoEvent id is accepted; any other id returns false and changes
        // nothing.
        if (BR.fragmentTwoEvent == variableId) {
            setFragmentTwoEvent((FragmentTwoEvent) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragmentTwoEvent(@Nullable FragmentTwoEvent fragmentTwoEvent) {
        this.mFragmentTwoEvent = fragmentTwoEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers now, while the views are updated later, when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.fragmentTwoEvent);
        super.requestRebind();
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
        FragmentTwoEvent event = mFragmentTwoEvent;
        // Example: after the constructor the flags are 0x2, and setting a handler makes them 0x3.
        // Either way the mask is non-zero, so the listener is (re)assigned. A null handler removes
        // the click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The method reference captures the handler as it is at this moment. A later
            // setFragmentTwoEvent takes effect only after the next pass.
            fragmentTwoEdit.setOnClickListener(event == null ? null : event::clickEdit);
        }
    }
}
