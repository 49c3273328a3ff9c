/*
 * Declares the view references and bindable variables for the new-password screen. The setters for
 * title, left icon and event are left abstract for a concrete subclass. That subclass finds the
 * views in the inflated layout and passes them to the constructor, which stores them once. The
 * included action bar is registered as a child binding, so the action bar binding and this one
 * rebind together.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.NewPwdEvent;

/** Views and variables of the activity_new_pwd layout. */
public abstract class ActivityNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText rePwd;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * The three bindable fields are written only by the subclass setters and read when bindings
   * execute.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected NewPwdEvent mNewPwdEvent;

  /**
   * The local field count is handed to the base class, which uses it to size its observer
   * tracking. Every view argument must already be cast to the declared type by the caller.
   */
  protected ActivityNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      EditText newPwd,
      EditText rePwd,
      TextView tvTip,
      View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Links the included action bar to this binding, so its rebind requests go through this parent
    // and it is executed in the same pass.
    setContainedBinding(this.actionBar);
    this.newPwd = newPwd;
    this.rePwd = rePwd;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setNewPwdEvent(@Nullable NewPwdEvent NewPwdEvent);
}
