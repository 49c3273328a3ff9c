/*
 * Exposes the system message list, its refresh layout and an included white action bar. It also
 * holds bindable title, left id and SystemMsgEvent values, which subclasses fill in through the
 * abstract setters. The constructor stores each view in parameter order and links the action bar's
 * own binding to this one.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.SystemMsgEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views and variables of the activity_system_msg layout. */
public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView lvSystemmsglist;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected SystemMsgEvent mSystemMsgEvent;

  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      ListView lvSystemmsglist,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included action bar binding as contained, so it is rebound together with this
    // binding; it has to follow the assignment above, since it reads that field.
    setContainedBinding(this.actionBar);
    this.lvSystemmsglist = lvSystemmsglist;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setSystemMsgEvent(@Nullable SystemMsgEvent SystemMsgEvent);
}
