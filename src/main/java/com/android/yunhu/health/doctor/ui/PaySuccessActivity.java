/*
 * Shows the screen after a payment in one of two modes, chosen by the PayParamsBean passed in the
 * intent. In isPoct mode there are only finish and home buttons. In the general mode the payment
 * is reported to the server, and the reply fills in the price, course card, gift-bag dialog and an
 * auto-scrolling ad banner. onCreate picks the mode and labels, paySuccess sends the report, and
 * its handler runs refreshView and then initActivityLayout. Shared application fields
 * (from_reception, send_num, SELECT_PROJECT_CLEAR, surveyorBean) steer where the buttons, the back
 * key and finish lead. A sticky InspectionEvent2 sets flag, which turns the main button into a
 * return-home button until finish clears it.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.CycleViewPagerAdapter;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.bean.PayResponseBean;
import com.android.yunhu.health.doctor.dialog.DialogUtils;
import com.android.yunhu.health.doctor.dialog.SendDialog;
import com.android.yunhu.health.doctor.event.InspectionEvent2;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.expertSupport.CourseDetailsActivity;
import com.android.yunhu.health.doctor.utils.AppInfoUtils;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.android.yunhu.health.module.core.utils.RouterUtil;
import com.bigman.wmzx.customcardview.library.CardView;
import com.google.gson.Gson;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.ScreenUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The inherited application field carries the cross-screen state that this activity reads and
 * resets.
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.f_right)
    FrameLayout f_right;

    @BindView(R.id.action_bar)
    View action_bar;

    /**
     * 话费
     */
    @BindView(R.id.pay_success_price)
    TextView tvPrice;

    /**
     * 查看订单
     */
    @BindView(R.id.pay_success_show)
    TextView tvShow;

    /**
     * 微课堂
     */
    @BindView(R.id.pay_success_edu_cv)
    CardView cvEdu;

    /**
     * 顶部图片
     */
    @BindView(R.id.pay_success_edu_top_iv)
    ImageView ivEduTop;

    /**
     * 主图片
     */
    @BindView(R.id.pay_success_edu_iv)
    RoundAngleImageView ivEdu;

    @BindView(R.id.pay_success_send_cv)
    CardView cvSend;

    /**
     * 病人信息
     */
    @BindView(R.id.pay_success_patient)
    TextView tvPatient;

    @BindView(R.id.pay_success_vp_ll)
    LinearLayout vpLl;

    @BindView(R.id.pay_success_vp_rl)
    RelativeLayout vpRl;

    @BindView(R.id.pay_success_vp)
    ViewPager viewPager;

    /**
     * 发送信息的对话弹窗
     */
    private SendDialog mSendDialog;

    /**
     * Parsed server reply from paySuccess; it stays null in isPoct mode and until the reply
     * arrives, yet the ad, course and gift click handlers read it.
     */
    private PayResponseBean payResponseBean;

    /**
     * Read from the EXTRA_SERIALIZABLE intent extra in onCreate; finish, onResume and the click
     * handler all read it, so onCreate must run first.
     */
    private PayParamsBean payParamsBean;

    /**
     * banner图的广告list
     */
    private List<View> bannerImageiViewList;

    /**
     * vp上一个选中的索引
     */
    private int topPreviousSelectedItem;


    /**
     * Panel for the general mode, made visible in onCreate when isPoct is false.
     */
    @BindView(R.id.ll_other_pay_success)
    LinearLayout llOtherPaySuccess;

    /**
     * Panel for the isPoct mode.
     */
    @BindView(R.id.ll_poct_pay_success)
    LinearLayout llPoctPaySuccess;

    //是否是poct条码
    private boolean isPoct;

    @BindView(R.id.btn_see_order)
    Button btnSeeOrder;
    @BindView(R.id.btn_back)
    Button btnBack;
    /**
     * The title id comes from the core module's R class, not this app's.
     */
    @BindView(com.android.yunhu.health.module.core.R.id.tv_title)
    TextView tvTitle;
    //是否收到过InspectionEvent2事件
    private boolean flag = false;

    /**
     * Drives the banner auto-scroll; created by startRun and released by stopRun.
     */
    private Timer timer;

    private TimerTask timerTask;

    /**
     * Used as both the first delay and the period: the first auto-advance comes 3000 ms after
     * startRun, then one every 3000 ms.
     */
    private int delayMillis = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must precede every view access below. It also attaches onViewClicked to f_right,
        // which the lambda set in isPoct mode then replaces, since a view holds one click
        // listener.
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        // Registering delivers any pending sticky InspectionEvent2 at once, so flag may already be
        // true by the time onResume sets the labels.
        EventBus.getDefault().register(this);
        // The extra must be present, because everything below dereferences payParamsBean.
        payParamsBean = (PayParamsBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        isPoct = payParamsBean.isPoct();
        // isPoct mode hides the back area, shows its own panel and never calls paySuccess, so
        // payResponseBean stays null.
        if (isPoct) {
            ll_left.setVisibility(View.INVISIBLE);
            llPoctPaySuccess.setVisibility(View.VISIBLE);
            tvTitle.setText("支付成功");
            tv_right.setText("完成");
            f_right.setOnClickListener(view -> setGoMain());
        } else {
            llOtherPaySuccess.setVisibility(View.VISIBLE);
            // Type 1 gets the patient line, the send card and the dialog; types 5 and 6 get only a
            // view-order label; other types set neither.
            switch (payParamsBean.getType()) {
                case 1:
                    // The label depends on whether the flow began at reception; onResume may
                    // overwrite it.
                    if (application.from_reception == 0) {
                        tvShow.setText("继续录单");
                    } else {
                        tvShow.setText("继续接诊");
                    }
                    tvPatient.setText(payParamsBean.getName() + "  " + payParamsBean.getMobile());
                    cvSend.setVisibility(View.VISIBLE);
                    // Orders from web do not make tvShow visible here and skip the hospital
                    // lookup.
                    if (!"web".equals(payParamsBean.getFromType())) {
                        tvShow.setVisibility(View.VISIBLE);
                        //获取单位名称
                        String LoginInfo = (String) SharePreferenceUtil.get(this, "LOGIN_INFO", "");
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(LoginInfo);
                            payParamsBean.setHospital_name(jsonObject.optString("hospital_name"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    tv_right.setText("完成");
                    // The dialog takes the hospital name resolved above, so the lookup must come
                    // before it.
                    mSendDialog = new SendDialog(this, payParamsBean.getOrder_number(), payParamsBean.getName(), payParamsBean.getHospital_name());
                    break;
                case 5:
                case 6:
                    tvShow.setText("查看订单");
                    tvShow.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // Only the general mode reports the payment to the server.
            paySuccess();
        }

    }

    /**
     * 调用回调接口
     */
    private void paySuccess() {
        // Sends the order number, paid amount and type as text. The handler gets what 0 with the
        // JSON body in obj, and any other what with an error message in obj.
        APIManagerUtils.getInstance().paySuccess(payParamsBean.getOrder_number(), payParamsBean.getPayment_price(), String.valueOf(payParamsBean.getType()), new BaseHandler.MyHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        // Any exception from parsing, refreshView or initActivityLayout is printed
                        // and skips the steps after it.
                        payResponseBean = new Gson().fromJson((String) msg.obj, PayResponseBean.class);
                        if (payResponseBean != null) {
                            refreshView();
                            initActivityLayout();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The error text appears in a short snackbar anchored to the back area.
                    SnackbarUtil.showShorCenter(ll_left, (String) msg.obj);
                }
            }
        });
    }

    /**
     * Builds the banner only when bottom_ad has entries; otherwise it hides the container. Each
     * page is an inflated image that opens WebviewActivity with callback_body when callback_type
     * is 1, and does nothing for other types. Indicator dots go into vpLl, cleared first so a
     * rebuild does not stack them.
     */
    private void initActivityLayout() {
        if (payResponseBean.getBottom_ad() != null && payResponseBean.getBottom_ad().size() > 0) {
            vpRl.setVisibility(View.VISIBLE);
            vpLl.removeAllViews();
            bannerImageiViewList = new ArrayList<View>();
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 5;
            lp.rightMargin = 5;
            // With exactly two ads, b produces four pages using ad indices 0, 1, 0, 1; with three
            // ads, the three pages map one to one.
            final boolean b = payResponseBean.getBottom_ad().size() == 2;
            int size = b ? 4 : payResponseBean.getBottom_ad().size();
            for (int i = 0; i < size; i++) {
                int index = b ? i % 2 : i;
                RoundAngleImageView imageView = (RoundAngleImageView) LayoutInflater.from(this).inflate(R.layout.fragment_four_vp_layout, null);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.loadImage(this, payResponseBean.getBottom_ad().get(index).getResource_url(), imageView, R.drawable.icon_no_image2);
                // The final copy lets the click listener read the ad belonging to this page.
                final int finalIndex = index;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (payResponseBean.getBottom_ad().get(finalIndex).getCallback_type() == 1) {
                            Intent intent = new Intent(PaySuccessActivity.this, WebviewActivity.class);
                            intent.putExtra("EXTRA_STRING", payResponseBean.getBottom_ad().get(finalIndex).getCallback_body());
                            startActivity(intent);
                        }
                    }
                });
                bannerImageiViewList.add(imageView);
                //两张广告时复制成四页，指示点只对应偶数页，保持两个
                if (b && i % 2 != 0) {
                    continue;
                }
                ImageView item = new ImageView(this);
                item.setBackgroundResource(R.drawable.fragment_one_top_point);
                item.setLayoutParams(lp);
                // Only the first dot starts enabled, matching topPreviousSelectedItem's initial 0.
                if (i == 0) {
                    item.setEnabled(true);
                } else {
                    item.setEnabled(false);
                }
                vpLl.addView(item);
            }

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int arg0) {
                    int pos;
                    if (b) {
                        // Maps any page position back to a dot. With two ads the list holds four
                        // views, so page 7 gives 7 % 4 = 3 and 3 % 2 = 1. With three ads, page 7
                        // gives 7 % 3 = 1.
                        pos = arg0 % bannerImageiViewList.size() % 2;
                    } else {
                        pos = arg0 % bannerImageiViewList.size();
                    }
                    // Disables the previous dot before enabling the new one, then stores the new
                    // one for the next change.
                    vpLl.getChildAt(topPreviousSelectedItem).setEnabled(false);
                    vpLl.getChildAt(pos).setEnabled(true);
                    topPreviousSelectedItem = pos;
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            // The listener is added before the adapter, and the timer starts only after pages
            // exist.
            viewPager.setAdapter(new CycleViewPagerAdapter(bannerImageiViewList));
            startRun();
        } else {
            vpRl.setVisibility(View.GONE);
        }
    }

    /**
     * Fills in the price and, when present, the course card images. When a gift list exists it
     * shows the gift-bag dialog, whose button opens the open-bag dialog only for a non-empty list.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(payParamsBean.getPayment_price())) {
            // The price comes from the request bean, not the server reply; a null or empty price
            // leaves the layout text as it is.
            tvPrice.setText("：¥" + payParamsBean.getPayment_price());
        }
        if (payResponseBean.getEdu() != null) {
            cvEdu.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(this, payResponseBean.getEdu().getTitle_image(), ivEduTop, R.drawable.icon_free_course);
            GlideUtil.loadImage(this, payResponseBean.getEdu().getMain_image(), ivEdu, R.drawable.icon_no_image2);
        }
        if (payResponseBean.getGift_bag() != null && payResponseBean.getGift_bag().getGift_list() != null) {
            DialogUtils.showGiftBagDialog(this, payResponseBean.getGift_bag(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (payResponseBean.getGift_bag().getGift_list() != null && payResponseBean.getGift_bag().getGift_list().size() > 0) {
                        DialogUtils.showGiftBagOpenDialog(PaySuccessActivity.this, payResponseBean.getGift_bag());
                    }
                }
            });
        }
    }

    /**
     * Reached from the back key, the back area, setGoMain and the show button. A flow from
     * reception only clears from_reception. Otherwise, for type 1 it reopens SelectProjectActivity
     * with a cleared selection for non-web orders, removes the sticky InspectionEvent2 so it is
     * not redelivered, and resets flag.
     */
    @Override
    public void finish() {
        if (application.from_reception != 0) {
            application.from_reception = 0;
        } else if (payParamsBean.getType() == 1) {
            if (!"web".equals(payParamsBean.getFromType())) {
                application.send_num = 0;
                application.SELECT_PROJECT_CLEAR = true;
                startActivity(new Intent(this, SelectProjectActivity.class));
            }
            InspectionEvent2 inspectionEvent2 = EventBus.getDefault().getStickyEvent(InspectionEvent2.class);
            if (inspectionEvent2 != null) {
                EventBus.getDefault().removeStickyEvent(inspectionEvent2);
            }
            flag = false;
        }
        super.finish();
    }

    /**
     * Recomputes the type-1 label each time the screen returns, since from_reception and flag can
     * change while it is away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (payParamsBean.getType() == 1) {
            if (application.from_reception != 0) {
                tvShow.setText("继续接诊");
            } else if (flag) {
                tvShow.setText("返回首页");
            } else {
                tvShow.setText("继续录单");
            }
        }
    }

    /**
     * Because the subscription is sticky, an event posted earlier also arrives at registration;
     * the handler only sets flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void InspectionEvent2(InspectionEvent2 event) {
        flag = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps its task from posting page changes after destroy.
        stopRun();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One dispatcher for every bound click. Both bottom buttons go home via setGoMain. In the
     * general mode, f_right clears surveyor and send state and opens MainActivity without
     * finishing.
     */
    @OnClick({R.id.ll_left, R.id.btn_see_order, R.id.f_right, R.id.pay_success_show, R.id.pay_success_edu_iv, R.id.btn_back, R.id.pay_success_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_see_order:
            case R.id.btn_back:
                setGoMain();
                break;
            case R.id.f_right:
                application.surveyorBean = null;
                application.send_num = 0;
                application.SELECT_PROJECT_CLEAR = true;
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.pay_success_show:
                // Type 1 resets send state. From reception, it finishes the listed order-entry
                // activities still alive and routes to the reception page; otherwise it opens
                // MainActivity when flag is set, or SelectProjectActivity when it is not. Types 5
                // and 6 just finish; other types do nothing.
                switch (payParamsBean.getType()) {
                    case 1:
                        application.send_num = 0;
                        application.SELECT_PROJECT_CLEAR = true;
                        if (application.from_reception != 0) {
                            //都终止掉接诊进来的页面
                            application.from_reception_order_no = null;
                            List<Activity> list = AppInfoUtils.getActivitiesByApplication(application);
                            for (int i = 0; i < list.size(); i++) {
                                Activity activity = list.get(i);
                                if (activity instanceof PayActivity || activity instanceof PreviewActivity || activity instanceof InputInformationActivity || activity instanceof EnterBarcodeActivity) {
                                    activity.finish();
                                }
                            }
                            application.surveyorBean = null;
                            RouterUtil.navigation("/reception/new", -1);
                            finish();
                        } else {
                            if (flag) {
                                application.surveyorBean = null;
                                startActivity(new Intent(this, MainActivity.class));
                            } else {
                                application.surveyorBean = null;
                                startActivity(new Intent(this, SelectProjectActivity.class));
                            }
                        }
                        break;
                    case 5:
                    case 6:
                        finish();
                        break;

                }
                break;

            case R.id.pay_success_edu_iv:
                Class<?> cls;
                String extra;
                // Redirect type 1 opens a full-screen web page with redirect_url; any other value
                // opens course details with the course id. Both pass the value as EXTRA_STRING.
                if (payResponseBean.getEdu().getRedirect_type() == 1) {//跳转web
                    cls = FullScreenWebviewActivity.class;
                    extra = payResponseBean.getEdu().getRedirect_url();
                } else {
                    cls = CourseDetailsActivity.class;
                    extra = payResponseBean.getEdu().getId();
                }
                Intent intent = new Intent(this, cls);
                intent.putExtra("EXTRA_STRING", extra);
                startActivity(intent);
                break;
            case R.id.pay_success_send:
                // A send_num of 0 means nothing has been sent in this flow yet; the back key, the
                // show button and f_right reset it to 0.
                if (application.send_num == 0) {
                    mSendDialog.show();
                } else {
                    SnackbarUtil.showShorCenter(action_bar, "已经发送过信息了哦~");
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back resets send_num and finishes without calling super; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            application.send_num = 0;
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startRun() {
        // Cancels any earlier timer first, so repeated calls never leave two auto-scrollers
        // running.
        stopRun();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the timer's own thread, so the page change is posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager != null) {
                            int index = viewPager.getCurrentItem();
                            viewPager.setCurrentItem(index + 1);
                        }
                    }
                });

            }
        };
        timer.schedule(timerTask, delayMillis, delayMillis);
    }

    private void stopRun() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Opens MainActivity, posts the string goOrderPage on the event bus, then finishes through the
     * finish override.
     */
    private void setGoMain() {
        startActivity(new Intent(this, MainActivity.class));
        EventBus.getDefault().post("goOrderPage");
        finish();
    }
}
