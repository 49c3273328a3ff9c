/*
 * Holds the views of a college fragment. These are an online classroom section (a text, a
 * ScrollView and a MyGridView), an offline training section (a text and a RecyclerView), a refresh
 * layout and an included white action bar named includeTop. Bindable title, left and right ids,
 * and FragmentCollegeEvent values are set through abstract setters that subclasses implement. The
 * constructor stores the views once ViewDataBinding is built and links includeTop as a contained
 * binding.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.event.expertSupport.FragmentCollegeEvent;
import com.android.yunhu.health.doctor.widget.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views and variables of the fragment_college layout. */
public abstract class FragmentCollegeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentCollegeOfflineTrainingRv;

  @NonNull
  public final TextView fragmentCollegeOfflineTrainingTv;

  @NonNull
  public final MyGridView fragmentCollegeOnlineClassroomGv;

  @NonNull
  public final ScrollView fragmentCollegeOnlineClassroomSv;

  @NonNull
  public final TextView fragmentCollegeOnlineClassroomTv;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected FragmentCollegeEvent mFragmentCollegeEvent;

  /**
   * mRightID and mLeftID are ints, so they read 0 until their setters run and can never be null,
   * unlike mTitle and the event.
   */
  @Bindable
  protected int mRightID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  protected FragmentCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentCollegeOfflineTrainingRv,
      TextView fragmentCollegeOfflineTrainingTv,
      MyGridView fragmentCollegeOnlineClassroomGv,
      ScrollView fragmentCollegeOnlineClassroomSv,
      TextView fragmentCollegeOnlineClassroomTv,
      ActionBarWhiteLayoutBinding includeTop,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCollegeOfflineTrainingRv = fragmentCollegeOfflineTrainingRv;
    this.fragmentCollegeOfflineTrainingTv = fragmentCollegeOfflineTrainingTv;
    this.fragmentCollegeOnlineClassroomGv = fragmentCollegeOnlineClassroomGv;
    this.fragmentCollegeOnlineClassroomSv = fragmentCollegeOnlineClassroomSv;
    this.fragmentCollegeOnlineClassroomTv = fragmentCollegeOnlineClassroomTv;
    this.includeTop = includeTop;
    // Registers includeTop's binding as contained in this one, so it is rebound along with it;
    // this must come after the field is assigned.
    setContainedBinding(this.includeTop);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is allowed for the event and the title, while the id setters take plain ints.
   */
  public abstract void setFragmentCollegeEvent(@Nullable FragmentCollegeEvent FragmentCollegeEvent);

  public abstract void setRightID(int RightID);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);
}
