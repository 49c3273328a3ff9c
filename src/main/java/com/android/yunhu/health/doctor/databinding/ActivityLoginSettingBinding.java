/*
 * Declares the login-setting screen's binding. It holds three view references that are fixed at
 * construction, and three bindable variables: a title, an int left id and a LoginSettingEvent. Its
 * setters are abstract, and ActivityLoginSettingBindingImpl implements them by storing each value,
 * marking it dirty and later pushing it into the views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.gesture.event.LoginSettingEvent;

/** Views and variables of the activity_login_setting layout. */
public abstract class ActivityLoginSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ImageView ivFaceStatus;

  @NonNull
  public final ImageView ivGestureStatus;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected LoginSettingEvent mLoginSettingEvent;

  protected ActivityLoginSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      ImageView ivFaceStatus,
      ImageView ivGestureStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Links the included action-bar binding to this binding as its container.
    setContainedBinding(this.actionBar);
    this.ivFaceStatus = ivFaceStatus;
    this.ivGestureStatus = ivGestureStatus;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setLoginSettingEvent(@Nullable LoginSettingEvent LoginSettingEvent);
}
