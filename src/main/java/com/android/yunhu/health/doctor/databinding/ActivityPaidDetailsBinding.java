/*
 * Declares the view references and bindable variables for the paid-details screen. These cover
 * amount and payment text views, two buttons, a list view and the included white action bar. A
 * concrete subclass supplies the views to the constructor, which stores them in final fields. The
 * included action bar is registered as a child binding so it rebinds along with this one. The
 * setters for the event, title and left icon are abstract, so each subclass decides which views
 * those values reach.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.PaidDetailsEvent;
import com.android.yunhu.health.doctor.widget.MyListView;

/** Views and variables of the activity_paid_details layout. */
public abstract class ActivityPaidDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final Button goCaiyangBtn;

  @NonNull
  public final TextView medicarePayments;

  @NonNull
  public final TextView methodOfPayment;

  @NonNull
  public final Button paidDetailsBtn;

  @NonNull
  public final TextView paidDetailsInfo;

  /**
   * A custom list widget from the app's own widget package, stored like the other views.
   */
  @NonNull
  public final MyListView paidDetailsListview;

  @NonNull
  public final TextView paidDetailsPrice;

  @NonNull
  public final TextView paidDetailsRefund;

  @NonNull
  public final TextView realPayment;

  /**
   * The bindable fields hold the latest values passed to the setters until the next execution
   * reads them.
   */
  @Bindable
  protected PaidDetailsEvent mPaidDetailsEvent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  /**
   * Arguments come in the order of the field declarations, not layout order, so a subclass must
   * match this signature exactly.
   */
  protected ActivityPaidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      TextView discountAmount,
      Button goCaiyangBtn,
      TextView medicarePayments,
      TextView methodOfPayment,
      Button paidDetailsBtn,
      TextView paidDetailsInfo,
      MyListView paidDetailsListview,
      TextView paidDetailsPrice,
      TextView paidDetailsRefund,
      TextView realPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Routes the action bar's rebind requests through this binding, so both are executed in one
    // pass.
    setContainedBinding(this.actionBar);
    this.discountAmount = discountAmount;
    this.goCaiyangBtn = goCaiyangBtn;
    this.medicarePayments = medicarePayments;
    this.methodOfPayment = methodOfPayment;
    this.paidDetailsBtn = paidDetailsBtn;
    this.paidDetailsInfo = paidDetailsInfo;
    this.paidDetailsListview = paidDetailsListview;
    this.paidDetailsPrice = paidDetailsPrice;
    this.paidDetailsRefund = paidDetailsRefund;
    this.realPayment = realPayment;
  }

  public abstract void setPaidDetailsEvent(@Nullable PaidDetailsEvent PaidDetailsEvent);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);
}
