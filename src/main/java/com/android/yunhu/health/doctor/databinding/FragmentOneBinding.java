/*
 * Exposes the fourteen views of the fragment_one layout as final public fields and holds one
 * bindable variable, a FragmentOneEvent. A subclass finds the views and passes each one to the
 * constructor. The constructor stores them once, so the references stay fixed for the life of the
 * binding. Callers change the event only through the abstract setter, which the subclass
 * implements so that the binding is marked dirty and listeners are told.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.FragmentOneEvent;
import com.android.yunhu.health.doctor.widget.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views and variables of the fragment_one layout. */
public abstract class FragmentOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentOneBg;

  @NonNull
  public final LinearLayout fragmentOneNewLayout;

  @NonNull
  public final MyScrollView fragmentOneSv;

  @NonNull
  public final View fragmentTwoBg;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final ImageView llTopBg;

  @NonNull
  public final ImageView mainHomeScan;

  @NonNull
  public final LinearLayout mainHomeSearch;

  @NonNull
  public final ImageView mainRightMessage;

  @NonNull
  public final ImageView mainRightOnlineService;

  @NonNull
  public final ImageView mainRightPoint;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written only through setFragmentOneEvent; the subclass override also sets a dirty bit and
   * notifies id 67 so that a rebind follows.
   */
  @Bindable
  protected FragmentOneEvent mFragmentOneEvent;

  /**
   * The views arrive in field-name order, not layout order, so a subclass must pass them to match
   * this list. _localFieldCount is how many observable fields the subclass watches.
   */
  protected FragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentOneBg,
      LinearLayout fragmentOneNewLayout,
      MyScrollView fragmentOneSv,
      View fragmentTwoBg,
      ImageView ivBrand,
      ImageView ivSearch,
      RelativeLayout llTop,
      ImageView llTopBg,
      ImageView mainHomeScan,
      LinearLayout mainHomeSearch,
      ImageView mainRightMessage,
      ImageView mainRightOnlineService,
      ImageView mainRightPoint,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOneBg = fragmentOneBg;
    this.fragmentOneNewLayout = fragmentOneNewLayout;
    this.fragmentOneSv = fragmentOneSv;
    this.fragmentTwoBg = fragmentTwoBg;
    this.ivBrand = ivBrand;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.llTopBg = llTopBg;
    this.mainHomeScan = mainHomeScan;
    this.mainHomeSearch = mainHomeSearch;
    this.mainRightMessage = mainRightMessage;
    this.mainRightOnlineService = mainRightOnlineService;
    this.mainRightPoint = mainRightPoint;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Null is accepted and simply stored as the new value.
   */
  public abstract void setFragmentOneEvent(@Nullable FragmentOneEvent FragmentOneEvent);
}
