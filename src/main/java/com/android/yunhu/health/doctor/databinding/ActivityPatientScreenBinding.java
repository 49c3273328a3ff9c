/*
 * Declares the views and bindable variables for the patient-screen layout, which has two text
 * inputs, a linear container and the white action bar. The constructor stores the views that a
 * concrete subclass locates and attaches the action bar as a child binding. The title, event and
 * left icon are set through abstract setters.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.PatientScreenEvent;

/** Views and variables of the activity_patient_screen layout. */
public abstract class ActivityPatientScreenBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final EditText edKey;

  @NonNull
  public final EditText edTag;

  @NonNull
  public final LinearLayout indpectionReportScreening;

  @Bindable
  protected String mTitle;

  @Bindable
  protected PatientScreenEvent mPatientScreenEvent;

  @Bindable
  protected int mLeftID;

  protected ActivityPatientScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      EditText edKey,
      EditText edTag,
      LinearLayout indpectionReportScreening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Makes the action bar's own rebind requests go through this parent, so both update in the
    // same pass.
    setContainedBinding(this.actionBar);
    this.edKey = edKey;
    this.edTag = edTag;
    this.indpectionReportScreening = indpectionReportScreening;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setPatientScreenEvent(@Nullable PatientScreenEvent PatientScreenEvent);

  public abstract void setLeftID(int LeftID);
}
