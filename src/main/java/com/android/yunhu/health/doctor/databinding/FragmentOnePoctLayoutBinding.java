/*
 * Holds the four views of the fragment_one_poct_layout layout as final fields that a subclass sets
 * once through the constructor, among them a RoundAngleImageView and a MyRecyclerView list. No
 * bindable variable is declared, so only typed view access is offered.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.widget.MyRecyclerView;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

/** Views and variables of the fragment_one_poct_layout layout. */
public abstract class FragmentOnePoctLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageView ivTop;

  @NonNull
  public final ImageView ivZyjySmallLogo;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView tvKymore;

  /**
   * Views are taken in field-name order, which a subclass must follow when it passes them from its
   * slot array.
   */
  protected FragmentOnePoctLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundAngleImageView ivTop,
      ImageView ivZyjySmallLogo,
      MyRecyclerView recyclerView,
      TextView tvKymore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.ivZyjySmallLogo = ivZyjySmallLogo;
    this.recyclerView = recyclerView;
    this.tvKymore = tvKymore;
  }
}
