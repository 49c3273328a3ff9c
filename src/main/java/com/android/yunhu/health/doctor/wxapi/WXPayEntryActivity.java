/*
 * Activity that receives WeChat Pay results, shows a toast for the outcome and records the result
 * on the shared YunhuYJ application. It follows the same PAY_SOURCE and WECHAT_TOP_UP rules that
 * WXEntryActivity applies to mini-program payments. The intent from onCreate or onNewIntent goes
 * through the WeChat API, which calls onResp. Unlike WXEntryActivity, it calls finish only for pay
 * responses.
 */
package com.android.yunhu.health.doctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.ui.PaySuccessActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private YunhuYJ application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the app's Application class to be YunhuYJ.
        application = (YunhuYJ) getApplication();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String result;
            // Code 0 means success and -2 means cancelled; -1 and any other code share the failure
            // text.
            switch (resp.errCode) {
                case 0:
                    result = "支付成功！";
                    break;
                case -2:
                    result = "支付取消！";
                    break;
                case -1:
                default:
                    result = "支付失败！";
                    break;
            }
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
            // Only code 0 updates the payment flags; a cancel and a failure both set WECHAT_TOP_UP
            // to 3.
            if (resp.errCode == 0) {//支付成功
                // Taken when the source is nonzero and WECHAT_TOP_UP is not 1; for example, source
                // 4 sets SCAN_PAY, while unlisted sources such as 8 change nothing.
                if (application.PAY_SOURCE != 0 && application.WECHAT_TOP_UP != 1) {
                    if (application.PAY_SOURCE == 1) {//订单
                        application.FOR_THE_PAYMENT=false;
                    } else if (application.PAY_SOURCE == 2 || application.PAY_SOURCE == 3) {//充值
                        application.TOP_UP=true;
                    } else if (application.PAY_SOURCE == 4) {//预约扫描
                        application.SCAN_PAY=true;
                    } else if (application.PAY_SOURCE == 5) {//上门核酸
                        application.MAIL_PAY=true;
                    } else if (application.PAY_SOURCE == 6) {//成为就会供应商
                        application.UPGRADE_PAY=true;
                    } else if (application.PAY_SOURCE == 7) {//开通小程序
                        application.ENABLE_PROGRAM=true;
                    } else if (application.PAY_SOURCE == 9) {//双12充值
                        application.DOUBLE_12_RECHARGE=true;
                    }
                }else{
                    // Reached when the source is 0 or WECHAT_TOP_UP is 1; the selection lists are
                    // cleared before the source is checked.
                    application.pipeBeanList.clear();
                    application.selectImageView.clear();
                    application.selectProject.clear();
                    application.selectProjectList.clear();
                    if(application.PAY_SOURCE==0){
                        //体检
                        if (!application.isShopPayingWxPay) {
                            Intent intent = new Intent(this, PaySuccessActivity.class);
                            PayParamsBean bundle = new PayParamsBean();
                            bundle.setOrder_number(application.orderSN);
                            bundle.setName(application.surveyorBean.name);
                            bundle.setType(1);
                            bundle.setMobile(application.surveyorBean.mobile);
                            intent.putExtra("EXTRA_SERIALIZABLE", bundle);
                            startActivity(intent);
                        }
                    }else{
                        // A nonzero source that arrived with WECHAT_TOP_UP equal to 1 ends with
                        // the value 2.
                        application.WECHAT_TOP_UP = 2;
                    }
                }
            } else {//支付失败
                application.WECHAT_TOP_UP = 3;
            }
            // Placed inside the type check, so a response of any other type leaves the activity
            // open.
            finish();
        }
    }
}
