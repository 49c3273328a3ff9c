/*
 * Holds the four views of the fragment_one_jfsc_layout layout as final fields that a subclass
 * fills once through the constructor. No bindable variable is declared, so the binding only gives
 * typed access to these views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views and variables of the fragment_one_jfsc_layout layout. */
public abstract class FragmentOneJfscLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardIntegralMall;

  @NonNull
  public final RecyclerView rcLarge;

  @NonNull
  public final RecyclerView rcSmall;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in field-name order, which a subclass must match when it picks them from its
   * slot array.
   */
  protected FragmentOneJfscLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardIntegralMall,
      RecyclerView rcLarge,
      RecyclerView rcSmall,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIntegralMall = cardIntegralMall;
    this.rcLarge = rcLarge;
    this.rcSmall = rcSmall;
    this.tvTitle = tvTitle;
  }
}
