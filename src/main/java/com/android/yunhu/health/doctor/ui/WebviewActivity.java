/*
 * Hosts an H5 page in a Tencent X5 WebView and adds native behaviour around it: deep-link URL
 * resolution, a themed top bar, phone and payment-app link handling, a per-page action for the
 * title-bar button, and an error view. initView binds the layout, resolves url, builds the top bar
 * and action-bar helper, creates bridgeWebViewClient and only then calls webViewSetting. The
 * inherited field url and the flags shareflag and flag are shared between setup and onPageFinished
 * and decide when sharing is offered. Payments use a separate path: showPaying starts a one-second
 * timer that polls checkOrderPay until it succeeds or times out, and success leads to
 * finishOrderPay.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.BaseWebview;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.databinding.ActivityWebviewBinding;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.dialog.ShareSelectorDialog;
import com.android.yunhu.health.doctor.dialog.TopDialog;
import com.android.yunhu.health.doctor.h5.H5ActionBarHelper;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.module.core.constant.RouterConstant;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.LogUtil;
import com.yunhu.health.yhlibrary.widget.jsbridge.BridgeWebViewClient;
import com.yunhu.health.yhlibrary.widget.zing.MipcaActivityCapture;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = RouterConstant.Page_WebView)
public class WebviewActivity extends BaseWebview {
    /**
     * Request code for the patient-list QR scan launched through ARouter, matched again in
     * onActivityResult; it is static but not final.
     */
    private static int SCAN_REQUEST_CODE = 3010;
    /**
     * Read by TopDialog when the menu is clicked. It is set true up front for discover or share
     * pages, otherwise it is recomputed on each finished page while flag is false.
     */
    private boolean shareflag;
    /**
     * Once set in initWevView, nothing here clears it again, so onPageFinished stops recomputing
     * shareflag for the rest of the activity's life.
     */
    private boolean flag;
    private boolean isShowPaying = false;//是否正在支付中
    /**
     * Handle to the payment polling interval; null whenever no timer is running.
     */
    private Disposable disposable;
    private ActivityWebviewBinding webviewBinding;
    /**
     * Created in initTop and used by onPageFinished, so initTop must run before the first page
     * finishes loading.
     */
    private H5ActionBarHelper actionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: the binding must exist before its views are handed to base fields, and
     * fromSchemaUrl must run before initTop and initWevView because both read url.
     */
    protected void initView() {
        super.initView();

        webviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // Hands the bound views to fields declared in BaseWebview so that shared base code drives
        // them.
        rootView = webviewBinding.webviewWv;
        progressBar = webviewBinding.progressBar;
        webViewRlTv = webviewBinding.webViewRlTv;
        tvTitle = webviewBinding.tvTitle;
        // Below API 23 the action bar is given a solid black background instead of the layout's
        // own colour.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            webviewBinding.actionBar.setBackgroundColor(getResources().getColor(R.color.color_000000));
        }
        //避免键盘遮挡输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // webViewSetting is called last, after initWevView has built bridgeWebViewClient.
        fromSchemaUrl();
        setReportParams();
        initTop();
        initWevView();
        webViewSetting();
    }

    /**
     * Only a deep link whose scheme and host both match exactly, and whose text contains the app's
     * h5 path, replaces url. Any other intent leaves url as the base class set it.
     */
    private void fromSchemaUrl() {
        Uri uri = getIntent().getData();//用getData()获取
        if (uri != null && uri.getScheme().equals("mehealthdoctorscheme")
                &&uri.getHost().equals("mehealthdoctorhost")){
            String linkUrl = uri.toString();
            if (linkUrl.contains("/mehealthdoctorapp/h5")) {
                linkUrl = linkUrl.substring(linkUrl.indexOf("link=")+5);
                url = linkUrl;
                // Writes the resolved target back into the intent so later reads of EXTRA_STRING
                // see the deep-link URL.
                getIntent().putExtra("EXTRA_STRING", url);
            }
        }
    }

    private void initWevView() {
        // Reload button on the error view: shows the web container again, reloads the current page
        // and clears loadError.
        webviewBinding.tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewBinding.llWebview.setVisibility(View.VISIBLE);
                webviewBinding.webEmptyLl.setVisibility(View.GONE);
                webviewBinding.webviewWv.reload();
                loadError = false;
            }
        });
        // Any failure while dismissing a leftover progress dialog is swallowed so setup continues.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }

        // Captured as final so the ypDetails edit click in onPageFinished can build its URL from
        // it.
        final String drugid = getIntent().getStringExtra("EXTRA_STRING3");

        //搜索框
        webviewBinding.rlCenterSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bridgeWebViewHandler.searcher("");
            }
        });

        //扫描
        webviewBinding.webViewRlScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner with startActivity, so no result comes back here; the
                // patient-list scan uses SCAN_REQUEST_CODE instead.
                startActivity(new Intent(WebviewActivity.this, MipcaActivityCapture.class));
            }
        });

        // Discover pages, and pages opened with a non-empty isShare, always offer sharing, because
        // flag then blocks the per-page recalculation.
        if (url.contains("discover") || (!TextUtils.isEmpty(isShare))) {
            flag = true;
            shareflag = true;
        }
        webviewBinding.webViewIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        webviewBinding.webViewIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bridgeWebViewClient = new BridgeWebViewClient(webviewBinding.webviewWv) {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                // A new prompt dialog is built only when none exists or the number differs from
                // the last one stored in mobile; otherwise the old dialog is shown again.
                // Returning true stops the WebView from trying to load the tel: URL itself.
                if (url.startsWith("tel:")) {
                    if (promptBoxDialog == null || !url.equals(mobile)) {
                        mobile = url;
                        promptBoxDialog = new PromptBoxDialog(WebviewActivity.this
                                , mobile.replace("tel:", "是否拨打") + "？");
                        promptBoxDialog.setListener(WebviewActivity.this);
                    }
                    promptBoxDialog.show();
                    return true;
                } else if ((url.startsWith("alipays") && checkAliPayInstalled())
                    || (url.startsWith("weixin") && checkWechatInstalled())){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                String requestUrl = webResourceRequest.getUrl().toString();
                if ((requestUrl.startsWith("alipays") && checkAliPayInstalled())
                        || (requestUrl.startsWith("weixin") && checkWechatInstalled())){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, final String curUrl) {
                super.onPageFinished(view, curUrl);
                currentPageUrl = curUrl;
                LogUtil.d("loadUrl --" + curUrl);
                actionBarHelper.handleUrl(curUrl);
                if (curUrl.contains("/index.html#/tabbar/index") || curUrl.contains("ypDetails")
                        || curUrl.contains("scale") || curUrl.contains("/mjkc-consult/index.html#/online/2/")
                        || curUrl.contains("mjkb-patient-manage/index.html#/my_patient?")) {

                    // Drug detail pages, but not update pages, get an edit action: YP_EDIT +
                    // "?drugid=" + drugid + "&org=" + org_2. The button hides itself after the
                    // click.
                    if (curUrl.contains("ypDetails") && !curUrl.contains("ypupdate")) {
                        webviewBinding.webViewRlTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webviewBinding.webviewWv.loadUrl(Constant.YP_EDIT + "?drugid=" + drugid + "&org=" + org_2);
                                webviewBinding.webViewRlTv.setVisibility(View.GONE);
                            }
                        });
                    }

                    // Scale pages other than the list itself get a button that jumps to the scale
                    // list, with reportParams appended after "list?".
                    if (curUrl.contains("scale") && !curUrl.contains("list?")) {
                        webviewBinding.webViewRlTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webviewBinding.webviewWv.loadUrl(Constant.WEB + "scale/index.html#/list?" + reportParams);
                                webviewBinding.webViewRlTv.setVisibility(View.GONE);
                            }
                        });
                    }

                    if (curUrl.contains("/mjkc-consult/index.html#/online/2/")) {
                        webviewBinding.webViewRlTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // 35 is the length of "/mjkc-consult/index.html#/online/2/",
                                    // so the uid runs from just after that prefix to the next '?'
                                    // or to the end. For example ".../online/2/123?x=1" gives
                                    // "123".
                                    int $index = curUrl.indexOf("/mjkc-consult/index.html#/online/2/")+35;
                                    int $end = curUrl.indexOf('?', $index);
                                    if ($end < 0) $end = curUrl.length();
                                    String uid = curUrl.substring($index, $end);
                                    // A what of 0 means success, with msg.obj holding a JSON array
                                    // string. The first element's name and mobile open
                                    // PatientActivity with from_type 3. Any other what shows
                                    // msg.obj as a snackbar. An empty array throws, and the
                                    // exception message is shown instead.
                                    APIManagerUtils.getInstance()
                                            .getJavaPatientInfo(uid, new BaseHandler.MyHandler(WebviewActivity.this) {
                                            @Override
                                            public void handleMessage(Message msg) {
                                                super.handleMessage(msg);
                                                try {
                                                    if (msg.what == 0) {
                                                        JSONArray jsonArray = new JSONArray((String) msg.obj);
                                                        JSONObject obj = jsonArray.getJSONObject(0);
                                                        String patientName = obj.optString("name");
                                                        // This local shadows the activity's mobile field,
                                                        // which the tel: handling uses.
                                                        String mobile = obj.optString("mobile");

                                                        Intent intent = new Intent(WebviewActivity.this, PatientActivity.class);
                                                        intent.putExtra("EXTRA_STRING2", patientName);
                                                        intent.putExtra("EXTRA_STRING3", mobile);
                                                        intent.putExtra("from_type", 3);
                                                        startActivity(intent);
                                                    } else {
                                                        SnackbarUtil.showShorCenter(webviewBinding.getRoot(), (String) msg.obj);
                                                    }
                                                } catch (Exception exception) {
                                                    exception.printStackTrace();
                                                    SnackbarUtil.showShorCenter(webviewBinding.getRoot(), exception.getMessage());
                                                }
                                            }
                                        });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    //我的患者--扫码操作
                    if (curUrl.contains("mjkb-patient-manage/index.html#/my_patient?")) {
                        webviewBinding.webViewRlTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Started for a result so that onActivityResult can tell the H5
                                // page a patient was added.
                                ARouter.getInstance().build("/qrscan/main")
                                        .navigation(WebviewActivity.this, SCAN_REQUEST_CODE);
                            }
                        });
                    }

                } else {
                    // This checks the field url, not curUrl, so a register start URL suppresses
                    // the menu on every later page.
                    if (!url.contains("register")) {
                        webviewBinding.webViewRlPoint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // shareflag and shareSelectorDialog are read when the click
                                // happens, so later page loads change what this dialog receives.
                                new TopDialog(WebviewActivity.this, shareflag, shareSelectorDialog).show(getSupportFragmentManager(), "");
                            }
                        });
                    }
                }

                // PDF viewer and report-analysis pages enable sharing, replace url with that page
                // URL and build a fresh share dialog. The .pdf test then turns sharing off again.
                // For example, curUrl ".../pdfhtml/web/viewer.html?file=a.pdf" sets shareflag
                // true, and then false because url now contains ".pdf".
                if (!flag) {
                    if (curUrl.contains("/PDFMergePath/pdfhtml/web/viewer.html")
                            || curUrl.contains("/DiagnosisManage/ReportAnalysis/")) {
                        shareflag = true;
                        url = curUrl;
                        shareSelectorDialog = new ShareSelectorDialog(WebviewActivity.this, false);
                        shareSelectorDialog.setListener(WebviewActivity.this);
                    } else {
                        shareflag = false;
                    }

                    if (url.contains(".pdf")) {
                        shareflag = false;
                    }
                }
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // On API 23 and above this legacy overload does nothing more, leaving the error
                // view to the request-based overload below.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return;
                loadError = true;
                webviewBinding.llWebview.setVisibility(View.GONE);
                webviewBinding.webEmptyLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures switch to the empty view; failed images or scripts
                // leave the page visible.
                if (webResourceRequest.isForMainFrame()) {
                    loadError = true;
                    webviewBinding.llWebview.setVisibility(View.GONE);
                    webviewBinding.webEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void initTop() {
        // Tab-bar pages get the image header, a white title and a transparent status bar with
        // dark-mode icons. All other pages get a white status bar in light mode.
        if (url != null && url.contains("/index.html#/tabbar")) {
            webviewBinding.viewScrollBg.setBackground(getResources().getDrawable(R.drawable.icon_main_top_bg2));
            webviewBinding.tvTitle.setTextColor(Color.WHITE);
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColorNoTranslucent(this, 0);
        }else{
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, android.R.color.white));
        }

        actionBarHelper = new H5ActionBarHelper(this, webviewBinding.webViewActionBar, webviewBinding.actionBarPlaceHolder);
        webviewBinding.webviewWv.setOnScrollChangedCallback(actionBarHelper);
    }

    /***
     * 屏幕旋转切换全屏
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait and landscape swap the fullscreen flags; any other orientation value leaves the
        // window flags unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped first so no tick touches views after teardown, and the WebView is
        // destroyed before the base class finishes.
        stopTimer();
        webviewBinding.webviewWv.destroy();
        super.onDestroy();
    }

    /**
     * Number of one-second ticks since startTimer, used both for the poll cadence and for the
     * timeout.
     */
    private int loadingTime = 0;//加载时间
    /**
     * Chooses the branch in finishOrderPay: 1, 2 or 3. Any other value, including the default 0,
     * makes finishOrderPay do nothing.
     */
    private int payingType = 0;//支付类型
    public void showPaying(int payingType){
        this.payingType = payingType;
        // With no order number to poll, the overlay is skipped and success handling runs
        // immediately.
        if(h5ParamsHolder.getPay_order_number().isEmpty()){
            finishOrderPay();
            return;
        }
        isShowPaying = true;
        webviewBinding.payingLayout.setVisibility(View.VISIBLE);
        startTimer();
    }

    void hidePaying(){
        stopTimer();
        isShowPaying = false;
        // INVISIBLE hides the overlay while keeping its layout space.
        webviewBinding.payingLayout.setVisibility(View.INVISIBLE);
    }

    void startTimer() {
        // Disposing first guarantees at most one interval is alive, and the count restarts from 0.
        stopTimer();
        loadingTime = 0;
        WeakReference<WebviewActivity> reference = new WeakReference<>(this);
        // The first tick arrives after one second and every tick runs on the main thread, so views
        // can be touched directly.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    loadingTime += 1;
                    // Polls on ticks 1, 4, 7 and 10. For example tick 4 gives 4 % 3 == 1, so the
                    // server is queried and loadingView2 turns blue.
                    if(loadingTime % 3 == 1){
                        checkOrderPay();
                    }

                    Drawable drawabel_blue = reference.get().getResources().getDrawable(R.drawable.shape_blue_round_6);
                    Drawable drawabel_gray = reference.get().getResources().getDrawable(R.drawable.shape_666666_round_6);
                    webviewBinding.loadingView1.setBackground(loadingTime % 3 == 0 ? drawabel_blue : drawabel_gray);
                    webviewBinding.loadingView2.setBackground(loadingTime % 3 == 1 ? drawabel_blue : drawabel_gray);
                    webviewBinding.loadingView3.setBackground(loadingTime % 3 == 2 ? drawabel_blue : drawabel_gray);

                    //支付超时
                    if(loadingTime > 10){
                        SnackbarUtil.showShorCenter(webviewBinding.getRoot(), "支付失败，请重新支付");
                        stopTimer();
                        hidePaying();
                    }
                });
    }

    /**
     * Safe to call repeatedly; nulling the handle makes later calls no-ops.
     */
    void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the patient-list scan notifies the H5 page; a cancelled
        // scan is ignored.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            bridgeWebViewHandler.addPatientSuccess("");
        }
    }

    private void checkOrderPay(){
        APIManagerUtils.getInstance().checkOrderPay( h5ParamsHolder.getPay_order_number(),
                new BaseHandler.MyHandler(WebviewActivity.this) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // A what of 0 carries a JSON object string in which status 1 means paid. A
                        // missing status counts as 0, so polling simply continues, and parse
                        // errors are only logged.
                        if (msg.what == 0) {
                            try {
                                JSONObject obj = new JSONObject((String)msg.obj);
                                if(obj.optInt("status", 0) == 1){
                                    //支付成功
                                    hidePaying();
                                    finishOrderPay();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Type 1 with PAY_SOURCE 2 opens PaySuccessActivity and closes this page when a pay bean
     * exists, otherwise it refreshes the H5 shop. Type 1 with PAY_SOURCE 5, and type 3 regardless
     * of source, branch on isRenew: 2 calls upgradeSuccess, 1 shows nothing, and anything else
     * opens the success page; these paths always refresh the shop and keep this page open. Type 2
     * only opens the success page.
     */
    void finishOrderPay(){
        if (payingType == 1) {
            if(application.PAY_SOURCE==2) {
                //调起支付详情页
                if(h5ParamsHolder.getPayParamsBean()!=null) {
                    Intent intent = new Intent(WebviewActivity.this, PaySuccessActivity.class);
                    intent.putExtra("EXTRA_SERIALIZABLE", h5ParamsHolder.getPayParamsBean());
                    startActivity(intent);
                    finish();
                }else {
                    bridgeWebViewHandler.shopRefJs();
                }
            }else if(application.PAY_SOURCE==5){
                if(h5ParamsHolder.getPayParamsBean()!=null) {
                    if (h5ParamsHolder.getPayParamsBean().isRenew == 2) {
                        upgradeSuccess();
                    } else if (h5ParamsHolder.getPayParamsBean().isRenew != 1) {
                        Intent intent = new Intent(WebviewActivity.this, PaySuccessActivity.class);
                        intent.putExtra("EXTRA_SERIALIZABLE", h5ParamsHolder.getPayParamsBean());
                        startActivity(intent);
                    }
                }
                bridgeWebViewHandler.shopRefJs();
            }
        }else if (payingType == 2) {
            if(h5ParamsHolder.getPayParamsBean()!=null) {
                Intent intent = new Intent(WebviewActivity.this, PaySuccessActivity.class);
                intent.putExtra("EXTRA_SERIALIZABLE", h5ParamsHolder.getPayParamsBean());
                startActivity(intent);
            }
        } else if(payingType==3){
            if(h5ParamsHolder.getPayParamsBean()!=null) {
                if (h5ParamsHolder.getPayParamsBean().isRenew == 2) {
                    upgradeSuccess();
                } else if (h5ParamsHolder.getPayParamsBean().isRenew != 1) {
                    Intent intent = new Intent(WebviewActivity.this, PaySuccessActivity.class);
                    intent.putExtra("EXTRA_SERIALIZABLE", h5ParamsHolder.getPayParamsBean());
                    startActivity(intent);
                }
            }
            bridgeWebViewHandler.shopRefJs();
        }
    }
}
