/*
 * Concrete binding for the payment layout. It fills 26 view slots, keeps a dirty-bit mask for the
 * left icon, payment event and title, and on execution pushes the changed values into the included
 * action bar. It also wires three clickable views to methods of the current event. Setters mark a
 * bit and request a rebind. executeBindings takes and clears the mask under lock, then applies
 * each group whose bit or the invalidate-all bit is set.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_pay layout. */
public class ActivityPayBindingImpl extends ActivityPayBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: slot 0 is the root, slot 1 the included action bar, and slots 2 to 25
        // the views with ids listed below.
        sIncludes = new IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"}, new int[] {1}, new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_fold_amount_before, 2);
        sViewsWithIds.put(R.id.pay_fold_amount_after, 3);
        sViewsWithIds.put(R.id.platform_subsidies, 4);
        sViewsWithIds.put(R.id.discount_amount, 5);
        sViewsWithIds.put(R.id.rl_logistics_cost, 6);
        sViewsWithIds.put(R.id.deliver_amount, 7);
        sViewsWithIds.put(R.id.amount_of_real_pay, 8);
        sViewsWithIds.put(R.id.rl_wallet, 9);
        sViewsWithIds.put(R.id.the_wallet_balance, 10);
        sViewsWithIds.put(R.id.the_wallet, 11);
        sViewsWithIds.put(R.id.v_wallet, 12);
        sViewsWithIds.put(R.id.the_wallet_v, 13);
        sViewsWithIds.put(R.id.rl_remaining, 14);
        sViewsWithIds.put(R.id.pay_current_balance, 15);
        sViewsWithIds.put(R.id.pay_remaining, 16);
        sViewsWithIds.put(R.id.v_remaining, 17);
        sViewsWithIds.put(R.id.pay_remaining_v, 18);
        sViewsWithIds.put(R.id.pay_ali, 19);
        sViewsWithIds.put(R.id.pay_wechat, 20);
        sViewsWithIds.put(R.id.paying_layout, 21);
        sViewsWithIds.put(R.id.loading_view1, 22);
        sViewsWithIds.put(R.id.loading_view2, 23);
        sViewsWithIds.put(R.id.loading_view3, 24);
        sViewsWithIds.put(R.id.pay_continue_to_enter, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here follow the parameter order of the abstract parent's constructor,
        // not the id table order. For example, slot 8 goes first after the action bar.
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
);
        // The root is kept privately and untagged so it is not treated as a binding placeholder
        // again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidate flag and is part of every mask tested in
                // executeBindings.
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing, and a null Integer for the left icon
        // would fail on unboxing.
        if (52 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (110 == variableId) {
            setPayEvent((com.android.yunhu.health.doctor.event.PayEvent) variable);
        }
        else if (90 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit order differs from the new-password binding: here left icon is 0x2, event 0x4
            // and title 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPayEvent(@Nullable com.android.yunhu.health.doctor.event.PayEvent PayEvent) {
        this.mPayEvent = PayEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under lock, so a setter called during execution sets a
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent set of
        // values.
        int leftID = mLeftID;
        com.android.yunhu.health.doctor.event.PayEvent payEvent = mPayEvent;
        String title = mTitle;

        // Example: setPayEvent alone leaves flags at 0x4. Then 0x4 & 0x12 = 0, 0x4 & 0x14 = 0x4
        // and 0x4 & 0x18 = 0, so only the event branch runs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setActionBarEvent(payEvent);
            // Each method reference captures the event instance present at bind time. A later
            // setPayEvent must rebind to redirect the clicks, and a null event clears all three
            // handlers.
            this.payAli.setOnClickListener(payEvent == null ? null : payEvent::payAli);
            this.payWechat.setOnClickListener(payEvent == null ? null : payEvent::payWechat);
            this.payContinueToEnter.setOnClickListener(payEvent == null ? null : payEvent::pay);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Executes the child's pending bindings at once, so the left icon, event and title reach
        // the action bar in this pass.
        executeBindingsOn(actionBar);
    }
    /**
     * All bits start set, so pending work is reported until the constructor's invalidateAll
     * narrows the mask to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
