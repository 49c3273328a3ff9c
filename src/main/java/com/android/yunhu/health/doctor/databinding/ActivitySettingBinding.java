/*
 * Declares the abstract binding for the settings screen. It holds references to the included white
 * action bar, the locationCache and versionCode TextViews and the versionNewIcon ImageView, plus
 * title, left id and SettingEvent variables whose setters a concrete subclass implements. The
 * protected constructor stores the views the subclass mapped and registers the action bar as a
 * contained binding.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.SettingEvent;

/** Views and variables of the activity_setting layout. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TextView locationCache;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final ImageView versionNewIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected SettingEvent mSettingEvent;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      TextView locationCache,
      TextView versionCode,
      ImageView versionNewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the action bar as a child binding. It reads the field, so it has to come after the
    // assignment above.
    setContainedBinding(this.actionBar);
    this.locationCache = locationCache;
    this.versionCode = versionCode;
    this.versionNewIcon = versionNewIcon;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setSettingEvent(@Nullable SettingEvent SettingEvent);
}
