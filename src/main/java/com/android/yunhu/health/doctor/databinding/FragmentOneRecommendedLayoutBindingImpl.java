/*
 * Finds the four views of fragment_one_recommended_layout once, during construction, and exposes
 * them through the parent's fields. The layout has no variables, so setVariable rejects every id
 * and executeBindings only clears the dirty flags. The flags still matter, because
 * hasPendingBindings and the library's rebind cycle read them.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the fragment_one_recommended_layout layout. */
public class FragmentOneRecommendedLayoutBindingImpl extends FragmentOneRecommendedLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so indexes
     * 1 to 3 match the casts in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_one_recommended_layout_tv, 1);
        sViewsWithIds.put(R.id.fragment_one_recommended_layout_top_rv, 2);
        sViewsWithIds.put(R.id.fragment_one_recommended_layout_content_rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneRecommendedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one slot for the root plus the three ids in sViewsWithIds. It must cover
        // the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentOneRecommendedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag used to find this view while mapping. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Returns false for any id, since this layout declares no variable to receive.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock so a concurrent invalidateAll is not lost. No
        // view depends on them, so nothing further is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * the object is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
