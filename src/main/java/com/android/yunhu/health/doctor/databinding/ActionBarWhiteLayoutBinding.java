/*
 * Data-binding base for the white action bar. It exposes the bar's root view and six bindable
 * variables: left and right text, left and right icon ids, a title and an event handler. A
 * concrete subclass implements the setters.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.ActionBarEvent;

/** Views and variables of the action_bar_white_layout layout. */
public abstract class ActionBarWhiteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @Bindable
  protected String mLeftTxt;

  @Bindable
  protected String mTitle;

  /**
   * The icon ids are ints, so an unset icon is 0.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected ActionBarEvent mActionBarEvent;

  @Bindable
  protected int mRightID;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActionBarWhiteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setLeftTxt(@Nullable String LeftTxt);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);

  public abstract void setActionBarEvent(@Nullable ActionBarEvent ActionBarEvent);

  public abstract void setRightID(int RightID);
}
