/*
 * Binds PaySuccessActivity's annotated fields and its click handler. It looks up each view by id
 * under a root view, casts it to the field's type, and gives each clickable view a debouncing
 * listener that forwards to onViewClicked. Clickable views are kept in their own fields so unbind
 * can detach their listeners. unbind nulls every bound field and the target, after which a second
 * call throws.
 */
package com.android.yunhu.health.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yunhu.health.doctor.R;
import com.bigman.wmzx.customcardview.library.CardView;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Kept so unbind can remove this view's listener; the matching target field is nulled
   * separately.
   */
  private View llLeftView;

  private View fRightView;

  private View tvShowView;

  private View ivEduView;

  private View btnSeeOrderView;

  private View btnBackView;

  private View sendView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a wrong view type throws, and the message names the
   * field or method. Views are bound in the order their fields are declared.
   */
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onViewClicked'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener suppresses a rapid repeat click, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_right, "field 'f_right' and method 'onViewClicked'");
    target.f_right = Utils.castView(view, R.id.f_right, "field 'f_right'", FrameLayout.class);
    fRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // action_bar is declared as a plain View, so it needs no cast.
    target.action_bar = Utils.findRequiredView(source, R.id.action_bar, "field 'action_bar'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.pay_success_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.pay_success_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvEdu = Utils.findRequiredViewAsType(source, R.id.pay_success_edu_cv, "field 'cvEdu'", CardView.class);
    target.ivEduTop = Utils.findRequiredViewAsType(source, R.id.pay_success_edu_top_iv, "field 'ivEduTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_edu_iv, "field 'ivEdu' and method 'onViewClicked'");
    target.ivEdu = Utils.castView(view, R.id.pay_success_edu_iv, "field 'ivEdu'", RoundAngleImageView.class);
    ivEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvSend = Utils.findRequiredViewAsType(source, R.id.pay_success_send_cv, "field 'cvSend'", CardView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.pay_success_patient, "field 'tvPatient'", TextView.class);
    target.vpLl = Utils.findRequiredViewAsType(source, R.id.pay_success_vp_ll, "field 'vpLl'", LinearLayout.class);
    target.vpRl = Utils.findRequiredViewAsType(source, R.id.pay_success_vp_rl, "field 'vpRl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pay_success_vp, "field 'viewPager'", ViewPager.class);
    target.llOtherPaySuccess = Utils.findRequiredViewAsType(source, R.id.ll_other_pay_success, "field 'llOtherPaySuccess'", LinearLayout.class);
    target.llPoctPaySuccess = Utils.findRequiredViewAsType(source, R.id.ll_poct_pay_success, "field 'llPoctPaySuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_see_order, "field 'btnSeeOrder' and method 'onViewClicked'");
    target.btnSeeOrder = Utils.castView(view, R.id.btn_see_order, "field 'btnSeeOrder'", Button.class);
    btnSeeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the core module's R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.android.yunhu.health.module.core.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // pay_success_send has no field; only its click is bound, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.pay_success_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once; the target is cleared first, so a repeated call throws.
   */
  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.tv_right = null;
    target.f_right = null;
    target.action_bar = null;
    target.tvPrice = null;
    target.tvShow = null;
    target.cvEdu = null;
    target.ivEduTop = null;
    target.ivEdu = null;
    target.cvSend = null;
    target.tvPatient = null;
    target.vpLl = null;
    target.vpRl = null;
    target.viewPager = null;
    target.llOtherPaySuccess = null;
    target.llPoctPaySuccess = null;
    target.btnSeeOrder = null;
    target.btnBack = null;
    target.tvTitle = null;

    // Detaching the listeners stops the kept views from referring to the target.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
    ivEduView.setOnClickListener(null);
    ivEduView = null;
    btnSeeOrderView.setOnClickListener(null);
    btnSeeOrderView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
