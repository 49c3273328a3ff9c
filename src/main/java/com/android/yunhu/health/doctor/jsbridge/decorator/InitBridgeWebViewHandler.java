/*
 * Connects a BridgeWebView to an InitBridgeWebViewInterface in both directions. The constructor
 * registers seven named JS handlers, and each one passes the JS payload and its CallBackFunction
 * unchanged to the interface method for the same action, so all real behaviour lives in the
 * interface implementation. The public methods work the other way round: each calls a named
 * handler on the JS side with an optional string and a callback that ignores the reply.
 */
package com.android.yunhu.health.doctor.jsbridge.decorator;

import com.yunhu.health.yhlibrary.widget.jsbridge.BridgeHandler;
import com.yunhu.health.yhlibrary.widget.jsbridge.BridgeWebView;
import com.yunhu.health.yhlibrary.widget.jsbridge.CallBackFunction;

/**
 * webveiw 抽取类
 * <p>
 * 所有 Webview 中的 handler 处理，都放到该类中进行处理
 */

public class InitBridgeWebViewHandler {

    /**
     * Kept so the outbound methods can call into the page after construction.
     */
    private BridgeWebView bridgeWebView;
    /**
     * Receives every registered JS call; it is set only when a non-null view was supplied.
     */
    private InitBridgeWebViewInterface initBridgeWebViewInterface;

    /**
     * 必须在所在页面中创建 InitBridgeWebViewInterfaceImpl，然后传入该构造方法
     *
     * 使用方法为：
     *
     * 1. 在所在页面中创建 InitBridgeWebViewInterfaceImpl，并传入构造参数(context 和 Activity)
     *
     * @param bridgeWebView             所在页面中的 BridgeWebView
     * @param initBridgeWebViewInterface  自定义的方法的接口
     */
    public InitBridgeWebViewHandler(BridgeWebView bridgeWebView, InitBridgeWebViewInterfaceImpl initBridgeWebViewInterface) {
        this.bridgeWebView = bridgeWebView;

        // With a null view the constructor stops here, so no handlers are registered and the
        // interface field stays null.
        if (bridgeWebView == null) {
            return;
        }

        this.initBridgeWebViewInterface = initBridgeWebViewInterface;

        // Runs after the interface field is set, because each handler body reads that field
        // whenever JS calls it.
        initWebView();

    }

    /**
     * 注册 JS 调用的 handler
     *
     */
    private void initWebView() {

        // 微信支付
        bridgeWebView.registerHandler("weixinPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.weixinPay(data, function);
            }
        });

        // 弹出登录异常提示窗口
        bridgeWebView.registerHandler("illegalLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.illegalLogin(data, function);
            }
        });

        // 充值
        bridgeWebView.registerHandler("recharges", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.recharges(data, function);
            }
        });

        // 微信支付
        bridgeWebView.registerHandler("shop_wxPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The JS name shop_wxPay maps to shopWxPay; the page must call the string passed
                // to registerHandler, not the Java method name.
                initBridgeWebViewInterface.shopWxPay(data, function);
            }
        });

        //快速收费
        bridgeWebView.registerHandler("fastCharging", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.fastCharging(data, function);
            }
        });

        // JS控制返回前一个界面
        bridgeWebView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.goBack(data, function);
            }
        });

        // 分享
        bridgeWebView.registerHandler("shareContent", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.shareContent(data, function);
            }
        });

    }

    // 刷新JS端的 数据
    public void refJs() {
        // The call carries no payload, and the empty callback discards whatever the JS handler
        // returns.
        bridgeWebView.callHandler("refJs", null, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    // 刷新JS端的 数据 购物车页面单独出来
    public void shopRefJs() {
        // Same as refJs but targets the separate shop_refJs handler name, so the cart page can be
        // refreshed on its own.
        bridgeWebView.callHandler("shop_refJs", null, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    // 触发JS端搜索方法
    public void searcher(String data) {
        // The caller's string goes to JS as is; the callback's own data parameter shadows it and
        // is ignored.
        bridgeWebView.callHandler("searcher", data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    // 患者添加成功后刷新JS端的患者列表
    public void addPatientSuccess(String data) {
        // Sends the caller's string under the addPatientSuccess name, and any reply is dropped.
        bridgeWebView.callHandler("addPatientSuccess", data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    // 触发JS端搜索方法
    public void ypsearcher() {
        // Unlike searcher, this sends no payload and calls the ypsearcher handler with null.
        bridgeWebView.callHandler("ypsearcher", null, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

}
