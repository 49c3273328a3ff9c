/*
 * Declares the seven actions a page must handle for JS calls from its web view; each one receives
 * the raw JSON string from the page and the CallBackFunction for replying.
 */
package com.android.yunhu.health.doctor.jsbridge.decorator;

import com.yunhu.health.yhlibrary.widget.jsbridge.CallBackFunction;

/**
 * 界面中必须实现该接口，用于处理 webview 中的不同的方法
 *
 */

public interface InitBridgeWebViewInterface {

    void weixinPay(String data, CallBackFunction function);

    void illegalLogin(String data, CallBackFunction function);

    void recharges(String data, CallBackFunction function);

    void shopWxPay(String data, CallBackFunction function);

    void fastCharging(String data, CallBackFunction function);

    void goBack(String data, CallBackFunction function);

    void shareContent(String data, CallBackFunction function);
}
