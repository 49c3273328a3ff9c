/*
 * Declares the binding for the pattern checking screen. It exposes public handles to the included
 * action bar, the change-login-way row, the pattern indicator and locker views, and the message
 * text. It also holds five bindable values, read through getters and written through abstract
 * setters that a subclass implements. The static inflate and bind methods create or attach an
 * instance for R.layout.activity_pattern_checking through ViewDataBinding, using the default
 * component unless one is passed.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.gesture.event.PatternCheckingEvent;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;

public abstract class ActivityPatternCheckingBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final LinearLayout llChangeLoginWay;

  @NonNull
  public final PatternIndicatorView patternIndicatorView;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final TextView textMsg;

  /**
   * Bindable values are protected, so only subclass setters write them; the getters return them
   * without triggering a rebind.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mLockStatus;

  @Bindable
  protected PatternCheckingEvent mPatternCheckingEvent;

  @Bindable
  protected int mTextMsgColor;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass passes on to ViewDataBinding.
   */
  protected ActivityPatternCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarWhiteLayoutBinding includeTop, LinearLayout llChangeLoginWay,
      PatternIndicatorView patternIndicatorView, PatternLockerView patternLockerView,
      TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registers the action bar as a contained binding, so a rebind it requests is forwarded to
    // this binding.
    setContainedBinding(this.includeTop);
    this.llChangeLoginWay = llChangeLoginWay;
    this.patternIndicatorView = patternIndicatorView;
    this.patternLockerView = patternLockerView;
    this.textMsg = textMsg;
  }

  /**
   * In the implementation each setter stores the value, marks a dirty bit and schedules a rebind;
   * views change only on the next executeBindings.
   */
  public abstract void setPatternCheckingEvent(@Nullable PatternCheckingEvent patternCheckingEvent);

  public abstract void setLockStatus(@Nullable String lockStatus);

  public abstract void setTextMsgColor(int textMsgColor);

  public abstract void setTitle(@Nullable String title);

  public abstract void setLeftID(int leftID);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public int getLeftID() {
    return mLeftID;
  }

  @Nullable
  public String getLockStatus() {
    return mLockStatus;
  }

  public int getTextMsgColor() {
    return mTextMsgColor;
  }

  @Nullable
  public PatternCheckingEvent getPatternCheckingEvent() {
    return mPatternCheckingEvent;
  }

  @NonNull
  public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the inflated views.
    return ViewDataBinding.<ActivityPatternCheckingBinding>inflateInternal(inflater, R.layout.activity_pattern_checking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityPatternCheckingBinding>inflateInternal(inflater, R.layout.activity_pattern_checking, null, false, component);
  }

  public static ActivityPatternCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatternCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_pattern_checking for this cast to hold.
    return (ActivityPatternCheckingBinding)bind(component, view, R.layout.activity_pattern_checking);
  }
}
