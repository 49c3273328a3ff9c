/*
 * Declares the binding for the pattern setting screen. It exposes public handles to the included
 * action bar, the pattern indicator and locker views, and the message text. It also holds five
 * bindable values (event, lock status, text color, title, left id), read through getters and
 * written through abstract setters of a subclass. The static inflate and bind methods produce an
 * instance for R.layout.activity_pattern_setting through ViewDataBinding, using the default
 * component unless one is given.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.gesture.event.PatternSettingEvent;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;

public abstract class ActivityPatternSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final PatternIndicatorView patternIndicatorView;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final TextView textMsg;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mLockStatus;

  /**
   * Protected so only subclass setters write it; the getters just return the stored value and
   * trigger nothing.
   */
  @Bindable
  protected PatternSettingEvent mPatternSettingEvent;

  @Bindable
  protected int mTextMsgColor;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already located by the caller; only the action bar is registered as a
   * contained binding.
   */
  protected ActivityPatternSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarWhiteLayoutBinding includeTop,
      PatternIndicatorView patternIndicatorView, PatternLockerView patternLockerView,
      TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registering the included binding means rebind requests from the action bar go through this
    // binding.
    setContainedBinding(this.includeTop);
    this.patternIndicatorView = patternIndicatorView;
    this.patternLockerView = patternLockerView;
    this.textMsg = textMsg;
  }

  /**
   * The setters are abstract here; a subclass decides which views each value updates.
   */
  public abstract void setPatternSettingEvent(@Nullable PatternSettingEvent patternSettingEvent);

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
  public PatternSettingEvent getPatternSettingEvent() {
    return mPatternSettingEvent;
  }

  @NonNull
  public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatternSettingBinding>inflateInternal(inflater, R.layout.activity_pattern_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached.
    return ViewDataBinding.<ActivityPatternSettingBinding>inflateInternal(inflater, R.layout.activity_pattern_setting, null, false, component);
  }

  public static ActivityPatternSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatternSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_pattern_setting layout for the cast to hold.
    return (ActivityPatternSettingBinding)bind(component, view, R.layout.activity_pattern_setting);
  }
}
