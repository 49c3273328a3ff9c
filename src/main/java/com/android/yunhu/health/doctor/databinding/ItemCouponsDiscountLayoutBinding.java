/*
 * Exposes the icon view of item_coupons_discount_layout and holds the CouponsBean that a subclass
 * writes into the item's text views. Callers set the bean through setCouponsBean rather than
 * touching the texts.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.bean.CouponsBean;

/** Views and variables of the item_coupons_discount_layout layout. */
public abstract class ItemCouponsDiscountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCouponsIcon;

  /**
   * The bean whose title, desc and price the subclass reads on each binding pass. It may be null.
   */
  @Bindable
  protected CouponsBean mCouponsBean;

  protected ItemCouponsDiscountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCouponsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCouponsIcon = itemCouponsIcon;
  }

  public abstract void setCouponsBean(@Nullable CouponsBean CouponsBean);
}
