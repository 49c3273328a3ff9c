/*
 * Holds the seven views of the fragment_one_tckj_layout layout: two images, a RoundAngleImageView,
 * a MyRecyclerView and three text views. A subclass finds them after inflation and passes them to
 * the constructor. Callers then fill them directly through these final public fields, because no
 * bindable variable is declared.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.widget.MyRecyclerView;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

/** Views and variables of the fragment_one_tckj_layout layout. */
public abstract class FragmentOneTckjLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKjBottomLine;

  @NonNull
  public final ImageView ivTcSmallLogo;

  @NonNull
  public final RoundAngleImageView ivTop;

  @NonNull
  public final MyRecyclerView recyclerView1;

  @NonNull
  public final TextView tvKjDes;

  @NonNull
  public final TextView tvKjname;

  @NonNull
  public final TextView tvKymore;

  /**
   * The parameters follow the field order, not the order of the views in the layout. A subclass
   * must pass each found view in the matching position, or a field would point at the wrong
   * widget.
   */
  protected FragmentOneTckjLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKjBottomLine,
      ImageView ivTcSmallLogo,
      RoundAngleImageView ivTop,
      MyRecyclerView recyclerView1,
      TextView tvKjDes,
      TextView tvKjname,
      TextView tvKymore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKjBottomLine = ivKjBottomLine;
    this.ivTcSmallLogo = ivTcSmallLogo;
    this.ivTop = ivTop;
    this.recyclerView1 = recyclerView1;
    this.tvKjDes = tvKjDes;
    this.tvKjname = tvKjname;
    this.tvKymore = tvKymore;
  }
}
