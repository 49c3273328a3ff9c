/*
 * Holds every view of the web page screen as a final field. These include the web view itself, a
 * custom action bar with back, close, title, search, right-text, point and scan controls, a
 * progress bar, webEmptyLl with tvReload, and payingLayout with three loading views. It declares
 * no bindable variables, so subclasses only map views. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding, then assigns all 24 views in parameter order.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.widget.ObservableWebView;

/** Views and variables of the activity_webview layout. */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * actionBar is a plain RelativeLayout rather than an included binding, so the constructor links
   * no contained binding for it.
   */
  @NonNull
  public final RelativeLayout actionBar;

  /**
   * The placeholder, the scroll background and the three loading views are typed only as View, so
   * only View methods are reachable on them without a cast.
   */
  @NonNull
  public final View actionBarPlaceHolder;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final View loadingView1;

  @NonNull
  public final View loadingView2;

  @NonNull
  public final View loadingView3;

  @NonNull
  public final LinearLayout payingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCenterSearch;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewScrollBg;

  @NonNull
  public final LinearLayout webEmptyLl;

  @NonNull
  public final LinearLayout webViewActionBar;

  @NonNull
  public final ImageView webViewIvBack;

  @NonNull
  public final ImageView webViewIvClose;

  @NonNull
  public final RelativeLayout webViewRlPoint;

  @NonNull
  public final RelativeLayout webViewRlScan;

  @NonNull
  public final RelativeLayout webViewRlTv;

  @NonNull
  public final ObservableWebView webviewWv;

  /**
   * Parameters come in alphabetical order of field name, and each is assigned to the field of the
   * same name. A caller must pass views in exactly this order: many of them share a type, so a
   * swapped pair still compiles but fills the wrong field.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar,
      View actionBarPlaceHolder,
      ImageView ivPoint,
      ImageView ivScan,
      ImageView ivSearch,
      LinearLayout llWebview,
      View loadingView1,
      View loadingView2,
      View loadingView3,
      LinearLayout payingLayout,
      ProgressBar progressBar,
      RelativeLayout rlCenterSearch,
      TextView tvReload,
      TextView tvRight,
      TextView tvTitle,
      View viewScrollBg,
      LinearLayout webEmptyLl,
      LinearLayout webViewActionBar,
      ImageView webViewIvBack,
      ImageView webViewIvClose,
      RelativeLayout webViewRlPoint,
      RelativeLayout webViewRlScan,
      RelativeLayout webViewRlTv,
      ObservableWebView webviewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarPlaceHolder = actionBarPlaceHolder;
    this.ivPoint = ivPoint;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llWebview = llWebview;
    this.loadingView1 = loadingView1;
    this.loadingView2 = loadingView2;
    this.loadingView3 = loadingView3;
    this.payingLayout = payingLayout;
    this.progressBar = progressBar;
    this.rlCenterSearch = rlCenterSearch;
    this.tvReload = tvReload;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewScrollBg = viewScrollBg;
    this.webEmptyLl = webEmptyLl;
    this.webViewActionBar = webViewActionBar;
    this.webViewIvBack = webViewIvBack;
    this.webViewIvClose = webViewIvClose;
    this.webViewRlPoint = webViewRlPoint;
    this.webViewRlScan = webViewRlScan;
    this.webViewRlTv = webViewRlTv;
    this.webviewWv = webviewWv;
  }
}
