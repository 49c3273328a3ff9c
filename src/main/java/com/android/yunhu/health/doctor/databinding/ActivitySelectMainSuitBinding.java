/*
 * Declares the main-complaint selection screen: an included white action bar, a TagFlowLayout, and
 * four bindable variables (title, SelectMainSuitEvent handler, left id and right text). A concrete
 * subclass supplies the views and implements the setters that move these values into the action
 * bar.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.SelectMainSuitEvent;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;

/** Views and variables of the activity_select_main_suit layout. */
public abstract class ActivitySelectMainSuitBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TagFlowLayout selectMainSuit;

  @Bindable
  protected String mTitle;

  @Bindable
  protected SelectMainSuitEvent mSelectMainSuitEvent;

  /**
   * This int defaults to 0 until setLeftID runs, whereas the string variables default to null.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  protected ActivitySelectMainSuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      TagFlowLayout selectMainSuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the action bar as a child makes its rebinds run through this binding, so values
    // pushed into it are applied in the same pass.
    setContainedBinding(this.actionBar);
    this.selectMainSuit = selectMainSuit;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setSelectMainSuitEvent(@Nullable SelectMainSuitEvent SelectMainSuitEvent);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);
}
