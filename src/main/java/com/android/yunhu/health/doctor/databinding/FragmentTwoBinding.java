/*
 * Holds the workbench tab's edit TextView and ExpandableListView, plus the FragmentTwoEvent
 * handler that the layout binds. Callers supply the handler through setFragmentTwoEvent. The
 * subclass then wires it to the edit view on its next binding pass.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.FragmentTwoEvent;

/** Binding of the workbench tab (fragment_two): its list and the edit switch. */
public abstract class FragmentTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView fragmentTwoEdit;

    @NonNull
    public final ExpandableListView fragmentTwoList;

    @Bindable
    protected FragmentTwoEvent mFragmentTwoEvent;

    protected FragmentTwoBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView fragmentTwoEdit, ExpandableListView fragmentTwoList) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentTwoEdit = fragmentTwoEdit;
        this.fragmentTwoList = fragmentTwoList;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind, so the effect on the
     * views is deferred.
     */
    public abstract void setFragmentTwoEvent(@Nullable FragmentTwoEvent fragmentTwoEvent);
}
