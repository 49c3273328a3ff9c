/*
 * Shows one coupon in the list layout. The price goes to the untitled text view mboundView1, the
 * title to tvTitle and the description to tvDes. setCouponsBean, or setVariable with id 38, stores
 * the bean, sets bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings
 * re-reads the three strings whenever either bit is set.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the item_coupons_layout layout. */
public class ItemCouponsLayoutBindingImpl extends ItemCouponsLayoutBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots 4 to 7. Slots 1 to 3 hold the views written
        // by executeBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.v_top, 4);
        sViewsWithIds.put(R.id.rl_right, 5);
        sViewsWithIds.put(R.id.item_coupons_icon, 6);
        sViewsWithIds.put(R.id.date, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCouponsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven views reached by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemCouponsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTitle at slot 2 and tvDes at slot 3 reach the parent through this call, so
        // executeBindings writes them through the inherited fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // These two views also carried marker tags for mapping and have them cleared, like the
        // untitled ones above.
        this.tvTitle.setTag(null);
        this.tvDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; bit 0x1 is kept for a bean change.
                mDirtyFlags = 0x2L;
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
        // Id 38 is the one setCouponsBean announces. Other ids return false without effect.
        if (38 == variableId) {
            setCouponsBean((com.android.yunhu.health.doctor.bean.CouponsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponsBean(@Nullable com.android.yunhu.health.doctor.bean.CouponsBean CouponsBean) {
        // Stored before the dirty bit is set, so the scheduled pass reads this bean.
        this.mCouponsBean = CouponsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.bean.CouponsBean couponsBean = mCouponsBean;
        String couponsBeanPrice = null;
        String couponsBeanTitle = null;
        String couponsBeanDesc = null;

        // Example: the constructor leaves 0x2, and a later setCouponsBean makes it 0x3. Both pass
        // the mask and refresh price, title and desc. With a null bean the three views receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (couponsBean != null) {
                    couponsBeanPrice = couponsBean.price;
                    couponsBeanTitle = couponsBean.title;
                    couponsBeanDesc = couponsBean.desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponsBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, couponsBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, couponsBeanDesc);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets exactly 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
