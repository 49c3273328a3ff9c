/*
 * Holds the views of the fragment_one_recommended_layout layout that a subclass locates after
 * inflation. The root LinearLayout, two RecyclerViews and a TextView are handed to the constructor
 * once and kept in final public fields. Callers read these fields to fill the lists and the text,
 * because the layout declares no bindable variables.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views and variables of the fragment_one_recommended_layout layout. */
public abstract class FragmentOneRecommendedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentOneRecommendedLayoutLl;

  @NonNull
  public final RecyclerView fragmentOneRecommendedLayoutContentRv;

  @NonNull
  public final RecyclerView fragmentOneRecommendedLayoutTopRv;

  @NonNull
  public final TextView fragmentOneRecommendedLayoutTv;

  /**
   * The views arrive already found in the inflated layout. Each is stored once in a final field,
   * so a caller holding this binding always reaches the same view objects.
   */
  protected FragmentOneRecommendedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentOneRecommendedLayoutLl,
      RecyclerView fragmentOneRecommendedLayoutContentRv,
      RecyclerView fragmentOneRecommendedLayoutTopRv,
      TextView fragmentOneRecommendedLayoutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOneRecommendedLayoutLl = fragmentOneRecommendedLayoutLl;
    this.fragmentOneRecommendedLayoutContentRv = fragmentOneRecommendedLayoutContentRv;
    this.fragmentOneRecommendedLayoutTopRv = fragmentOneRecommendedLayoutTopRv;
    this.fragmentOneRecommendedLayoutTv = fragmentOneRecommendedLayoutTv;
  }
}
