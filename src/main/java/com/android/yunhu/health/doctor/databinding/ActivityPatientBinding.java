/*
 * Declares the view references and bindable values for the patient screen layout. Abstract setters
 * are implemented by a subclass that schedules rebinding, and the getters just return the stored
 * fields. The constructor receives every view already resolved and registers the included
 * action-bar binding as contained. Every static inflate and bind method ends in the data binding
 * library's inflateInternal or bind with R.layout.activity_patient. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.event.PatientEvent;
import com.android.yunhu.health.doctor.widget.MyListView;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPatientBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout; the subclass pushes the title, left id, right text
   * and event into it.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final MyListView lvList;

  @NonNull
  public final LinearLayout newActionLayout;

  @NonNull
  public final LinearLayout oldActionLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout tagTfl;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvNotag;

  @NonNull
  public final TextView tvUserFirstName;

  /**
   * Bindable fields are protected so subclass setters can write them; the getters here only read
   * them.
   */
  @Bindable
  protected String mTitle;

  /**
   * A primitive int, so it reads 0 until setLeftID is called.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected PatientEvent mPatientEvent;

  protected ActivityPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, ImageView ivMsg, LinearLayout llLeft, MyListView lvList,
      LinearLayout newActionLayout, LinearLayout oldActionLayout, SmartRefreshLayout refreshLayout,
      TagFlowLayout tagTfl, TextView tvDes, TextView tvName, TextView tvNewPhone, TextView tvNotag,
      TextView tvUserFirstName) {
    // _localFieldCount is the number of observed fields; ActivityPatientBindingImpl passes 1, for
    // the action bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the action bar as a contained binding right after it is assigned. The subclass's
    // onFieldChange receives its changes as local field 0.
    setContainedBinding(this.actionBar);
    this.ivMsg = ivMsg;
    this.llLeft = llLeft;
    this.lvList = lvList;
    this.newActionLayout = newActionLayout;
    this.oldActionLayout = oldActionLayout;
    this.refreshLayout = refreshLayout;
    this.tagTfl = tagTfl;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNewPhone = tvNewPhone;
    this.tvNotag = tvNotag;
    this.tvUserFirstName = tvUserFirstName;
  }

  /**
   * The implementation stores the value in mTitle, marks a dirty bit and requests a rebind.
   * getTitle returns only that stored field, not the text shown in any view.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int LeftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRightTxt(@Nullable String RightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setPatientEvent(@Nullable PatientEvent PatientEvent);

  @Nullable
  public PatientEvent getPatientEvent() {
    return mPatientEvent;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater: when true, the inflated view
   * is added to root.
   */
  @NonNull
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the component as a plain Object and inflates activity_patient directly.
   */
  @NonNull
  @Deprecated
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientBinding>inflateInternal(inflater, R.layout.activity_patient, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientBinding>inflateInternal(inflater, R.layout.activity_patient, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_patient, using the default component.
   */
  public static ActivityPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast to this type. A view
    // from another layout does not fit this binding.
    return (ActivityPatientBinding)bind(component, view, R.layout.activity_patient);
  }
}
