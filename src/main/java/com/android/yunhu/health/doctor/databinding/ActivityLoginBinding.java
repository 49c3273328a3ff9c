/*
 * Gives typed access to the login form: phone and password fields with their icons and a clear
 * button, a login button, an agreement toggle, a blur view with its container and two
 * device-binding text views. It also holds the LoginEvent handler, which the implementing subclass
 * attaches to the clickable views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.LoginEvent;
import eightbitlab.com.blurview.BlurView;

/** Views and variables of the activity_login layout. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout blurViewContainer;

  @NonNull
  public final ImageView loginAgreedIv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final ImageView loginPhoneClear;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final ImageView loginPwdIv;

  @NonNull
  public final FrameLayout loginPwdSet;

  @NonNull
  public final TextView tvBindCancel;

  @NonNull
  public final TextView tvBindDevice;

  /**
   * The only bindable value on this screen; each click handler in the subclass reads its target
   * from it.
   */
  @Bindable
  protected LoginEvent mLoginEvent;

  /**
   * The eleven views arrive in alphabetical field order. The ImageView and TextView arguments
   * share types, so the caller's ordering alone decides which widget each field refers to.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView,
      LinearLayout blurViewContainer,
      ImageView loginAgreedIv,
      Button loginBtn,
      EditText loginPhone,
      ImageView loginPhoneClear,
      EditText loginPwd,
      ImageView loginPwdIv,
      FrameLayout loginPwdSet,
      TextView tvBindCancel,
      TextView tvBindDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.blurViewContainer = blurViewContainer;
    this.loginAgreedIv = loginAgreedIv;
    this.loginBtn = loginBtn;
    this.loginPhone = loginPhone;
    this.loginPhoneClear = loginPhoneClear;
    this.loginPwd = loginPwd;
    this.loginPwdIv = loginPwdIv;
    this.loginPwdSet = loginPwdSet;
    this.tvBindCancel = tvBindCancel;
    this.tvBindDevice = tvBindDevice;
  }

  public abstract void setLoginEvent(@Nullable LoginEvent LoginEvent);
}
