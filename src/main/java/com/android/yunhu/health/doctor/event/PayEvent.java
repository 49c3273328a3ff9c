/*
 * Fills the payment screen from a comma-separated EXTRA_STRING. It pays through PayUtil for
 * Alipay, or through wechatPay followed by PayUtil.wxinPay for WeChat. A reported success starts
 * poll: either directly from Alipay's handler, or through the application flags checked in
 * onResume. poll runs on the main looper once a second, calls checkOrderPay on the first tick of
 * every three and cycles three dots. A status of 1 stops the poll and opens PaySuccessActivity
 * with the order's number and price. Eleven ticks without it end in a failure message.
 */
package com.android.yunhu.health.doctor.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.MeBean;
import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.databinding.ActivityPayBinding;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.PayActivity;
import com.android.yunhu.health.doctor.ui.PaySuccessActivity;
import com.android.yunhu.health.doctor.utils.PayUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler of the payment screen (activity_pay): the order's figures, the clinic's balances
 * (getMe), paying by Alipay or WeChat; once a payment reports success (Alipay's answer, or
 * WXPayEntryActivity's flag for PAY_SOURCE 1 or 4) the order is asked about every second until
 * the server says it is paid, then the result page opens.
 */
public class PayEvent extends ActionBarEvent {
    private final ActivityPayBinding payBinding;
    /**
     * Positions in EXTRA_STRING: 0 order number; 1 and 2 the folded amounts before and after; 3
     * platform subsidy; 4 discount; 5 amount to pay; optional 6 delivery cost.
     */
    private final String[] figures;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One tick per second; together with the cap in poll, a wait lasts about ten seconds.
     */
    private int delayMillis = 1000;
    /**
     * Counts the ticks of the current wait; showPaying resets it to zero.
     */
    private int loadingTime;

    public PayEvent(LibActivity activity) {
        super(activity);
        payBinding = ((PayActivity) activity).payBinding;
        // Needs at least six fields. For example, "SN1,100,90,5,5,80" fills five amounts, shows
        // ￥80 to pay and hides the logistics row.
        figures = activity.getIntent().getStringExtra("EXTRA_STRING").split(",");
        application.orderSN = figures[0];
        payBinding.payFoldAmountBefore.setText(figures[1]);
        payBinding.payFoldAmountAfter.setText(figures[2]);
        payBinding.platformSubsidies.setText(figures[3]);
        payBinding.discountAmount.setText(figures[4]);
        payBinding.amountOfRealPay.setText("￥" + figures[5]);
        if (figures.length > 6) {
            payBinding.deliverAmount.setText(figures[6]);
        } else {
            payBinding.rlLogisticsCost.setVisibility(View.GONE);
        }
        // Alipay starts selected; pay picks the channel from which of the two views is selected.
        payBinding.payAli.setSelected(true);
        APIManagerUtils.getInstance().getMe(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    payBinding.theWalletBalance.setText("￥" + ((MeBean) msg.obj).total_amount);
                    payBinding.payCurrentBalance.setText("￥" + ((MeBean) msg.obj).drug_balance);
                }
            }
        });
    }

    public void payAli(View view) {
        payBinding.payAli.setSelected(true);
        payBinding.payWechat.setSelected(false);
    }

    public void payWechat(View view) {
        payBinding.payAli.setSelected(false);
        payBinding.payWechat.setSelected(true);
    }

    public void pay(View view) {
        if (payBinding.payAli.isSelected()) {
            PayUtil.getInstance().aliPay(activity, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        showPaying();
                    } else {
                        SnackbarUtil.showShorCenter(payBinding.getRoot(), (String) msg.obj);
                    }
                }
            }, figures[0]);
            return;
        }
        // The WeChat order uses the account stored under HOSPITAL_ID and the pay amount in
        // figures[5]. The PayReq in the reply is repacked as JSON for wxinPay, and success then
        // arrives later through onResume.
        String account = (String) SharePreferenceUtil.get(activity, "HOSPITAL_ID", "");
        APIManagerUtils.getInstance().wechatPay(account, figures[5], new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what != 0) {
                    SnackbarUtil.showShorCenter(payBinding.getRoot(), (String) msg.obj);
                    return;
                }
                PayReq req = (PayReq) msg.obj;
                try {
                    PayUtil.getInstance().wxinPay(activity, payBinding.getRoot(), new JSONObject().put("appid", req.appId)
                            .put("partnerid", req.partnerId).put("prepayid", req.prepayId).put("package", req.packageValue)
                            .put("noncestr", req.nonceStr).put("timestamp", req.timeStamp).put("sign", req.sign));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** WeChat has reported the payment (WXPayEntryActivity set the flag of the pay source). */
    public void onResume() {
        // PAY_SOURCE 1 marks a pending payment with FOR_THE_PAYMENT false, and PAY_SOURCE 4 with
        // SCAN_PAY true. The next two lines clear the mark of whichever source applied, so a later
        // resume does not start the wait again.
        if ((application.PAY_SOURCE == 1 && !application.FOR_THE_PAYMENT) || (application.PAY_SOURCE == 4 && application.SCAN_PAY)) {
            application.FOR_THE_PAYMENT = application.PAY_SOURCE == 1;
            application.SCAN_PAY = false;
            showPaying();
        }
    }

    private void showPaying() {
        payBinding.payingLayout.setVisibility(View.VISIBLE);
        loadingTime = 0;
        // Removing the pending tick before posting keeps a second success from running two polls
        // at once.
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Once the activity is closing, the tick stops without reposting, so nothing updates a
            // finished screen.
            if (activity.isFinishing()) {
                return;
            }
            loadingTime += 1;
            // The server is queried on ticks 1, 4, 7 and 10. The dots light up in turn: the second
            // on those same ticks, the third on 2, 5 and 8, and the first on 3, 6 and 9.
            if (loadingTime % 3 == 1) {
                checkOrderPay();
            }
            payBinding.loadingView1.setBackgroundResource(loadingTime % 3 == 0 ? R.drawable.shape_blue_round_6 : R.drawable.shape_666666_round_6);
            payBinding.loadingView2.setBackgroundResource(loadingTime % 3 == 1 ? R.drawable.shape_blue_round_6 : R.drawable.shape_666666_round_6);
            payBinding.loadingView3.setBackgroundResource(loadingTime % 3 == 2 ? R.drawable.shape_blue_round_6 : R.drawable.shape_666666_round_6);
            // Tick 11 is the last: it shows the failure and posts nothing more. A check sent on
            // tick 10 that answers afterwards can still open the result page.
            if (loadingTime > 10) {
                SnackbarUtil.showShorCenter(payBinding.getRoot(), "支付失败，请重新支付");
                payBinding.payingLayout.setVisibility(View.INVISIBLE);
            } else {
                handler.postDelayed(this, delayMillis);
            }
        }
    };

    private void checkOrderPay() {
        APIManagerUtils.getInstance().checkOrderPay(figures[0], new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // Anything other than a successful reply whose JSON status is 1 is ignored and
                    // leaves the poll running; text that does not parse is treated the same way.
                    if (msg.what != 0 || new JSONObject((String) msg.obj).optInt("status", 0) != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    return;
                }
                // Stopping the poll first keeps any further tick from running while the result
                // page opens.
                handler.removeCallbacks(poll);
                PayParamsBean payParamsBean = new PayParamsBean();
                payParamsBean.setOrder_number(figures[0]);
                payParamsBean.setPayment_price(figures[5]);
                payParamsBean.setType(1);
                // When no patient is held in the application, the name and mobile fall back to
                // empty text.
                payParamsBean.setName(application.surveyorBean == null ? "" : application.surveyorBean.name);
                payParamsBean.setMobile(application.surveyorBean == null ? "" : application.surveyorBean.mobile);
                goActivtyFinish(PaySuccessActivity.class, payParamsBean);
            }
        });
    }
}
