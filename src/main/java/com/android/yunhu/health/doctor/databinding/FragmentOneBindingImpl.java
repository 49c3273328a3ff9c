/*
 * Builds the fragment_one binding from an inflated root view. A static map ties each view id to a
 * slot, mapBindings fills a 15-slot array from the view tree, and the constructor hands slots 1 to
 * 14 to the parent's fields while keeping slot 0 as the root. All rebinding state is one
 * dirty-flag word, and every read and write of it happens under this object's lock. Setting the
 * event or invalidating sets a bit and requests a rebind, and executeBindings takes and clears the
 * word without writing to any view.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the fragment_one layout. */
public class FragmentOneBindingImpl extends FragmentOneBinding {

    /**
     * Slot 0 is left for the root, so the mapped views take slots 1 to 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_one_bg, 1);
        sViewsWithIds.put(R.id.fragment_two_bg, 2);
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.fragment_one_sv, 4);
        sViewsWithIds.put(R.id.fragment_one_new_layout, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.ll_top_bg, 7);
        sViewsWithIds.put(R.id.iv_brand, 8);
        sViewsWithIds.put(R.id.main_home_search, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.main_home_scan, 11);
        sViewsWithIds.put(R.id.main_right_online_service, 12);
        sViewsWithIds.put(R.id.main_right_message, 13);
        sViewsWithIds.put(R.id.main_right_point, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, the second argument,
        // fragmentOneNewLayout, reads slot 5 because R.id.fragment_one_new_layout was put at 5.
        // Passing 0 observed fields leaves onFieldChange with nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.android.yunhu.health.doctor.widget.MyScrollView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, attaches this binding to the root with setRootTag, and only then
        // requests the first rebind, after every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x2L, which is separate from the 0x1L bit set by
                // setFragmentOneEvent; after both calls the word is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id this binding accepts for its event, the same id passed to
        // notifyPropertyChanged below; any other id is refused by returning false. A non-null
        // object of another type makes the cast throw ClassCastException.
        if (67 == variableId) {
            setFragmentOneEvent((com.android.yunhu.health.doctor.event.FragmentOneEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentOneEvent(@Nullable com.android.yunhu.health.doctor.event.FragmentOneEvent FragmentOneEvent) {
        this.mFragmentOneEvent = FragmentOneEvent;
        synchronized(this) {
            // The OR keeps any bit that is already set, such as 0x2L from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter running after this point sets
        // fresh bits for the next pass. The event is read, but nothing is applied to any view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.event.FragmentOneEvent fragmentOneEvent = mFragmentOneEvent;

    }
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
