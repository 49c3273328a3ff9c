/*
 * Declares the patient selection screen: an included white action bar, a search EditText, a
 * ListView, and three bindable variables (SelectPatientEvent handler, title and left id). A
 * concrete subclass passes in the views and implements the setters. Screen code reads the edit
 * text and list directly.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.SelectPatientEvent;

/** Views and variables of the activity_select_patient layout. */
public abstract class ActivitySelectPatientBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final EditText selectPatientEdittext;

  @NonNull
  public final ListView selectPatientListview;

  @Bindable
  protected SelectPatientEvent mSelectPatientEvent;

  @Bindable
  protected String mTitle;

  /**
   * This int defaults to 0 until setLeftID is called; there is no right-side variable on this
   * screen.
   */
  @Bindable
  protected int mLeftID;

  protected ActivitySelectPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      EditText selectPatientEdittext,
      ListView selectPatientListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the action bar as a child binding, so its pending updates run with this binding's
    // executeBindings rather than on their own.
    setContainedBinding(this.actionBar);
    this.selectPatientEdittext = selectPatientEdittext;
    this.selectPatientListview = selectPatientListview;
  }

  public abstract void setSelectPatientEvent(@Nullable SelectPatientEvent SelectPatientEvent);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);
}
