/*
 * Declares the views and bindable variables for the patient-message screen, which has a session
 * list inside a pull-to-refresh container under the white action bar. The constructor stores the
 * views that a concrete subclass finds and registers the action bar as a child binding. The event,
 * title and left-icon values are applied by the subclass setters.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.PatientMsgEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views and variables of the activity_patient_msg layout. */
public abstract class ActivityPatientMsgBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView lvSessionlist;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected PatientMsgEvent mPatientMsgEvent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  protected ActivityPatientMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      ListView lvSessionlist,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included bar as a child, so its rebinds are scheduled and executed together
    // with this binding.
    setContainedBinding(this.actionBar);
    this.lvSessionlist = lvSessionlist;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setPatientMsgEvent(@Nullable PatientMsgEvent PatientMsgEvent);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);
}
