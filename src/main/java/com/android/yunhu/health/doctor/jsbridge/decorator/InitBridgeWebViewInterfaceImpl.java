/*
 * Carries out the web page's requests inside a WebviewActivity. Most methods parse the JSON
 * string, read fields from a nested "parameters" object, and then start an activity, send a
 * payment request through an IWXAPI from WXAPIFactory, or write state. The payment paths record
 * which flow is running in flags on the YunhuYJ singleton, and two of them hand the parameters to
 * the activity's h5ParamsHolder before sending. The login-error path keeps at most one
 * AbnormalLoginWindow per instance, and the recharge path shows a loading dialog until its network
 * reply arrives.
 */
package com.android.yunhu.health.doctor.jsbridge.decorator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.SurveyorBean;
import com.android.yunhu.health.doctor.dialog.AbnormalLoginWindow;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.yunhu.health.yhlibrary.widget.jsbridge.CallBackFunction;
import com.android.yunhu.health.doctor.ui.FastChargingActivity;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.PayActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.AppInfoUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yunhu.health.yhlibrary.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在界面中的 bridgeWebView 重写其中的不同的方法
 */

public class InitBridgeWebViewInterfaceImpl implements InitBridgeWebViewInterface {

    // 同步锁，保证当前只弹出一个 登录异常对话框
    private static Object key = new Object();

    /**
     * Used as the Context for intents, toasts, dialogs and payment SDK calls, and written to
     * directly for the share fields and h5ParamsHolder.
     */
    private WebviewActivity context;

    /**
     * The activity closed by goBack; it is passed in separately from context.
     */
    private Activity mActivity;
    /**
     * Non-null while a login-error window exists; the window's confirm action resets it to null.
     */
    private AbnormalLoginWindow abnormalLoginWindow;

    // 用于微信支付
    private LoadingProgressDialog loadingProgressDialog;

    public InitBridgeWebViewInterfaceImpl(WebviewActivity context, Activity mActivity) {
        this.context = context;
        this.mActivity = mActivity;
        // Built once here and reused by every recharge call.
        loadingProgressDialog = new LoadingProgressDialog(context);
    }

