/*
 * Exposes the views of item_coupons_layout: the date, the icon, the right-hand RelativeLayout, the
 * title, the description and a top View. It also holds the CouponsBean that a subclass binds into
 * the title, description and price texts.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.bean.CouponsBean;

/** Views and variables of the item_coupons_layout layout. */
public abstract class ItemCouponsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView itemCouponsIcon;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * The bean the subclass reads on each binding pass. It may be null, which blanks the bound
   * texts.
   */
  @Bindable
  protected CouponsBean mCouponsBean;

  /**
   * Parameters follow the field order, so each found view must be passed in its matching position.
   */
  protected ItemCouponsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      ImageView itemCouponsIcon,
      RelativeLayout rlRight,
      TextView tvDes,
      TextView tvTitle,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemCouponsIcon = itemCouponsIcon;
    this.rlRight = rlRight;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  public abstract void setCouponsBean(@Nullable CouponsBean CouponsBean);
}
