/*
 * Declares the view references and bindable variables for the patient-management screen. The
 * screen holds a search field, a list, a pull-to-refresh container, a text view and the white
 * action bar. Views found by a concrete subclass are stored by the constructor. The action bar is
 * attached as a child binding. Title, left icon, right-side text and event are set through
 * abstract setters.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.PatientManageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views and variables of the activity_patient_management layout. */
public abstract class ActivityPatientManagementBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final EditText patientListEt;

  @NonNull
  public final ListView patientListListview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGone;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  /**
   * Unlike the other screens here, this one also carries right-side text in addition to the title
   * and left icon.
   */
  @Bindable
  protected String mRightTxt;

  @Bindable
  protected PatientManageEvent mPatientManageEvent;

  protected ActivityPatientManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      EditText patientListEt,
      ListView patientListListview,
      SmartRefreshLayout refreshLayout,
      TextView tvGone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Without this registration the included bar's rebinds would not be coordinated with this
    // binding's.
    setContainedBinding(this.actionBar);
    this.patientListEt = patientListEt;
    this.patientListListview = patientListListview;
    this.refreshLayout = refreshLayout;
    this.tvGone = tvGone;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);

  public abstract void setPatientManageEvent(@Nullable PatientManageEvent PatientManageEvent);
}
