/*
 * Declares the binding type for the face-and-gesture-setting layout. It exposes the layout's views
 * and the included action bar, and holds four bindable variables whose setters are abstract and
 * left to a concrete subclass. Static inflate and bind factories all resolve to
 * R.layout.activity_face_and_gesture_setting, and the overloads without a component delegate using
 * DataBindingUtil's default component.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent;

public abstract class ActivityFaceAndGestureSettingBinding extends ViewDataBinding {
  public final ActionBarWhiteLayoutBinding includeTop;

  public final ImageView ivAgainStatus;

  public final LinearLayout llAgianStatus;

  public final LinearLayout llFaceSetting;

  public final LinearLayout llGestureSetting;

  /**
   * These fields are protected so that subclass setters can write them, and the getters below read
   * them back unchanged.
   */
  @Bindable
  protected FaceAndGestureSettingEvent mFaceAndGestureSettingEvent;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected String mTitle;

  protected ActivityFaceAndGestureSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarWhiteLayoutBinding includeTop, ImageView ivAgainStatus,
      LinearLayout llAgianStatus, LinearLayout llFaceSetting, LinearLayout llGestureSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registers the included action bar as contained in this binding, which ties it to this
    // binding's rebind cycle.
    setContainedBinding(this.includeTop);
    this.ivAgainStatus = ivAgainStatus;
    this.llAgianStatus = llAgianStatus;
    this.llFaceSetting = llFaceSetting;
    this.llGestureSetting = llGestureSetting;
  }

  public abstract void setFaceAndGestureSettingEvent(
      @Nullable FaceAndGestureSettingEvent faceAndGestureSettingEvent);

  public abstract void setLeftID(@Nullable int leftID);

  public abstract void setRightTxt(@Nullable String rightTxt);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  @Nullable
  public int getLeftID() {
    return mLeftID;
  }

  @Nullable
  public FaceAndGestureSettingEvent getFaceAndGestureSettingEvent() {
    return mFaceAndGestureSettingEvent;
  }

  @NonNull
  public static ActivityFaceAndGestureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceAndGestureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot flag are passed to the layout inflater unchanged, so the view is
    // added to root only when attachToRoot is true.
    return (ActivityFaceAndGestureSettingBinding)ViewDataBinding.<ActivityFaceAndGestureSettingBinding>inflateInternal(inflater, R.layout.activity_face_and_gesture_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFaceAndGestureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceAndGestureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return (ActivityFaceAndGestureSettingBinding)ViewDataBinding.<ActivityFaceAndGestureSettingBinding>inflateInternal(inflater, R.layout.activity_face_and_gesture_setting, null, false, bindingComponent);
  }

  public static ActivityFaceAndGestureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceAndGestureSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that has already been inflated; the layout id tells the library which generated
    // binding to build for that view.
    return (ActivityFaceAndGestureSettingBinding)bind(bindingComponent, view, R.layout.activity_face_and_gesture_setting);
  }
}
