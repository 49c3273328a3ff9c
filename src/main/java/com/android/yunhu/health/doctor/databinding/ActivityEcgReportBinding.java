/*
 * Holds the views of the activity_ecg_report screen: an included white action bar and an image. It
 * also keeps the title, left icon id, right text and handler values, which a concrete subclass
 * stores through the four abstract setters and then pushes into the views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.EcgReportEvent;

/** Views and variables of the activity_ecg_report layout. */
public abstract class ActivityEcgReportBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final ImageView ivImg;

  /**
   * These fields are written only through the abstract setters; protected access lets the
   * implementing subclass read them when it binds.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected EcgReportEvent mEcgReportEvent;

  protected ActivityEcgReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding includeTop,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registers the included bar's binding as a child of this one. The field is assigned on the
    // line before because this call passes it.
    setContainedBinding(this.includeTop);
    this.ivImg = ivImg;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);

  public abstract void setEcgReportEvent(@Nullable EcgReportEvent EcgReportEvent);
}
