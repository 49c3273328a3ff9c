/*
 * Declares a ViewPager and the LinearLayout beside it as public fields of the
 * fragment_one_activity_layout binding. Subclasses pass both to the constructor, which stores them
 * with no other setup.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/** Views and variables of the fragment_one_activity_layout layout. */
public abstract class FragmentOneActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragmentOneVpTop;

  @NonNull
  public final LinearLayout fragmentOneVpTopLl;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentOneActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fragmentOneVpTop,
      LinearLayout fragmentOneVpTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOneVpTop = fragmentOneVpTop;
    this.fragmentOneVpTopLl = fragmentOneVpTopLl;
  }
}
