/*
 * Defines the typed view holder for the patient-management search screen. Each view with an id is
 * a final field, and four bindable variables feed the included action bar. Static factories either
 * inflate the layout or attach to a view that is already inflated. The setters are abstract: the
 * concrete subclass stores the value, marks it changed and schedules a rebind. The getters here
 * only return the last stored value.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.event.PatientManageEvent2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPatientManagement2Binding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgClearInput;

  @NonNull
  public final RecyclerView listOfSearchTag;

  @NonNull
  public final ListView patientListListview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchResultLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGone;

  /**
   * The bindable variables are protected so subclass setters can assign them before marking them
   * dirty. Each getter reads them back unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected PatientManageEvent2 mPatientManageEvent;

  protected ActivityPatientManagement2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarWhiteLayoutBinding actionBar, EditText editSearch,
      ImageView imgClearInput, RecyclerView listOfSearchTag, ListView patientListListview,
      SmartRefreshLayout refreshLayout, RelativeLayout searchResultLayout, TextView tvCancel,
      TextView tvGone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Links the included action bar binding to this one as its container, so it is managed as part
    // of this binding rather than on its own.
    setContainedBinding(this.actionBar);
    this.editSearch = editSearch;
    this.imgClearInput = imgClearInput;
    this.listOfSearchTag = listOfSearchTag;
    this.patientListListview = patientListListview;
    this.refreshLayout = refreshLayout;
    this.searchResultLayout = searchResultLayout;
    this.tvCancel = tvCancel;
    this.tvGone = tvGone;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Takes a primitive int. A caller going through setVariable must pass a non-null Integer,
   * because the value is unboxed on the way in.
   */
  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRightTxt(@Nullable String rightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setPatientManageEvent(@Nullable PatientManageEvent2 patientManageEvent);

  @Nullable
  public PatientManageEvent2 getPatientManageEvent() {
    return mPatientManageEvent;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root. Otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityPatientManagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientManagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource explicitly, so the returned binding always describes
    // activity_patient_management2 whatever component is supplied.
    return ViewDataBinding.<ActivityPatientManagement2Binding>inflateInternal(inflater, R.layout.activity_patient_management2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientManagement2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (null root, attach false). The returned root view has no container
    // layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientManagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientManagement2Binding>inflateInternal(inflater, R.layout.activity_patient_management2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_patient_management2 instead of inflating a new
   * one. The view must come from that layout for the cast to hold.
   */
  public static ActivityPatientManagement2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientManagement2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatientManagement2Binding)bind(component, view, R.layout.activity_patient_management2);
  }
}
