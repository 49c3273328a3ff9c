/*
 * Binds the fee preview layout. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. When executeBindings later runs, it clears the bits under the lock and
 * updates only the targets whose mask overlaps them. Title and left id go to the included action
 * bar, and the event goes both to the bar and, wrapped in a cached click listener, to the submit
 * text view. invalidateAll sets a bit that overlaps every mask, so one call refreshes everything,
 * including the bar.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_fee_preview layout. */
public class ActivityFeePreviewBindingImpl extends ActivityFeePreviewBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has nine slots, matching the nine view slots passed to mapBindings.
        // The action_bar_white_layout include lands in slot 2 inside the root at slot 0.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"}, new int[] {2}, new int[] {R.layout.action_bar_white_layout});
        // Views located by resource id land in slots 3–8. The slots say where each one goes in the
        // bindings array, and the constructor then casts them back in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_before_folding_amount, 3);
        sViewsWithIds.put(R.id.tv_after_discount_amount, 4);
        sViewsWithIds.put(R.id.tv_platform_subsidy, 5);
        sViewsWithIds.put(R.id.tv_discount_price, 6);
        sViewsWithIds.put(R.id.tv_logistics_costs, 7);
        sViewsWithIds.put(R.id.tv_actual_payment, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private OnClickListenerImpl mFeePreviewEventSubmitAndroidViewViewOnClickListener;

    public ActivityFeePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a nine-element array of views and the
        // included binding. The private constructor then hands out the entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; onFieldChange returns false, so no observed field
        // triggers a rebind. The casts pick slots 8,4,3,6,7,5 to follow the parent's alphabetical
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once it has been mapped, so the view keeps no layout
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later. Then
        // invalidateAll queues the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, the bit reserved for a full refresh. 0x10 overlaps
                // the 0x12, 0x14 and 0x18 masks, so the next pass sets all bar values and the
                // listener. The bar is also invalidated so its own views are redrawn.
                mDirtyFlags = 0x10L;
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
        // The included bar keeps its own dirty state, so a change waiting only there still counts
        // as pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the generic variable setter by id to the matching typed setter. Each id is the
        // same one that setter passes to notifyPropertyChanged. An unknown id returns false and
        // changes nothing; a null for LeftID fails when it is unboxed to int.
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (55 == variableId) {
            setFeePreviewEvent((com.android.yunhu.health.doctor.gesture.event.FeePreviewEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only bit 0x2 is set. 0x2 & 0x12 is nonzero, so the bar title updates; 0x2 & 0x14 and
            // 0x2 & 0x18 are zero, so the icon and listener stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setFeePreviewEvent(@Nullable com.android.yunhu.health.doctor.gesture.event.FeePreviewEvent FeePreviewEvent) {
        this.mFeePreviewEvent = FeePreviewEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a setter on another thread cannot set
        // a bit that is then wiped before it is read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.gesture.event.FeePreviewEvent FeePreviewEvent = mFeePreviewEvent;
        View.OnClickListener FeePreviewEventSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x18L) != 0) {
                if (FeePreviewEvent != null) {
                    // Reuses one listener instance per binding and only swaps its target event,
                    // instead of allocating a new listener on each pass.
                    FeePreviewEventSubmitAndroidViewViewOnClickListener = (((mFeePreviewEventSubmitAndroidViewViewOnClickListener == null) ? (mFeePreviewEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeePreviewEventSubmitAndroidViewViewOnClickListener).setValue(FeePreviewEvent));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same event object also serves as the bar's handler, so the bar's controls and
            // the submit view call into one handler.
            this.actionBar.setActionBarEvent(FeePreviewEvent);
            this.mboundView1.setOnClickListener(FeePreviewEventSubmitAndroidViewViewOnClickListener);
        }
        // Runs after the bar's variables are set above, so the bar's pending changes are applied
        // in this same pass.
        executeBindingsOn(actionBar);
    }
    /**
     * Forwards a click to FeePreviewEvent.submit with the clicked view; it holds no other state.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.gesture.event.FeePreviewEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.gesture.event.FeePreviewEvent value) {
            this.value = value;
            // Returns null for a null event, so that the caller installs no listener instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submit(arg0); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then assigns 0x10. Java runs
     * field initializers before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
