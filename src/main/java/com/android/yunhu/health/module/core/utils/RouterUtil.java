package com.android.yunhu.health.module.core.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.yunhu.health.module.core.constant.RouterConstant;

/**
 * Opens screens by their ARouter path.
 */
public class RouterUtil {

    /** The extra under which the in-app web page takes its address. */
    public static final String EXTRA_URL = "EXTRA_STRING";

    private RouterUtil() {
    }

    public static void navigation(String path) {
        navigation(path, -1);
    }

    /** A request code of 0 or more asks for a result when the screen is opened from an activity. */
    public static void navigation(String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(null, requestCode);
    }

    /** Opens the address in the app's web page ({@link RouterConstant#Page_WebView}). */
    public static void navigationWebView(String url) {
        ARouter.getInstance().build(RouterConstant.Page_WebView).withString(EXTRA_URL, url).navigation();
    }
}
