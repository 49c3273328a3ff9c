/*
 * Gives typed access to the views of the doctor-info editing screen: an avatar, three text views,
 * a tag flow layout and an included white action bar. It also holds the title, left icon id and
 * handler values. A concrete subclass supplies the views through the constructor and implements
 * the three setters that store those values and apply them to the views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.EditDoctorInfoEvent;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;
import com.yunhu.health.yhlibrary.widget.CircleImageView;

/** Views and variables of the activity_edit_doctor_info layout. */
public abstract class ActivityEditDoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView doctorDetailIcon;

  @NonNull
  public final TextView doctorDetailInfo;

  @NonNull
  public final TextView doctorDetailName;

  @NonNull
  public final TextView doctorDetailTel;

  @NonNull
  public final TagFlowLayout tagTfl;

  @NonNull
  public final ActionBarWhiteLayoutBinding vTop;

  /**
   * Written by setTitle in the subclass; it is read from there when the layout is bound, not from
   * outside code.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected EditDoctorInfoEvent mEditDoctorInfoEvent;

  /**
   * The four TextView and CircleImageView arguments are matched only by position. A caller that
   * swaps two same-typed views still compiles but points the fields at the wrong widgets.
   */
  protected ActivityEditDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView doctorDetailIcon,
      TextView doctorDetailInfo,
      TextView doctorDetailName,
      TextView doctorDetailTel,
      TagFlowLayout tagTfl,
      ActionBarWhiteLayoutBinding vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorDetailIcon = doctorDetailIcon;
    this.doctorDetailInfo = doctorDetailInfo;
    this.doctorDetailName = doctorDetailName;
    this.doctorDetailTel = doctorDetailTel;
    this.tagTfl = tagTfl;
    this.vTop = vTop;
    // Ties the included bar binding to this one as a contained child, so the bar is handled as
    // part of this binding rather than as a separate one.
    setContainedBinding(this.vTop);
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setEditDoctorInfoEvent(@Nullable EditDoctorInfoEvent EditDoctorInfoEvent);
}
