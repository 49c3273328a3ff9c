/*
 * Data-binding base for the action_white_bar layout. It carries six bindable variables (title,
 * left and right text, left and right icon ids, and an ActionBarEvent) and no view fields. It has
 * the same shape as the gray bar base, so the two differ only in the layout they bind.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.ActionBarEvent;

/** Views and variables of the action_white_bar_layout layout. */
public abstract class ActionWhiteBarLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mLeftTxt;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected ActionBarEvent mActionBarEvent;

  @Bindable
  protected int mRightID;

  /**
   * With no view arguments, this constructor only forwards the binding component, the root and the
   * count of observable fields to ViewDataBinding.
   */
  protected ActionWhiteBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLeftTxt(@Nullable String LeftTxt);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);

  public abstract void setActionBarEvent(@Nullable ActionBarEvent ActionBarEvent);

  public abstract void setRightID(int RightID);
}
