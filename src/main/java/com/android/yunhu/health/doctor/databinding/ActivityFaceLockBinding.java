/*
 * Declares the view references, bindable values and factory methods for the face-lock layout, and
 * leaves the setters to ActivityFaceLockBindingImpl. The inflate overloads build a new view tree
 * from R.layout.activity_face_lock, and bind wraps a tree that already exists; the overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.gesture.event.FaceLockEvent;

public abstract class ActivityFaceLockBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final LinearLayout llChangeLoginWay;

  @NonNull
  public final LinearLayout llFaceLocking;

  /**
   * Bindable values: the setters store them and the getters return the last value stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected FaceLockEvent mFaceLockEvent;

  protected ActivityFaceLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding includeTop, LinearLayout llChangeLoginWay,
      LinearLayout llFaceLocking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Marks includeTop as contained in this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includeTop);
    this.llChangeLoginWay = llChangeLoginWay;
    this.llFaceLocking = llFaceLocking;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return this.mTitle;
  }

  public abstract void setLeftID(int LeftID);

  public int getLeftID() {
    return this.mLeftID;
  }

  public abstract void setFaceLockEvent(@Nullable FaceLockEvent FaceLockEvent);

  @Nullable
  public FaceLockEvent getFaceLockEvent() {
    return this.mFaceLockEvent;
  }

  /**
   * Inflates against root; when attachToRoot is false, the tree is returned without being added to
   * root.
   */
  @NonNull
  public static ActivityFaceLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceLockBinding>inflateInternal(inflater, R.layout.activity_face_lock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityFaceLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceLockBinding>inflateInternal(inflater, R.layout.activity_face_lock, null, false, component);
  }

  /**
   * The view is expected to be the root of activity_face_lock, since the result is returned as
   * ActivityFaceLockBinding.
   */
  public static ActivityFaceLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFaceLockBinding)bind(component, view, R.layout.activity_face_lock);
  }
}
