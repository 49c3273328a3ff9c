/*
 * Data-binding base for the doctor edit screen. It holds one editable info field and the embedded
 * white action bar binding. Its bindable variables are a title, a left icon id, right text and a
 * DoctorEditEvent handler.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.DoctorEditEvent;

/** Views and variables of the activity_doctor_edit layout. */
public abstract class ActivityDoctorEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText doctorDetailInfo;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected DoctorEditEvent mDoctorEditEvent;

  /**
   * Both views arrive already inflated. The constructor stores them and links the included bar
   * before any setter can run.
   */
  protected ActivityDoctorEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText doctorDetailInfo,
      ActionBarWhiteLayoutBinding includeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorDetailInfo = doctorDetailInfo;
    this.includeTop = includeTop;
    // Registers the action bar binding as a child, so a rebind request from the bar goes to this
    // binding.
    setContainedBinding(this.includeTop);
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);

  public abstract void setDoctorEditEvent(@Nullable DoctorEditEvent DoctorEditEvent);
}
