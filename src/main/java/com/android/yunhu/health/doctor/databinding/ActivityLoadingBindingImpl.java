/*
 * Binds the loading layout. The time string becomes the text of the loadingTime view, and the
 * LoadingEvent's clickSkip is attached to that same view as its click handler. The setters set bit
 * 0x1 (event) or 0x2 (time) and request a rebind. executeBindings clears the flags and applies
 * only the parts whose masks, 0x5 for the listener and 0x6 for the text, overlap the bits it read.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_loading layout. */
public class ActivityLoadingBindingImpl extends ActivityLoadingBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, in slot 2. The root (slot 0) and the time view (slot 1)
        // come from layout tags.
        sViewsWithIds.put(R.id.loading_image, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private OnClickListenerImpl mLoadingEventClickSkipAndroidViewViewOnClickListener;

    public ActivityLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three view slots with no include table, because this layout embeds no other
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The time view gets its tag cleared like the root, because it is bound to data; the image
        // is not, because nothing binds to it.
        this.loadingTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here. It overlaps both 0x5 and 0x6, so a full refresh
                // rewrites the listener and the text together.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id: 3 goes to the event setter and 114 to the time setter. Any
        // other id returns false. The String cast fails for a non-String value.
        if (3 == variableId) {
            setLoadingEvent((com.android.yunhu.health.doctor.event.LoadingEvent) variable);
        }
        else if (114 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingEvent(@Nullable com.android.yunhu.health.doctor.event.LoadingEvent LoadingEvent) {
        this.mLoadingEvent = LoadingEvent;
        synchronized(this) {
            // Setting the event marks only 0x1. 0x1 & 0x6 is zero, so the time text is not
            // rewritten on that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so that a setter racing this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.event.LoadingEvent loadingEvent = mLoadingEvent;
        String time = mTime;
        View.OnClickListener loadingEventClickSkipAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (loadingEvent != null) {
                    loadingEventClickSkipAndroidViewViewOnClickListener = (((mLoadingEventClickSkipAndroidViewViewOnClickListener == null) ? (mLoadingEventClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoadingEventClickSkipAndroidViewViewOnClickListener).setValue(loadingEvent));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.loadingTime.setOnClickListener(loadingEventClickSkipAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Sets the text through the binding adapter, not TextView.setText; a null time goes
            // through that adapter as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingTime, time);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.LoadingEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.LoadingEvent value) {
            this.value = value;
            // Returning null for a null event keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickSkip(arg0); 
        }
    }
    /**
     * The initial all-ones value is overwritten to 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
