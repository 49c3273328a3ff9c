/*
 * Base for the fragment_one_pink layout binding with no view fields and no variables; its
 * constructor only forwards to ViewDataBinding.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the fragment_one_pink layout. */
public abstract class FragmentOnePinkBinding extends ViewDataBinding {
  protected FragmentOnePinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
