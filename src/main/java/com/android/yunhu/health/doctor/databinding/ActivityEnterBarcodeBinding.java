/*
 * Exposes the views of the barcode entry form to screen code: many EditText inputs, several
 * FrameLayout and LinearLayout groups, a list, a scroll view and a submit button. It also holds
 * the left icon id, title, right text and handler values, whose abstract setters a concrete
 * subclass implements. The subclass builds the view array and passes each view into the
 * constructor, which stores it in a public final field. The header appears twice: actionBar is a
 * plain View, while enterBarcodeTop is the included bar's own binding, so bar variables reach the
 * bar only through the latter.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.EnterBarcodeEvent;
import com.android.yunhu.health.doctor.widget.MyListView;

/** Views and variables of the activity_enter_barcode layout. */
public abstract class ActivityEnterBarcodeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so no binding setters can be called on it; bar text and icon go through
   * enterBarcodeTop instead.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final EditText edAddressDetail;

  @NonNull
  public final EditText edBedNo;

  @NonNull
  public final EditText edDepartment;

  @NonNull
  public final EditText edLogisticsNo;

  @NonNull
  public final EditText edOutpatientServiceNo;

  @NonNull
  public final Button enterBarcodeBtn;

  @NonNull
  public final MyListView enterBarcodeListview;

  /**
   * The only field here that is itself a binding. It is the one registered as a child in the
   * constructor.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding enterBarcodeTop;

  @NonNull
  public final FrameLayout idCardLayout;

  @NonNull
  public final FrameLayout idCardOptionLayout;

  @NonNull
  public final EditText inputIdCard;

  @NonNull
  public final EditText inputIdCardOption;

  @NonNull
  public final LinearLayout inputInfoLayout;

  @NonNull
  public final EditText inputPregnancyCycle;

  @NonNull
  public final LinearLayout llDeliverInfo;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final TextView mustInputItem;

  @NonNull
  public final ImageView nearbyClinicDetailsDescIv;

  @NonNull
  public final FrameLayout pregnancyCycleLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvReceiveAddress;

  /**
   * The four bindable values are stored only by the subclass setters below; nothing in this class
   * writes them.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected EnterBarcodeEvent mEnterBarcodeEvent;

  /**
   * The parameters follow the field order, which is alphabetical by name. Most neighbours share a
   * type: there are seven EditText and four FrameLayout arguments. A caller that reorders two of
   * them still compiles but binds the wrong widgets, so the subclass must keep exactly this order.
   */
  protected ActivityEnterBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar,
      EditText edAddressDetail,
      EditText edBedNo,
      EditText edDepartment,
      EditText edLogisticsNo,
      EditText edOutpatientServiceNo,
      Button enterBarcodeBtn,
      MyListView enterBarcodeListview,
      ActionBarWhiteLayoutBinding enterBarcodeTop,
      FrameLayout idCardLayout,
      FrameLayout idCardOptionLayout,
      EditText inputIdCard,
      EditText inputIdCardOption,
      LinearLayout inputInfoLayout,
      EditText inputPregnancyCycle,
      LinearLayout llDeliverInfo,
      LinearLayout llOptional,
      TextView mustInputItem,
      ImageView nearbyClinicDetailsDescIv,
      FrameLayout pregnancyCycleLayout,
      ScrollView scrollview,
      TextView tvLogisticsCompany,
      TextView tvReceiveAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edAddressDetail = edAddressDetail;
    this.edBedNo = edBedNo;
    this.edDepartment = edDepartment;
    this.edLogisticsNo = edLogisticsNo;
    this.edOutpatientServiceNo = edOutpatientServiceNo;
    this.enterBarcodeBtn = enterBarcodeBtn;
    this.enterBarcodeListview = enterBarcodeListview;
    this.enterBarcodeTop = enterBarcodeTop;
    // Runs right after the field assignment because it passes that field. It ties the included
    // bar's binding to this one so that it is treated as part of this binding.
    setContainedBinding(this.enterBarcodeTop);
    this.idCardLayout = idCardLayout;
    this.idCardOptionLayout = idCardOptionLayout;
    this.inputIdCard = inputIdCard;
    this.inputIdCardOption = inputIdCardOption;
    this.inputInfoLayout = inputInfoLayout;
    this.inputPregnancyCycle = inputPregnancyCycle;
    this.llDeliverInfo = llDeliverInfo;
    this.llOptional = llOptional;
    this.mustInputItem = mustInputItem;
    this.nearbyClinicDetailsDescIv = nearbyClinicDetailsDescIv;
    this.pregnancyCycleLayout = pregnancyCycleLayout;
    this.scrollview = scrollview;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvReceiveAddress = tvReceiveAddress;
  }

  /**
   * The four setters are abstract. The subclass decides how each value reaches the views, for
   * example by forwarding the title and icon to enterBarcodeTop.
   */
  public abstract void setLeftID(int LeftID);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setRightTxt(@Nullable String RightTxt);

  public abstract void setEnterBarcodeEvent(@Nullable EnterBarcodeEvent EnterBarcodeEvent);
}
