/*
 * Connects PatientPayActivity's annotated fields to views found under a root view and routes
 * clicks on three of them to onViewClicked. The constructor looks up each required view, fails if
 * one is absent, and installs DebouncingOnClickListener instances, which drop rapid repeat clicks.
 * unbind reverses this: it clears the fields and listeners, and it may run only once.
 */
package com.android.yunhu.health.doctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yunhu.health.module.core.R;

public class PatientPayActivity_ViewBinding implements Unbinder {
  private PatientPayActivity target;

  private View refreshClickView;
  private View cdownloadClickView;
  private View backClickView;

  public PatientPayActivity_ViewBinding(PatientPayActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PatientPayActivity_ViewBinding(final PatientPayActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myZingZing = Utils.findRequiredViewAsType(source, com.android.yunhu.health.doctor.R.id.my_zing_zing, "field 'myZingZing'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, com.android.yunhu.health.doctor.R.id.tv_price, "field 'tv_price'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.yunhu.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.tv_top = Utils.findRequiredViewAsType(source, com.android.yunhu.health.doctor.R.id.tv_top, "field 'tv_top'", TextView.class);
    View view;
    // Refresh and download are both stored as fields and used as click targets, so each is found
    // once, cast for the field and kept for removing its listener later.
    view = Utils.findRequiredView(source, com.android.yunhu.health.doctor.R.id.ll_refresh, "field 'll_refresh' and method 'onViewClicked'");
    target.ll_refresh = Utils.castView(view, com.android.yunhu.health.doctor.R.id.ll_refresh, "field 'll_refresh'", LinearLayout.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.yunhu.health.doctor.R.id.ll_cdownload, "field 'll_cdownload' and method 'onViewClicked'");
    target.ll_cdownload = Utils.castView(view, com.android.yunhu.health.doctor.R.id.ll_cdownload, "field 'll_cdownload'", LinearLayout.class);
    cdownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is only a click target with no field on the activity, so it is kept here solely so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, com.android.yunhu.health.doctor.R.id.tv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientPayActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.myZingZing = null;
    target.tv_price = null;
    target.action_bar = null;
    target.tv_top = null;
    target.ll_refresh = null;
    target.ll_cdownload = null;

    // Listeners are removed so the views no longer hold callbacks into the activity after
    // unbinding.
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    cdownloadClickView.setOnClickListener(null);
    cdownloadClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
