/*
 * Holds the picture grid view of its layout and four bindable values: a left caption, a
 * PicShowEvent handler, and left and right ids. Subclasses set these values through the abstract
 * setters. The constructor passes the component, root and observed-field count to ViewDataBinding,
 * then keeps the grid view.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.PicShowEvent;

/** Views and variables of the activity_show_pic layout. */
public abstract class ActivityShowPicBinding extends ViewDataBinding {
  @NonNull
  public final GridView showPicGridview;

  @Bindable
  protected String mLeftTxt;

  @Bindable
  protected PicShowEvent mPicShowEvent;

  /**
   * Being ints, the left and right ids read 0 until setLeftID or setRightID is called.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected int mRightID;

  protected ActivityShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView showPicGridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showPicGridview = showPicGridview;
  }

  public abstract void setLeftTxt(@Nullable String LeftTxt);

  public abstract void setPicShowEvent(@Nullable PicShowEvent PicShowEvent);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightID(int RightID);
}
