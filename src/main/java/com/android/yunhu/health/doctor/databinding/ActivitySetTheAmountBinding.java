/*
 * Declares the abstract binding for the amount screen. It holds public final references to the
 * included white action bar, the amount EditText and five TextViews, plus three bindable
 * variables: title, left id and a SetTheAmountEvent handler. A concrete subclass implements the
 * setters for those variables. The subclass maps the layout's views and passes them to the
 * protected constructor, which stores them and registers the action bar as a contained binding.
 * Callers then set the variables, and the subclass pushes them into the views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.SetTheAmountEvent;

/** Views and variables of the activity_set_the_amount layout. */
public abstract class ActivitySetTheAmountBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TextView setTheAmountAli;

  @NonNull
  public final TextView setTheAmountCashPayments;

  @NonNull
  public final EditText setTheAmountEt;

  @NonNull
  public final TextView setTheAmountPatient;

  @NonNull
  public final TextView setTheAmountWechat;

  @NonNull
  public final TextView setTheAmountYinlian;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected SetTheAmountEvent mSetTheAmountEvent;

  protected ActivitySetTheAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      TextView setTheAmountAli,
      TextView setTheAmountCashPayments,
      EditText setTheAmountEt,
      TextView setTheAmountPatient,
      TextView setTheAmountWechat,
      TextView setTheAmountYinlian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Makes this binding the container of the action bar binding. It reads the field, so it has to
    // come after the assignment above.
    setContainedBinding(this.actionBar);
    this.setTheAmountAli = setTheAmountAli;
    this.setTheAmountCashPayments = setTheAmountCashPayments;
    this.setTheAmountEt = setTheAmountEt;
    this.setTheAmountPatient = setTheAmountPatient;
    this.setTheAmountWechat = setTheAmountWechat;
    this.setTheAmountYinlian = setTheAmountYinlian;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setSetTheAmountEvent(@Nullable SetTheAmountEvent SetTheAmountEvent);
}
