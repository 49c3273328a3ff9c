/*
 * Gives typed access to the single title TextView of the fragment_one_jytitle_layout layout, which
 * a subclass sets once through the constructor; no bindable variable is declared.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the fragment_one_jytitle_layout layout. */
public abstract class FragmentOneJytitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExamineTitle;

  protected FragmentOneJytitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExamineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExamineTitle = tvExamineTitle;
  }
}
