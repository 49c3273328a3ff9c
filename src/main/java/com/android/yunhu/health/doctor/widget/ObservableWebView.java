package com.android.yunhu.health.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.yunhu.health.yhlibrary.widget.jsbridge.BridgeWebView;

/**
 * The app's web view (with the JS bridge) that reports how far its page scrolled.
 */
public class ObservableWebView extends BridgeWebView {
    private OnScrollChangedCallback onScrollChangedCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScroll(l, t);
        }
    }

    public interface OnScrollChangedCallback {
        /** The page's horizontal and vertical scroll position. */
        void onScroll(int dx, int dy);
    }
}
