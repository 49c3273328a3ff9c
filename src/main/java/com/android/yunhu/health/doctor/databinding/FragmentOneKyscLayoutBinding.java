/*
 * Holds the nine views of the fragment_one_kysc_layout layout as final fields that a subclass
 * fills once through the constructor. Among them are two MkyCustomView instances, paired image and
 * text views, and a RelativeLayout container. No bindable variable is declared, so the binding
 * gives typed view access only.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.widget.MkyCustomView;

/** Views and variables of the fragment_one_kysc_layout layout. */
public abstract class FragmentOneKyscLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYl;

  @NonNull
  public final ImageView ivYp;

  @NonNull
  public final MkyCustomView mky1;

  @NonNull
  public final MkyCustomView mky2;

  @NonNull
  public final TextView tvKymore;

  @NonNull
  public final TextView tvKytitle;

  @NonNull
  public final TextView tvYl;

  @NonNull
  public final TextView tvYp;

  @NonNull
  public final RelativeLayout yhky;

  /**
   * Views arrive in field-name order; a subclass must match it when it picks each view from its
   * slot array.
   */
  protected FragmentOneKyscLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYl,
      ImageView ivYp,
      MkyCustomView mky1,
      MkyCustomView mky2,
      TextView tvKymore,
      TextView tvKytitle,
      TextView tvYl,
      TextView tvYp,
      RelativeLayout yhky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYl = ivYl;
    this.ivYp = ivYp;
    this.mky1 = mky1;
    this.mky2 = mky2;
    this.tvKymore = tvKymore;
    this.tvKytitle = tvKytitle;
    this.tvYl = tvYl;
    this.tvYp = tvYp;
    this.yhky = yhky;
  }
}
