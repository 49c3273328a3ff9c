/*
 * Holds a list view, a refresh layout and an included white action bar for the community fragment.
 * It also holds bindable title, FragmentCommunityEvent, and left and right id values, set through
 * abstract setters. The constructor stores the views once ViewDataBinding is built.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.expertSupport.FragmentCommunityEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views and variables of the fragment_community layout. */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ListView fragmentHomeCommunityLv;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected String mTitle;

  @Bindable
  protected FragmentCommunityEvent mFragmentCommunityEvent;

  /**
   * The left and right ids are ints and default to 0.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected int mRightID;

  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fragmentHomeCommunityLv,
      ActionBarWhiteLayoutBinding includeTop,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeCommunityLv = fragmentHomeCommunityLv;
    this.includeTop = includeTop;
    // Registers includeTop as a contained binding so it is rebound together with this one; it must
    // run after includeTop is assigned.
    setContainedBinding(this.includeTop);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setFragmentCommunityEvent(@Nullable FragmentCommunityEvent FragmentCommunityEvent);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightID(int RightID);
}
