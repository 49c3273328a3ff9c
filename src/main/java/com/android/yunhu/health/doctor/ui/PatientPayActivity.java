/*
 * Shows a payment QR code for one order and polls the server until that order is reported paid,
 * then moves on to a result screen. The launching intent supplies the order number, display price,
 * pay type, origin and optional ZingBean. Pay types 12 and 13 fetch a code image URL from the
 * server through refresh(). Any other type draws a code locally from Base64-encoded JSON. onResume
 * starts a repeating Timer that runs QueryOrderStatus on the UI thread, and onPause or finish
 * stops it. Leaving before payment goes through back(), which either closes directly or asks for
 * confirmation and then resets shared application state in sure().
 */
package com.android.yunhu.health.doctor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.PatientPayBean;
import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.bean.ZingBean;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.dialog.ZingDownloadDialog;
import com.android.yunhu.health.doctor.event.AcceptsEvent;
import com.android.yunhu.health.doctor.event.AddDrugsEvent;
import com.android.yunhu.health.doctor.event.OtherChargesEvent;
import com.android.yunhu.health.doctor.event.SelectMainSuitEvent;
import com.android.yunhu.health.doctor.event.SelectTheDiagnosisEvent;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.android.yunhu.health.doctor.utils.NumUtil;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.yunhu.health.yhlibrary.Encrypt.Base64;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.ScreenUtil;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PatientPayActivity extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener {

    @BindView(com.android.yunhu.health.module.core.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.my_zing_zing)
    ImageView myZingZing;
    @BindView(R.id.ll_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.ll_cdownload)
    LinearLayout ll_cdownload;
    /**
     * Confirmation dialog shown by back(); this activity is its listener, so its sure() and
     * cancel() callbacks land in the methods below.
     */
    private PromptBoxDialog promptBoxDialog;
    private String orderSN;
    private int payType;
    private String mode_id, url;
    private ZingDownloadDialog mZingDownloadDialog;
    private String fromType;
    private ZingBean zingBean;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Interval between payment-status polls, also used as the delay before the first poll, in
     * milliseconds.
     */
    private long delayMillis = 5000;
    private String showPrice;
    private String orderType;
    /**
     * When true, a confirmed payment opens PaySuccessActivity instead of VeriResultActivity; read
     * from the intent's boolean extra and false by default.
     */
    private boolean ispoct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_pay);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("患者付款二维码");
        promptBoxDialog = new PromptBoxDialog(this, "确认放弃付款？");
        promptBoxDialog.setListener(this);
        mZingDownloadDialog = new ZingDownloadDialog(this);
        orderSN = getIntent().getStringExtra("EXTRA_STRING");
        showPrice = getIntent().getStringExtra("EXTRA_STRING2");
        payType = getIntent().getIntExtra("EXTRA_INTEGER", 0);
        fromType = getIntent().getStringExtra("fromType");
        zingBean = (ZingBean) getIntent().getSerializableExtra("zingBean");
        orderType = getIntent().getStringExtra("orderType");
        ispoct = getIntent().getBooleanExtra("EXTRA_BOOLEAN", false);
        // A numeric price string is formatted through NumUtil. If it cannot be parsed, for example
        // because it is null or not a number, the exception is swallowed and the raw text is shown
        // instead.
        try {
            tv_price.setText(NumUtil.formatPrice(Double.parseDouble(showPrice)));
        } catch (Exception e) {
            tv_price.setText(showPrice + "");
        }
        // The pay type picks the prompt text and the mode_id sent to the server. Only types 12 and
        // 13 request a server-made code image; every other value falls through to the locally
        // drawn code.
        if (payType == 12) {
            tv_top.setText("支付宝扫二维码向我付款");
            mode_id = "134";
            refresh();
        } else if (payType == 13) {
            tv_top.setText("微信扫二维码向我付款");
            mode_id = "124";
            refresh();
        } else {
            // 云呼付
            tv_top.setText("请使用云呼健康用户版扫码付款");
            // A locally drawn code has no server image to reload, so the refresh control is hidden
            // and the download link is shown instead.
            ll_refresh.setVisibility(View.GONE);
            ll_cdownload.setVisibility(View.VISIBLE);
            PatientPayBean patientPayBean = new PatientPayBean();
            patientPayBean.type = "patient_pay";
            patientPayBean.order_sn = orderSN;
            // Orders opened from the "notselectproject" flow keep the order type passed in the
            // intent; all other orders are marked with type "1".
            if ("notselectproject".equals(fromType)) {
                patientPayBean.order_type = orderType;
            } else {
                patientPayBean.order_type = "1";
            }

            // The bean is serialised to JSON, its bytes are Base64-encoded, and that text becomes
            // the QR content, drawn at 500 by 500 pixels.
            String newString = Base64.encode(new Gson().toJson(patientPayBean).getBytes());
            myZingZing.setImageBitmap(createQRImage(newString, 500, 500));
        }
    }

    /**
     * 获取付款二维码
     */
    private void refresh() {
        // The request is asynchronous. On what == 0, msg.obj holds the image URL, which is saved
        // and then loaded. Otherwise msg.obj holds an error message shown in a snackbar anchored
        // on the first child of the content view.
        APIManagerUtils.getInstance().orderpatientpay(orderSN, mode_id, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    url = (String) msg.obj;
                    refreashImageView();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) PatientPayActivity.this.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }

            }
        });

    }


    private void refreashImageView() {
        // Loads the current url into the QR image view, with icon_no_image as the placeholder or
        // fallback; it is called again after each successful refresh().
        GlideUtil.loadImage(this, url, myZingZing, R.drawable.icon_no_image);
    }

    /**
     * 生成二维码
     *
     * @param content 字符创
     * @return bitmap
     */
    private Bitmap createQRImage(String content, int width, int height) {
        // Returns null for empty content and also when encoding throws, so callers can end up
        // setting a null bitmap.
        try {
            // 内容为空时不生成
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Error correction H lets the code tolerate the most damage, and margin 0 removes the
            // quiet zone, so the code fills the whole width by height area.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
                    hints);
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Pixels are stored row by row, so at width 500 the cell at x = 3, y = 2
                        // goes to index 2 * 500 + 3 = 1003. Set cells become opaque black and
                        // clear cells become opaque white.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @OnClick({R.id.tv_back, R.id.ll_refresh, R.id.ll_cdownload})
    public void onViewClicked(View view) {
        // All three clickable views share this handler. Back goes through the same confirmation
        // path as the hardware back key, refresh asks the server for a new code image, and the
        // download link opens the download dialog.
        switch (view.getId()) {
            case R.id.tv_back:
                back();
                break;
            case R.id.ll_refresh:
                refresh();
                break;
            case R.id.ll_cdownload:
                mZingDownloadDialog.show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the activity never closes without going through back().
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back() {
        // Orders from the "notselectproject" flow close at once. All others ask for confirmation
        // first, and the reset logic runs only if the user accepts.
        if ("notselectproject".equals(fromType)) {
            finish();
        } else {
            promptBoxDialog.show();
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void sure() {
        // With PAY_SOURCE 0, the selections, coupon, surveyor and image lists held on the
        // application are cleared, and project selection starts again. Any other source is reset
        // to 0, and the app goes to MainActivity while "goOrderPage" is posted on the EventBus.
        if (application.PAY_SOURCE == 0) {
            application.SELECT_PROJECT_CLEAR = true;
            application.couponsBean = null;
            application.pipeBeanList.clear();
            application.selectImageView.clear();
            application.surveyorBean = null;
            application.selectProject.clear();
            application.selectProjectList.clear();
            startActivity(new Intent(PatientPayActivity.this, SelectProjectActivity.class));
            finish();
        } else {
            application.PAY_SOURCE = 0;
            // 跳转首页
            startActivity(new Intent(PatientPayActivity.this, MainActivity.class));
            EventBus.getDefault().post("goOrderPage");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling runs only while the activity is in the foreground; onPause cancels it.
        startRun();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopRun();
    }

    public void startRun() {
        // Any existing timer is cancelled first, so repeated resumes never leave two pollers
        // running.
        stopRun();
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // TimerTask runs on a background thread, so the query and any screen change it
                // triggers are sent to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QueryOrderStatus();
                    }
                });
            }
        };
        timer.schedule(timerTask, delayMillis, delayMillis);// 延时delayMillis后，以设定的时间间隔循环执行
    }

    private void QueryOrderStatus() {
        if ("notselectproject".equals(fromType)) {
            // This flow checks the charge order by zingBean.id, and msg.obj is treated as an
            // integer status. Only status 1 acts; any other value leaves polling running for the
            // next tick.
            APIManagerUtils.getInstance().QueryChargeOrderStatus(zingBean.id, new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        int status = (int) msg.obj;
                        if (status == 1) {
                            Intent intent = new Intent(PatientPayActivity.this, VeriResultActivity.class);
                            intent.putExtra("EXTRA_STRING", "PatientPay");
                            intent.putExtra("payType", payType);
                            intent.putExtra("price", tv_price.getText().toString());
                            intent.putExtra("fromType2", fromType);
                            // Before the result screen opens, the static form state held by the
                            // accept-flow event classes is cleared: tags, diagnosis, main
                            // complaint and drug and charge lists. Other charges are reset to
                            // "0.00".
                            SelectMainSuitEvent.acceptsSelectTagIndex.clear();
                            SelectMainSuitEvent.acceptsSelectTagList.clear();
                            SelectTheDiagnosisEvent.acceptsSelectTagList.clear();
                            AcceptsEvent.diagnosis = null;
                            AcceptsEvent.mainSuit = null;
                            AcceptsEvent.otherCharges = "0.00";
                            AddDrugsEvent.AcceptsDrugBeanList.clear();
                            OtherChargesEvent.otherChargesList.clear();
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            });
        } else {
            APIManagerUtils.getInstance().checkOrderPayorderId(orderSN, new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        if (msg.what == 0) {
                            // Here msg.obj is parsed as JSON. optInt returns 0 for a missing
                            // pay_status, which counts as unpaid, and parse errors are caught
                            // below, so one bad reply only skips that poll.
                            JSONObject mapObj = new JSONObject(msg.obj.toString());
                            int pay_status = mapObj.optInt("pay_status");
                            if (pay_status == 1) {
                                if (ispoct) {
                                    PayParamsBean payParamsBean = new PayParamsBean();
                                    payParamsBean.setOrder_number(orderSN);
                                    // Name and mobile come from the shared surveyor bean when one
                                    // is set; otherwise they are left unset on the bean.
                                    if (application.surveyorBean != null) {
                                        payParamsBean.setName(application.surveyorBean.name);
                                        payParamsBean.setMobile(application.surveyorBean.mobile);
                                    }
                                    payParamsBean.setPayment_price(String.valueOf(showPrice));
                                    payParamsBean.setFromType("web");
                                    payParamsBean.setType(1);
                                    payParamsBean.setPoct(ispoct);
                                    Intent intent = new Intent(PatientPayActivity.this, PaySuccessActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("EXTRA_SERIALIZABLE", payParamsBean);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(PatientPayActivity.this, VeriResultActivity.class);
                                    intent.putExtra("EXTRA_STRING", "PatientPay");
                                    intent.putExtra("payType", payType);
                                    intent.putExtra("price", tv_price.getText().toString());
                                    intent.putExtra("fromType2", fromType);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Safe to call repeatedly. Both fields are nulled, so the next startRun builds a fresh Timer,
     * because a cancelled Timer cannot schedule new tasks.
     */
    public void stopRun() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Stopping here as well as in onPause means a payment result that finishes the activity
        // also ends polling.
        stopRun();
    }
}
