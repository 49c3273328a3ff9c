/*
 * Data-binding base for the ECG record list screen. A SmartRefreshLayout wraps a ListView, there
 * is an empty-state layout, and the white action bar is embedded. Its bindable variables are a
 * title, an EcgDatabaseEvent handler, a left icon id and right text.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.EcgDatabaseEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views and variables of the activity_ecg_database layout. */
public abstract class ActivityEcgDatabaseBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  /**
   * The ListView holding the ECG records.
   */
  @NonNull
  public final ListView listview;

  /**
   * The layout shown for the empty state, kept separate from the list.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Comes from the SmartRefreshLayout library and wraps the list for pull-to-refresh and load-more
   * gestures.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected String mTitle;

  @Bindable
  protected EcgDatabaseEvent mEcgDatabaseEvent;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  /**
   * Stores the four views in argument order. Linking the action bar happens right after it is
   * assigned, before the other views are stored.
   */
  protected ActivityEcgDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding includeTop,
      ListView listview,
      LinearLayout llNoData,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registers includeTop as a contained binding, so its rebinds go through this binding.
    setContainedBinding(this.includeTop);
    this.listview = listview;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setEcgDatabaseEvent(@Nullable EcgDatabaseEvent EcgDatabaseEvent);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);
}
