/*
 * Declares the fragment_home binding: its layout, its refresh layout and an included action bar
 * binding as public fields, plus four bindable variables whose setters a subclass must implement.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.yunhu.health.doctor.event.expertSupport.FragmentHomeEvent;

/** Views and variables of the fragment_home layout. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentHomeLayout;

  @NonNull
  public final SwipeRefreshLayout fragmentHomeRefreshLayout;

  /**
   * Holds the binding of an included layout, not a plain view.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  /**
   * Bindable fields holding the current variable values, which are set through the abstract
   * setters below.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected int mRightID;

  @Bindable
  protected FragmentHomeEvent mFragmentHomeEvent;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentHomeLayout,
      SwipeRefreshLayout fragmentHomeRefreshLayout,
      ActionBarWhiteLayoutBinding includeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeLayout = fragmentHomeLayout;
    this.fragmentHomeRefreshLayout = fragmentHomeRefreshLayout;
    this.includeTop = includeTop;
    // Registering the included binding makes its pending bindings run together with this binding's
    // own.
    setContainedBinding(this.includeTop);
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setLeftID(int LeftID);

  public abstract void setRightID(int RightID);

  public abstract void setFragmentHomeEvent(@Nullable FragmentHomeEvent FragmentHomeEvent);
}
