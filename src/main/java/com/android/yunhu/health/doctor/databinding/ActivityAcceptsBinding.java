/*
 * Data-binding base for the accepts screen. It holds the screen's views: patient info, sex and
 * phone, chief complaint and diagnosis inputs with their tag flows, a drug list, other charges and
 * a suggestion row. It also embeds the white action bar binding. Its bindable variables are an
 * AcceptsEvent handler, a title, a left icon id and right text. It has no left-text variable of
 * its own, unlike the included bar.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.AcceptsEvent;
import com.android.yunhu.health.doctor.widget.MyListView;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;

/** Views and variables of the activity_accepts layout. */
public abstract class ActivityAcceptsBinding extends ViewDataBinding {
  @NonNull
  public final MyListView acceptsDrugLv;

  @NonNull
  public final TextView acceptsInfo;

  /**
   * Editable chief-complaint text. Its tag flow sits below in acceptsMainSuitTfl.
   */
  @NonNull
  public final EditText acceptsMainSuit;

  @NonNull
  public final TagFlowLayout acceptsMainSuitTfl;

  @NonNull
  public final TextView acceptsOtherCharges;

  @NonNull
  public final TextView acceptsPhone;

  @NonNull
  public final ImageView acceptsSex;

  /**
   * Editable diagnosis text, paired with the acceptsTheDiagnosisTfl tag flow.
   */
  @NonNull
  public final EditText acceptsTheDiagnosis;

  @NonNull
  public final TagFlowLayout acceptsTheDiagnosisTfl;

  /**
   * The binding of the included action bar layout, so its variables are set through this object
   * rather than through the screen's own variables.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final RelativeLayout rlSuggest;

  @Bindable
  protected AcceptsEvent mAcceptsEvent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  protected ActivityAcceptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyListView acceptsDrugLv,
      TextView acceptsInfo,
      EditText acceptsMainSuit,
      TagFlowLayout acceptsMainSuitTfl,
      TextView acceptsOtherCharges,
      TextView acceptsPhone,
      ImageView acceptsSex,
      EditText acceptsTheDiagnosis,
      TagFlowLayout acceptsTheDiagnosisTfl,
      ActionBarWhiteLayoutBinding includeTop,
      RelativeLayout rlSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptsDrugLv = acceptsDrugLv;
    this.acceptsInfo = acceptsInfo;
    this.acceptsMainSuit = acceptsMainSuit;
    this.acceptsMainSuitTfl = acceptsMainSuitTfl;
    this.acceptsOtherCharges = acceptsOtherCharges;
    this.acceptsPhone = acceptsPhone;
    this.acceptsSex = acceptsSex;
    this.acceptsTheDiagnosis = acceptsTheDiagnosis;
    this.acceptsTheDiagnosisTfl = acceptsTheDiagnosisTfl;
    this.includeTop = includeTop;
    // Marks includeTop as contained in this binding. In the data-binding runtime, a rebind
    // requested by the included bar is then forwarded to this binding, so both update together.
    setContainedBinding(this.includeTop);
    this.rlSuggest = rlSuggest;
  }

  /**
   * The four setters are implemented by a concrete subclass. The event and title accept null.
   */
  public abstract void setAcceptsEvent(@Nullable AcceptsEvent AcceptsEvent);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);
}
