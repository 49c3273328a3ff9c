/*
 * Gives typed access to the loading screen's image and time text view. It also holds a
 * LoadingEvent handler and a time string, which the implementing subclass sets and binds.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.LoadingEvent;

/** Views and variables of the activity_loading layout. */
public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingTime;

  @Bindable
  protected LoadingEvent mLoadingEvent;

  @Bindable
  protected String mTime;

  /**
   * No included layout exists here, so nothing is registered as a contained child binding.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage,
      TextView loadingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.loadingTime = loadingTime;
  }

  public abstract void setLoadingEvent(@Nullable LoadingEvent LoadingEvent);

  public abstract void setTime(@Nullable String Time);
}
