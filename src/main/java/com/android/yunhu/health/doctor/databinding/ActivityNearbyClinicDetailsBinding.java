/*
 * Declares the nearby-clinic details screen's binding. It holds fifteen view references plus the
 * included action bar's binding, all fixed once by the constructor. It also has three bindable
 * variables: a title, an int left id and a NearbyClinicDetailEvent. The setters are abstract, and
 * ActivityNearbyClinicDetailsBindingImpl implements them by marking a dirty bit for each variable
 * and forwarding the title, left id and event to the action bar.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent;
import com.android.yunhu.health.doctor.widget.MyGridView;
import com.android.yunhu.health.doctor.widget.MyListView;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;

/** Views and variables of the activity_nearby_clinic_details layout. */
public abstract class ActivityNearbyClinicDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included action_bar_white_layout. The title and left id are shown there, not in
   * any view of this class.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TextView nearbyClinicCollectDesc;

  @NonNull
  public final MyGridView nearbyClinicCollectDoctor;

  @NonNull
  public final TextView nearbyClinicDetailsAddress;

  @NonNull
  public final TextView nearbyClinicDetailsBusiness;

  @NonNull
  public final TextView nearbyClinicDetailsDesc;

  @NonNull
  public final ImageView nearbyClinicDetailsDescIv;

  /**
   * Among these public views, this is the only one the subclass wires with a click listener, which
   * goes to descClickListener.
   */
  @NonNull
  public final LinearLayout nearbyClinicDetailsDescLl;

  @NonNull
  public final TextView nearbyClinicDetailsDescTv;

  @NonNull
  public final TextView nearbyClinicDetailsDistance;

  @NonNull
  public final MyGridView nearbyClinicDetailsDoctor;

  @NonNull
  public final ImageView nearbyClinicDetailsIcon;

  @NonNull
  public final MyListView nearbyClinicDetailsListview;

  @NonNull
  public final TextView nearbyClinicDetailsName;

  @NonNull
  public final TextView nearbyClinicDetailsSum;

  @NonNull
  public final TagFlowLayout nearbyClinicDetailsTags;

  /**
   * Written only through the setters. The subclass reads the current values when it executes its
   * bindings.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected NearbyClinicDetailEvent mNearbyClinicDetailEvent;

  /**
   * The subclass passes views in this parameter order, not in layout slot order: for example,
   * nearbyClinicDetailsDescLl comes from slot 3. Adding or reordering a parameter therefore
   * requires matching casts in ActivityNearbyClinicDetailsBindingImpl.
   */
  protected ActivityNearbyClinicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar,
      TextView nearbyClinicCollectDesc,
      MyGridView nearbyClinicCollectDoctor,
      TextView nearbyClinicDetailsAddress,
      TextView nearbyClinicDetailsBusiness,
      TextView nearbyClinicDetailsDesc,
      ImageView nearbyClinicDetailsDescIv,
      LinearLayout nearbyClinicDetailsDescLl,
      TextView nearbyClinicDetailsDescTv,
      TextView nearbyClinicDetailsDistance,
      MyGridView nearbyClinicDetailsDoctor,
      ImageView nearbyClinicDetailsIcon,
      MyListView nearbyClinicDetailsListview,
      TextView nearbyClinicDetailsName,
      TextView nearbyClinicDetailsSum,
      TagFlowLayout nearbyClinicDetailsTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Attaches the action-bar binding to this binding as its container, before the view fields are
    // assigned.
    setContainedBinding(this.actionBar);
    this.nearbyClinicCollectDesc = nearbyClinicCollectDesc;
    this.nearbyClinicCollectDoctor = nearbyClinicCollectDoctor;
    this.nearbyClinicDetailsAddress = nearbyClinicDetailsAddress;
    this.nearbyClinicDetailsBusiness = nearbyClinicDetailsBusiness;
    this.nearbyClinicDetailsDesc = nearbyClinicDetailsDesc;
    this.nearbyClinicDetailsDescIv = nearbyClinicDetailsDescIv;
    this.nearbyClinicDetailsDescLl = nearbyClinicDetailsDescLl;
    this.nearbyClinicDetailsDescTv = nearbyClinicDetailsDescTv;
    this.nearbyClinicDetailsDistance = nearbyClinicDetailsDistance;
    this.nearbyClinicDetailsDoctor = nearbyClinicDetailsDoctor;
    this.nearbyClinicDetailsIcon = nearbyClinicDetailsIcon;
    this.nearbyClinicDetailsListview = nearbyClinicDetailsListview;
    this.nearbyClinicDetailsName = nearbyClinicDetailsName;
    this.nearbyClinicDetailsSum = nearbyClinicDetailsSum;
    this.nearbyClinicDetailsTags = nearbyClinicDetailsTags;
  }

  /**
   * Implemented by the subclass, which forwards the title to the action bar rather than to a view
   * declared here.
   */
  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  /**
   * Accepts null. The subclass then passes null click listeners to the three views it wires and
   * null as the action bar's event.
   */
  public abstract void setNearbyClinicDetailEvent(@Nullable NearbyClinicDetailEvent NearbyClinicDetailEvent);
}
