/*
 * Holds the five views of the fragment_one_jytj_layout layout as final fields that a subclass sets
 * once through the constructor. Two of them are MyRecyclerView lists and one is a
 * RoundAngleImageView. No bindable variable is declared, so the class only offers typed access to
 * these views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.widget.MyRecyclerView;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

/** Views and variables of the fragment_one_jytj_layout layout. */
public abstract class FragmentOneJytjLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJytjSmallLogo;

  @NonNull
  public final RoundAngleImageView ivTop;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyRecyclerView recyclerView2;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameters follow field-name order rather than layout order, and a subclass must pass the
   * views to match.
   */
  protected FragmentOneJytjLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJytjSmallLogo,
      RoundAngleImageView ivTop,
      MyRecyclerView recyclerView,
      MyRecyclerView recyclerView2,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJytjSmallLogo = ivJytjSmallLogo;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvMore = tvMore;
  }
}
