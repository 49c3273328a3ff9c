/*
 * Gives typed access to the fee preview screen: an included white action bar and six text views
 * for the amounts. It also holds the title, left icon id and a FeePreviewEvent handler. The
 * implementing subclass maps the views, calls this constructor and implements the three setters,
 * which forward the values to the bar and the submit control.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.gesture.event.FeePreviewEvent;

/** Views and variables of the activity_fee_preview layout. */
public abstract class ActivityFeePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvAfterDiscountAmount;

  @NonNull
  public final TextView tvBeforeFoldingAmount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvLogisticsCosts;

  @NonNull
  public final TextView tvPlatformSubsidy;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  /**
   * The handler is typed with the gesture.event FeePreviewEvent, not the event package used by the
   * other screens.
   */
  @Bindable
  protected FeePreviewEvent mFeePreviewEvent;

  /**
   * The six TextView arguments are told apart only by position, so a caller has to pass the amount
   * views in exactly this order.
   */
  protected ActivityFeePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      TextView tvActualPayment,
      TextView tvAfterDiscountAmount,
      TextView tvBeforeFoldingAmount,
      TextView tvDiscountPrice,
      TextView tvLogisticsCosts,
      TextView tvPlatformSubsidy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included bar binding as a child of this one; the field must already be set
    // because it is passed here.
    setContainedBinding(this.actionBar);
    this.tvActualPayment = tvActualPayment;
    this.tvAfterDiscountAmount = tvAfterDiscountAmount;
    this.tvBeforeFoldingAmount = tvBeforeFoldingAmount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLogisticsCosts = tvLogisticsCosts;
    this.tvPlatformSubsidy = tvPlatformSubsidy;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setFeePreviewEvent(@Nullable FeePreviewEvent FeePreviewEvent);
}
