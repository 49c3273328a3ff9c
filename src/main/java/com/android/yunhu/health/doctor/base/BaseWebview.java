package com.android.yunhu.health.doctor.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.dialog.ShareSelectorDialog;
import com.android.yunhu.health.doctor.jsbridge.decorator.InitBridgeWebViewHandler;
import com.android.yunhu.health.doctor.jsbridge.decorator.InitBridgeWebViewInterfaceImpl;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.widget.ObservableWebView;
import com.android.yunhu.health.doctor.wxapi.WXShareUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;
import com.yunhu.health.yhlibrary.utils.ToastUtil;
import com.yunhu.health.yhlibrary.widget.jsbridge.BridgeWebViewClient;

import org.json.JSONObject;

/**
 * Base of the in-app web page (EXTRA_STRING its address, EXTRA_STRING2 set when it may be
 * shared): the web view with the JS bridge, its progress and title, phone links, sharing, and the
 * wait for a WeChat payment the page started.
 */
public abstract class BaseWebview extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener,
        ShareSelectorDialog.ShareSelectorDialogListener {
    public ObservableWebView rootView;
    public ProgressBar progressBar;
    public View webViewRlTv;
    public TextView tvTitle;
    public String url, isShare, mobile, currentPageUrl, org_2, reportParams;
    public LoadingProgressDialog progressDialog;
    public BridgeWebViewClient bridgeWebViewClient;
    public InitBridgeWebViewHandler bridgeWebViewHandler;
    public PromptBoxDialog promptBoxDialog;
    public ShareSelectorDialog shareSelectorDialog;
    public boolean loadError;
    public final H5ParamsHolder h5ParamsHolder = new H5ParamsHolder();
    /** Set by the page (JS "shareContent"). */
    public String shareTitle, shareContent, shareImage, shareUrl;

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("EXTRA_STRING");
        isShare = getIntent().getStringExtra("EXTRA_STRING2");
        shareSelectorDialog = new ShareSelectorDialog(this);
        shareSelectorDialog.setListener(this);
    }

    /** The doctor's identity as page parameters, and the clinic (org_2), from LOGIN_INFO. */
    protected void setReportParams() {
        try {
            JSONObject info = new JSONObject((String) SharePreferenceUtil.get(this, "LOGIN_INFO", ""));
            org_2 = info.optString("hospital_id");
            reportParams = "doctor_id=" + info.optString("doctor_id") + "&doctor_uid=" + info.optString("doctor_uid")
                    + "&login_id=" + info.optString("login_id") + "&time=" + info.optString("time") + "&token=" + info.optString("token");
        } catch (Exception e) {
            reportParams = "";
        }
    }

    /** Wires the web view (client, progress, title, JS bridge) and loads the page. */
    protected void webViewSetting() {
        rootView.setWebViewClient(bridgeWebViewClient);
        rootView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        bridgeWebViewHandler = new InitBridgeWebViewHandler(rootView, new InitBridgeWebViewInterfaceImpl((WebviewActivity) this, this));
        if (!TextUtils.isEmpty(url)) {
            rootView.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A WeChat payment the page started has returned successfully: wait for the order to be paid.
        if (YunhuYJ.getInstance().WECHAT_TOP_UP == 2) {
            YunhuYJ.getInstance().WECHAT_TOP_UP = 0;
            int source = YunhuYJ.getInstance().PAY_SOURCE;
            showPaying(source == 2 || source == 5 ? 1 : source == 6 ? 3 : 2);
        }
    }

    /** Waits for the order paid in WeChat (h5ParamsHolder) and then shows the result. */
    public abstract void showPaying(int payingType);

    /** The page's previous page, or closing when there is none. */
    public void back() {
        if (rootView.canGoBack()) {
            rootView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean checkAliPayInstalled() {
        return installed("com.eg.android.AlipayGphone");
    }

    public boolean checkWechatInstalled() {
        return installed("com.tencent.mm");
    }

    private boolean installed(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The account was upgraded: says so and reloads the page, which shows the new level. */
    public void upgradeSuccess() {
        ToastUtil.showShort(this, "升级成功");
        rootView.reload();
    }

    /** "是否拨打…": dials the number of the tel: link. */
    @Override
    public void sure() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(mobile)));
    }

    @Override
    public void cancel() {
    }

    @Override
    public void wechat() {
        WXShareUtil.getInstance(this).weixinShare(shareLink(), shareTitle(), shareContent, shareImage);
    }

    @Override
    public void wechatCircle() {
        WXShareUtil.getInstance(this).weixinCircleShare(shareLink(), shareTitle(), shareContent, shareImage);
    }

    private String shareLink() {
        return !TextUtils.isEmpty(shareUrl) ? shareUrl : !TextUtils.isEmpty(currentPageUrl) ? currentPageUrl : url;
    }

    private String shareTitle() {
        return !TextUtils.isEmpty(shareTitle) ? shareTitle : tvTitle.getText().toString();
    }

    /**
     * The order a page is paying and what the result page shows of it, as the page handed them
     * over when it started the payment.
     */
    public static class H5ParamsHolder {
        private String pay_order_number = "";
        private PayParamsBean payParamsBean;

        public String getPay_order_number() {
            return pay_order_number;
        }

        public PayParamsBean getPayParamsBean() {
            return payParamsBean;
        }

        /** From the page's payment parameters: order_number, payment_price, name, mobile, isRenew. */
        public void setPay(JSONObject parameters) {
            pay_order_number = parameters.optString("order_number");
            if (TextUtils.isEmpty(pay_order_number)) {
                payParamsBean = null;
                return;
            }
            payParamsBean = new PayParamsBean();
            payParamsBean.setOrder_number(pay_order_number);
            payParamsBean.setPayment_price(parameters.optString("payment_price"));
            payParamsBean.setName(parameters.optString("name"));
            payParamsBean.setMobile(parameters.optString("mobile"));
            payParamsBean.setType(1);
            payParamsBean.setFromType("web");
            payParamsBean.isRenew = parameters.optInt("isRenew");
        }
    }
}
