/*
 * Data-binding base for the drug management screen. It holds a search box, a drug list, and two
 * filter headers, screening and sort, each with an icon, a text, a container and a dropdown list.
 * It also has a background view and the embedded white action bar. Its bindable variables are a
 * left icon id, a DrugManageEvent handler, a title and right text. A concrete subclass implements
 * the four setters.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.DrugManageEvent;
import com.android.yunhu.health.doctor.widget.MyListView;

/** Views and variables of the activity_drugmanage layout. */
public abstract class ActivityDrugmanageBinding extends ViewDataBinding {
  /**
   * The screening group: an icon, a layout, a top container and a label. The sort group below has
   * the same four parts.
   */
  @NonNull
  public final ImageView clinicScreeningIcon;

  @NonNull
  public final LinearLayout clinicScreeningLayout;

  @NonNull
  public final LinearLayout clinicScreeningTop;

  @NonNull
  public final TextView clinicScreeningTv;

  @NonNull
  public final ImageView clinicSortIcon;

  @NonNull
  public final LinearLayout clinicSortLayout;

  @NonNull
  public final LinearLayout clinicSortTop;

  @NonNull
  public final TextView clinicSortTv;

  @NonNull
  public final LinearLayout clinicTopLayout;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The main list of drugs, a plain ListView, unlike the two MyListView option lists.
   */
  @NonNull
  public final ListView lvDrugStorage;

  /**
   * lvSort and lvStatus are MyListView instances holding the option lists of the two filter
   * headers.
   */
  @NonNull
  public final MyListView lvSort;

  @NonNull
  public final MyListView lvStatus;

  @NonNull
  public final EditText selectSearchEdittext;

  /**
   * A separate view placed in the layout alongside the lists.
   */
  @NonNull
  public final View viewBackground;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected DrugManageEvent mDrugManageEvent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightTxt;

  /**
   * Receives the sixteen views in declaration order and stores each one. The caller must pass them
   * in exactly that order, because several share a type, such as four LinearLayouts and two
   * MyListViews.
   */
  protected ActivityDrugmanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clinicScreeningIcon,
      LinearLayout clinicScreeningLayout,
      LinearLayout clinicScreeningTop,
      TextView clinicScreeningTv,
      ImageView clinicSortIcon,
      LinearLayout clinicSortLayout,
      LinearLayout clinicSortTop,
      TextView clinicSortTv,
      LinearLayout clinicTopLayout,
      ActionBarWhiteLayoutBinding includeTop,
      LinearLayout llTop,
      ListView lvDrugStorage,
      MyListView lvSort,
      MyListView lvStatus,
      EditText selectSearchEdittext,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicScreeningIcon = clinicScreeningIcon;
    this.clinicScreeningLayout = clinicScreeningLayout;
    this.clinicScreeningTop = clinicScreeningTop;
    this.clinicScreeningTv = clinicScreeningTv;
    this.clinicSortIcon = clinicSortIcon;
    this.clinicSortLayout = clinicSortLayout;
    this.clinicSortTop = clinicSortTop;
    this.clinicSortTv = clinicSortTv;
    this.clinicTopLayout = clinicTopLayout;
    this.includeTop = includeTop;
    // Links the included action bar as a child binding, so its rebind requests are forwarded to
    // this one.
    setContainedBinding(this.includeTop);
    this.llTop = llTop;
    this.lvDrugStorage = lvDrugStorage;
    this.lvSort = lvSort;
    this.lvStatus = lvStatus;
    this.selectSearchEdittext = selectSearchEdittext;
    this.viewBackground = viewBackground;
  }

  public abstract void setLeftID(int LeftID);

  public abstract void setDrugManageEvent(@Nullable DrugManageEvent DrugManageEvent);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setRightTxt(@Nullable String RightTxt);
}
