/*
 * Declares the clinic-type selection screen: an included white action bar binding, a ListView, and
 * five bindable variables (left text, title, left and right ids, and the SelectClinicTypeEvent
 * handler). A concrete subclass supplies the views and implements the abstract setters, which
 * decide how each variable reaches the action bar.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.SelectClinicTypeEvent;

/** Views and variables of the activity_select_clinic_type layout. */
public abstract class ActivitySelectClinicTypeBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView selectClinicTypeListview;

  @Bindable
  protected String mLeftTxt;

  @Bindable
  protected String mTitle;

  /**
   * These ints default to 0 rather than null until their setters run.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected SelectClinicTypeEvent mSelectClinicTypeEvent;

  @Bindable
  protected int mRightID;

  protected ActivitySelectClinicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      ListView selectClinicTypeListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the action bar as a child binding, so its rebinds are scheduled through this
    // binding and happen together with this binding's own updates.
    setContainedBinding(this.actionBar);
    this.selectClinicTypeListview = selectClinicTypeListview;
  }

  public abstract void setLeftTxt(@Nullable String LeftTxt);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setSelectClinicTypeEvent(@Nullable SelectClinicTypeEvent SelectClinicTypeEvent);

  public abstract void setRightID(int RightID);
}
