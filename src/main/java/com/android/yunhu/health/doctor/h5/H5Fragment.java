package com.android.yunhu.health.doctor.h5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseFragment;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.widget.ObservableWebView;

/**
 * A tab that is a web page (argument "url"), e.g. the order centre; it reloads when the orders
 * change (Constant.LiveData.notifyRefOrder) and keeps its own back history.
 */
public class H5Fragment extends BaseFragment {
    private ObservableWebView webView;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        layoutID = R.layout.app_fragment_h5;
        super.initView(inflater, container);
        webView = rootView.findViewById(R.id.h5_web);
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        Constant.LiveData.notifyRefOrder.observe(getViewLifecycleOwner(), s -> webView.reload());
    }

    /** Whether the page has a previous page to go back to. */
    public boolean canBack() {
        return webView != null && webView.canGoBack();
    }

    public void back() {
        webView.goBack();
    }
}
