/*
 * Holds typed references to the 28 views of the search-project screen that have ids, plus one
 * bindable variable, the SearchProjectEvent handler. A concrete subclass finds the views in the
 * inflated layout and passes them to the constructor, which stores each one in a public final
 * field. The subclass also implements setSearchProjectEvent to turn the handler into click
 * listeners. Screen code reads the fields to drive the lists, tags and text directly, and sets the
 * event once to get click handling on the title bar and the select-brand text.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.SearchProjectEvent;
import com.android.yunhu.health.doctor.widget.DirectionTopLayout;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;

/** Views and variables of the activity_search_project layout. */
public abstract class ActivitySearchProjectBinding extends ViewDataBinding {
  @NonNull
  public final DirectionTopLayout llProjectContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * ActivitySearchProjectBindingImpl attaches the clickLeftView listener to this layout, so a tap
   * on the title area goes to the event handler.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout searchProjectDelete;

  @NonNull
  public final ImageView searchProjectDeleteIv;

  @NonNull
  public final TextView searchProjectDesc;

  @NonNull
  public final EditText searchProjectEdittext;

  @NonNull
  public final ExpandableListView searchProjectExpandableListview;

  @NonNull
  public final TextView searchProjectInfo;

  @NonNull
  public final LinearLayout searchProjectLayout;

  @NonNull
  public final LinearLayout searchProjectList;

  @NonNull
  public final LinearLayout searchProjectListLayout;

  @NonNull
  public final ListView searchProjectListview;

  @NonNull
  public final View searchProjectMark;

  @NonNull
  public final TextView searchProjectNextBtn;

  @NonNull
  public final TextView searchProjectNum;

  @NonNull
  public final ScrollView searchProjectScrollview;

  /**
   * The TagFlowLayout is only held here. Its tags are filled by screen code, not through any bound
   * variable.
   */
  @NonNull
  public final TagFlowLayout searchProjectTagflowlayout;

  @NonNull
  public final LinearLayout searchProjectTaglayout;

  @NonNull
  public final TextView searchProjectTitle;

  /**
   * ActivitySearchProjectBindingImpl attaches the clickSelectBrand listener to this text view. It
   * is one of only two views that get a listener from the binding.
   */
  @NonNull
  public final TextView searchProjectTv;

  @NonNull
  public final LinearLayout searchProjectUp;

  @NonNull
  public final ScrollView srlDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReporttimedesc;

  @NonNull
  public final TextView tvTestmethod;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last handler passed to setSearchProjectEvent. While it is null, the subclass
   * attaches no click listeners.
   */
  @Bindable
  protected SearchProjectEvent mSearchProjectEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * ActivitySearchProjectBindingImpl passes 0 because it observes nothing.
   */
  protected ActivitySearchProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DirectionTopLayout llProjectContent,
      RelativeLayout rlContent,
      RelativeLayout rlTitle,
      RelativeLayout searchProjectDelete,
      ImageView searchProjectDeleteIv,
      TextView searchProjectDesc,
      EditText searchProjectEdittext,
      ExpandableListView searchProjectExpandableListview,
      TextView searchProjectInfo,
      LinearLayout searchProjectLayout,
      LinearLayout searchProjectList,
      LinearLayout searchProjectListLayout,
      ListView searchProjectListview,
      View searchProjectMark,
      TextView searchProjectNextBtn,
      TextView searchProjectNum,
      ScrollView searchProjectScrollview,
      TagFlowLayout searchProjectTagflowlayout,
      LinearLayout searchProjectTaglayout,
      TextView searchProjectTitle,
      TextView searchProjectTv,
      LinearLayout searchProjectUp,
      ScrollView srlDes,
      TextView tvDes,
      TextView tvRemark,
      TextView tvReporttimedesc,
      TextView tvTestmethod,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed. The subclass casts it out of its bindings array, so a
    // view of the wrong type fails at that cast, not here.
    this.llProjectContent = llProjectContent;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.searchProjectDelete = searchProjectDelete;
    this.searchProjectDeleteIv = searchProjectDeleteIv;
    this.searchProjectDesc = searchProjectDesc;
    this.searchProjectEdittext = searchProjectEdittext;
    this.searchProjectExpandableListview = searchProjectExpandableListview;
    this.searchProjectInfo = searchProjectInfo;
    this.searchProjectLayout = searchProjectLayout;
    this.searchProjectList = searchProjectList;
    this.searchProjectListLayout = searchProjectListLayout;
    this.searchProjectListview = searchProjectListview;
    this.searchProjectMark = searchProjectMark;
    this.searchProjectNextBtn = searchProjectNextBtn;
    this.searchProjectNum = searchProjectNum;
    this.searchProjectScrollview = searchProjectScrollview;
    this.searchProjectTagflowlayout = searchProjectTagflowlayout;
    this.searchProjectTaglayout = searchProjectTaglayout;
    this.searchProjectTitle = searchProjectTitle;
    this.searchProjectTv = searchProjectTv;
    this.searchProjectUp = searchProjectUp;
    this.srlDes = srlDes;
    this.tvDes = tvDes;
    this.tvRemark = tvRemark;
    this.tvReporttimedesc = tvReporttimedesc;
    this.tvTestmethod = tvTestmethod;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the handler, sets a dirty bit and schedules a rebind. The listeners
   * change only when the pending bindings run, not during this call.
   */
  public abstract void setSearchProjectEvent(@Nullable SearchProjectEvent SearchProjectEvent);
}