    @Override
    public void weixinPay(String data, CallBackFunction function) {

        try {
            // optJSONObject returns null when the key is absent; a JSONException can come only
            // from parsing data itself.
            JSONObject parameters = new JSONObject(data).optJSONObject("parameters");

            // 拼接微信支付参数：DocumentNo、OrderPrice、AfterDisPrice、PlatformSubsidy、VoucherPrice、TotalPrice
            StringBuffer sb = new StringBuffer();

            // Six fields are joined with commas: DocumentNo A1, OrderPrice 10, AfterDisPrice 9,
            // PlatformSubsidy 1, VoucherPrice 0 and TotalPrice 8 give "A1,10,9,1,0,8", and a
            // missing field leaves its slot empty, as in "A1,,9,1,0,8".
            sb.append(parameters.optString("DocumentNo"));
            sb.append(",");
            sb.append(parameters.optString("OrderPrice"));
            sb.append(",");
            sb.append(parameters.optString("AfterDisPrice"));
            sb.append(",");
            sb.append(parameters.optString("PlatformSubsidy"));
            sb.append(",");
            sb.append(parameters.optString("VoucherPrice"));
            sb.append(",");
            sb.append(parameters.optString("TotalPrice"));

            // 保存支付类型
            YunhuYJ.getInstance().PAY_SOURCE = 1;
            // Value 1 marks this order-payment path, as 2 marks recharge and 5 marks shop payment
            // below; both flags are set before the intent is sent.
            YunhuYJ.getInstance().FOR_THE_PAYMENT = true;

            // PayActivity gets only the comma-joined string under EXTRA_STRING; the source flags
            // are held in the singleton.
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("EXTRA_STRING", sb.toString());
            context.startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void illegalLogin(String data, final CallBackFunction function) {

        // Captured now and reused by the confirm action, so activities opened after this call are
        // not in the list.
        final List<Activity> activities = AppInfoUtils.getActivitiesByApplication((Application) context.getApplicationContext());

        if (null == abnormalLoginWindow) {

            // The field is checked again under the lock so a call that waited on key does not
            // build a second window; key is static, so every instance shares the same lock.
            synchronized (key) {
                if (null == abnormalLoginWindow) {
                    abnormalLoginWindow = new AbnormalLoginWindow();
                    abnormalLoginWindow.setListener(new AbnormalLoginWindow.AbnormalLoginWindowListener() {
                        @Override
                        public void sure() {

                            // Cleared first so a later illegalLogin call can show a new window.
                            abnormalLoginWindow = null;

                            // 跳转到 登陆界面
                            YunhuYJ.getInstance().IS_LOGOUT = true;
                            // 关闭所有activity
                            for (int i = 0; i < activities.size(); i++) {
                                // Finishes each activity captured when illegalLogin was called.
                                activities.get(i).finish();
                            }

                            // activities.get(0) only builds the intent's component; the start
                            // itself goes through context.
                            Intent intent = new Intent(activities.get(0), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);

                        }
                    });
                    // Shown inside the lock, so only the call that created the window shows it.
                    abnormalLoginWindow.showPopupWindow(context);
                }
            }
        }
    }

    @Override
    public void recharges(String data, final CallBackFunction function) {
        try {

            JSONObject parameters = new JSONObject(data).optJSONObject("parameters");

            // Shown before the request and dismissed at the start of handleMessage, whatever the
            // result is.
            loadingProgressDialog.show();

            // The Handler receives the result: what 0 carries a BaseReq in obj, and any other what
            // carries a message String.
            APIManagerUtils.getInstance().wechatPay(parameters.optString("account"), parameters.optString("money"), new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    loadingProgressDialog.dismiss();

                    int what = msg.what;

                    // success
                    if (0 == what) {
                        // For what 0, the flags (PAY_SOURCE 2) and the parameters are stored
                        // before sendReq.
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
                        msgApi.registerApp("YOUR_WX_APP_ID");
                        YunhuYJ.getInstance().PAY_SOURCE = 2;
                        YunhuYJ.getInstance().WECHAT_TOP_UP = 1;
                        context.h5ParamsHolder.setPay(parameters);
                        msgApi.sendReq((BaseReq) msg.obj);
                    } else {
                        ToastUtil.showShort(context, (String) msg.obj);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shopWxPay(String data, final CallBackFunction function) {
        try {

            JSONObject parameters = new JSONObject(data).optJSONObject("parameters");

            // 构造微信支付请求
            PayReq req = new PayReq();
            // These keys are lower-case, unlike the capitalised keys read by weixinPay and
            // fastCharging.
            req.appId = parameters.optString("appid");
            req.partnerId = parameters.optString("partnerid");
            req.prepayId = parameters.optString("prepayid");
            req.packageValue = parameters.optString("package");
            req.nonceStr = parameters.optString("noncestr");
            req.timeStamp = parameters.optString("timestamp");
            req.sign = parameters.optString("sign");

            // 保存支付类型
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
            // The flags and h5ParamsHolder change only when the app is installed; otherwise a
            // toast is the only effect.
            if (msgApi.isWXAppInstalled()) {
                YunhuYJ.getInstance().PAY_SOURCE = 5;
                YunhuYJ.getInstance().WECHAT_TOP_UP = 1;
                context.h5ParamsHolder.setPay(parameters);
                msgApi.registerApp("YOUR_WX_APP_ID");
                msgApi.sendReq(req);
            } else {
                ToastUtil.showShort(context, R.string.wechat_pay_warn);
            }

        } catch (JSONException e) {
            e.printStackTrace();

            // Only this method shows a toast on a parse failure; the other parsing methods just
            // print the trace.
            ToastUtil.showShort(context, "微信支付异常");
        }
    }

    @Override
    public void fastCharging(String data, CallBackFunction function) {
        try {
            JSONObject parameters = new JSONObject(data).optJSONObject("parameters");

            // A new bean replaces any earlier one in the singleton, and that same object is then
            // put in the intent.
            YunhuYJ.getInstance().surveyorBean = new SurveyorBean();
            YunhuYJ.getInstance().surveyorBean.name = parameters.optString("Name");
            YunhuYJ.getInstance().surveyorBean.sex = parameters.optString("Sex");
            // The unit character is stripped, so "35岁" becomes "35"; a value without it passes
            // unchanged.
            YunhuYJ.getInstance().surveyorBean.age = parameters.optString("Age").replace("岁", "");
            YunhuYJ.getInstance().surveyorBean.mobile = parameters.optString("PhoneNum");
            YunhuYJ.getInstance().surveyorBean.id = parameters.optString("Id");
            YunhuYJ.getInstance().surveyorBean.patientNo = parameters.optString("PatientNo");

            Intent intent = new Intent(context, FastChargingActivity.class);
            intent.putExtra("surveyorBean", YunhuYJ.getInstance().surveyorBean);
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goBack(String data, CallBackFunction function) {
        // The toast text is fixed and data is ignored; it is mActivity, not context, that gets
        // finished.
        ToastUtil.showShort(context, "删除成功");
        mActivity.finish();
    }

    @Override
    public void shareContent(String data, CallBackFunction function) {
        try {

            // The catch of Exception below also swallows the NullPointerException when
            // "parameters" is absent, and in that case the earlier share values stay as they were.
            JSONObject parameters = new JSONObject(data).optJSONObject("parameters");

            // Only stores the four values on the activity, with pdfurl going to shareUrl; nothing
            // is shared from here.
            context.shareTitle = parameters.optString("title");
            context.shareContent = parameters.optString("description");
            context.shareImage = parameters.optString("thumb");
            context.shareUrl = parameters.optString("pdfurl");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
