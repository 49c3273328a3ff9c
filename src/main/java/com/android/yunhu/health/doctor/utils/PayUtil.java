/*
 * Starts Alipay or WeChat payments from an activity. Alipay runs payV2 on a new background thread
 * and reports the outcome to the caller's Handler as a Message. WeChat either opens a mini program
 * carrying the payment parameters or sends a native PayReq built from the JSON fields. The single
 * shared instance holds no payment state, so calls do not depend on each other.
 */
package com.android.yunhu.health.doctor.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.Constant;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.Map;

import org.json.JSONObject;

public class PayUtil {

    private static PayUtil instance;
    private static Object key = new Object();

    public static PayUtil getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops a thread that waited on key from
            // building another instance.
            synchronized (key) {
                if (instance == null) {
                    instance = new PayUtil();
                }
            }
        }

        return instance;
    }

    private PayUtil() {
    }

    public void aliPay(final Activity activity, final Handler handler, final String info) {
        // The payment runs on its own thread so the calling thread is not held while the Alipay
        // flow is open. Results come back only through handler.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(info, true);
                Message msg = new Message();
                // A resultStatus of "9000" gives what 0; any other value, or a missing key, gives
                // what -1. In both cases memo becomes obj.
                if ("9000".equals(result.get("resultStatus"))) {
                    //支付成功
                    msg.what = 0;
                    msg.obj = result.get("memo");
                } else {
                    //支付失败
                    msg.what = -1;
                    msg.obj = result.get("memo");
                }
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    public void wxinPay(Activity activity, View view, JSONObject json) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        // Shows a short warning and sends nothing when WeChat is not installed.
        if (!api.isWXAppInstalled()) {
            SnackbarUtil.showShorCenter(view, activity.getString(R.string.wechat_pay_warn));
            return;
        }

        //小程序支付参数封装
        if (json.optInt("applet_pay") == 1) {
            // Reached when applet_pay is 1. optInt gives 0 for a missing key, so requests without
            // the flag take the native branch.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // The parameter string is appended directly as the pay_info query value.
            req.path = "pages/payb/index?pay_info=" + json.optString("parameter");
            // 0: release build, 2: preview build
            req.miniprogramType = Constant.FORMAL_RUN_ENVIRONMENT ? 0 : 2;
            api.sendReq(req);
        } else {
            if (json.has("parameter")) {
                // From here, the fields are read from the nested parameter object when the request
                // wraps them.
                json = json.optJSONObject("parameter");
            }

            // optString turns each missing key into an empty string rather than failing.
            PayReq request = new PayReq();
            request.appId = json.optString("appid");
            request.partnerId = json.optString("partnerid");
            request.prepayId = json.optString("prepayid");
            request.packageValue = json.optString("package");
            request.nonceStr = json.optString("noncestr");
            request.timeStamp = json.optString("timestamp");
            request.sign = json.optString("sign");

            api.registerApp("YOUR_WX_APP_ID");
            api.sendReq(request);
        }
    }
}
