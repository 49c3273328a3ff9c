/*
 * Holds the two views of the fragment_one_news_layout layout, a MyListView and an information
 * TextView, as final fields set once by a subclass. No variable is declared, so the binding gives
 * typed view access only.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.widget.MyListView;

/** Views and variables of the fragment_one_news_layout layout. */
public abstract class FragmentOneNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyListView fragmentOneNews;

  @NonNull
  public final TextView information;

  protected FragmentOneNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyListView fragmentOneNews,
      TextView information) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOneNews = fragmentOneNews;
    this.information = information;
  }
}
