/*
 * Holds the views of a fragment page: a background layout, a balance image and three blocks. The
 * lucky draw block has its LinearLayout, two icons, a description and a sum text. The newborn zone
 * and limit time discount blocks each have a LinearLayout, a top image and a content LinearLayout.
 * The class declares no bindable variables or setters, so it only carries views. The constructor
 * gives the component, root and observed-field count to ViewDataBinding, then assigns the thirteen
 * views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the double12_activity_layout_fragment_one layout. */
public abstract class Double12ActivityLayoutFragmentOneBinding extends ViewDataBinding {
  /**
   * double12ActivityBgLayout is the layout root: the Impl fills it from slot 0, the same slot it
   * keeps as its own root field.
   */
  @NonNull
  public final LinearLayout double12ActivityBgLayout;

  @NonNull
  public final ImageView double12ActivityBalanceBg;

  @NonNull
  public final LinearLayout double12ActivityLimitTimeDiscountContent;

  @NonNull
  public final LinearLayout double12ActivityLimitTimeDiscountLl;

  @NonNull
  public final ImageView double12ActivityLimitTimeDiscountTop;

  @NonNull
  public final TextView double12ActivityLuckyDrawDescription;

  @NonNull
  public final ImageView double12ActivityLuckyDrawIcon;

  @NonNull
  public final ImageView double12ActivityLuckyDrawIcon2;

  @NonNull
  public final LinearLayout double12ActivityLuckyDrawLl;

  @NonNull
  public final TextView double12ActivityLuckyDrawSum;

  @NonNull
  public final LinearLayout double12ActivityNewbornZoneContent;

  @NonNull
  public final LinearLayout double12ActivityNewbornZoneLl;

  @NonNull
  public final ImageView double12ActivityNewbornZoneTop;

  /**
   * Callers must pass the views in exactly this parameter order. Many of them share LinearLayout
   * or ImageView, so a swapped argument still compiles and lands in the wrong field.
   */
  protected Double12ActivityLayoutFragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout double12ActivityBgLayout,
      ImageView double12ActivityBalanceBg,
      LinearLayout double12ActivityLimitTimeDiscountContent,
      LinearLayout double12ActivityLimitTimeDiscountLl,
      ImageView double12ActivityLimitTimeDiscountTop,
      TextView double12ActivityLuckyDrawDescription,
      ImageView double12ActivityLuckyDrawIcon,
      ImageView double12ActivityLuckyDrawIcon2,
      LinearLayout double12ActivityLuckyDrawLl,
      TextView double12ActivityLuckyDrawSum,
      LinearLayout double12ActivityNewbornZoneContent,
      LinearLayout double12ActivityNewbornZoneLl,
      ImageView double12ActivityNewbornZoneTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.double12ActivityBgLayout = double12ActivityBgLayout;
    this.double12ActivityBalanceBg = double12ActivityBalanceBg;
    this.double12ActivityLimitTimeDiscountContent = double12ActivityLimitTimeDiscountContent;
    this.double12ActivityLimitTimeDiscountLl = double12ActivityLimitTimeDiscountLl;
    this.double12ActivityLimitTimeDiscountTop = double12ActivityLimitTimeDiscountTop;
    this.double12ActivityLuckyDrawDescription = double12ActivityLuckyDrawDescription;
    this.double12ActivityLuckyDrawIcon = double12ActivityLuckyDrawIcon;
    this.double12ActivityLuckyDrawIcon2 = double12ActivityLuckyDrawIcon2;
    this.double12ActivityLuckyDrawLl = double12ActivityLuckyDrawLl;
    this.double12ActivityLuckyDrawSum = double12ActivityLuckyDrawSum;
    this.double12ActivityNewbornZoneContent = double12ActivityNewbornZoneContent;
    this.double12ActivityNewbornZoneLl = double12ActivityNewbornZoneLl;
    this.double12ActivityNewbornZoneTop = double12ActivityNewbornZoneTop;
  }
}
