/*
 * Gives typed access to a template details screen: an included white action bar, a MyListView for
 * drugs, and three text views for the title, main suit and diagnosis. Bindable title, left id,
 * right text and TemplateDetailsEvent values reach the layout through abstract setters that
 * subclasses implement. The constructor hands the component, root and field count to
 * ViewDataBinding first, then stores the views.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.TemplateDetailsEvent;
import com.android.yunhu.health.doctor.widget.MyListView;

/** Views and variables of the activity_template_details layout. */
public abstract class ActivityTemplateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final MyListView templateDetailsDrugLv;

  @NonNull
  public final TextView templateDetailsMainSuit;

  @NonNull
  public final TextView templateDetailsTheDiagnosis;

  @NonNull
  public final TextView templateDetailsTitle;

  @Bindable
  protected TemplateDetailsEvent mTemplateDetailsEvent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  protected ActivityTemplateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      MyListView templateDetailsDrugLv,
      TextView templateDetailsMainSuit,
      TextView templateDetailsTheDiagnosis,
      TextView templateDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Marks the included action bar binding as contained by this one, so its rebinding is driven
    // from here; it reads the field assigned on the line above.
    setContainedBinding(this.actionBar);
    this.templateDetailsDrugLv = templateDetailsDrugLv;
    this.templateDetailsMainSuit = templateDetailsMainSuit;
    this.templateDetailsTheDiagnosis = templateDetailsTheDiagnosis;
    this.templateDetailsTitle = templateDetailsTitle;
  }

  public abstract void setTemplateDetailsEvent(@Nullable TemplateDetailsEvent TemplateDetailsEvent);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightTxt(@Nullable String RightTxt);
}
