package com.android.yunhu.health.doctor.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.CycleViewPagerAdapter;
import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.BaseFragment;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.MeBean;
import com.android.yunhu.health.doctor.bean.MsgIndexBean;
import com.android.yunhu.health.doctor.bean.VersionStatusBean;
import com.android.yunhu.health.doctor.databinding.FragmentFourBinding;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.dialog.ShareSelectorDialog;
import com.android.yunhu.health.doctor.fragment.FragmentFive;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.ClinicInformationActivity;
import com.android.yunhu.health.doctor.ui.EnjoytoEquityActivity;
import com.android.yunhu.health.doctor.ui.MessageActivity;
import com.android.yunhu.health.doctor.ui.MyCouponsActivity;
import com.android.yunhu.health.doctor.ui.MyZingActivity;
import com.android.yunhu.health.doctor.ui.SettingActivity;
import com.android.yunhu.health.doctor.ui.TimeSettingActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.AccUtil;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.android.yunhu.health.doctor.wxapi.WXShareUtil;
import com.google.gson.Gson;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFourEvent extends BaseEvent implements PromptBoxDialog.PromptBoxDialogListener, ShareSelectorDialog.ShareSelectorDialogListener {

    private FragmentFourBinding fragmentFourBinding;
    private MeBean meBean;
    private PromptBoxDialog promptBoxDialog, promptBoxDialog1;
    private ShareSelectorDialog shareSelectorDialog;
    private FragmentFive mFragmentFive;
    private String shareContent;

    public FragmentFourEvent(BaseFragment fragment) {
        super(fragment);
        mFragmentFive = (FragmentFive) fragment;
        // The fragment must be a FragmentFive, since both the cast and its binding are used. Any
        // other BaseFragment throws ClassCastException here.
        fragmentFourBinding = ((FragmentFive) fragment).fragmentFourBinding;
        promptBoxDialog = new PromptBoxDialog(activity, "确定拨打业务员电话吗？");
        promptBoxDialog.setListener(this);
        promptBoxDialog1 = new PromptBoxDialog(activity, "确定拨打业务经理电话吗？");
        promptBoxDialog1.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                // ACTION_CALL places the call directly without the dialer, which needs the
                // CALL_PHONE permission. It is reached only through callPhone1's guard on
                // parent_s_account.
                activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + meBean.parent_s_account)));
            }

            @Override
            public void cancel() {

            }
        });
        shareSelectorDialog = new ShareSelectorDialog(activity);
        shareSelectorDialog.setListener(this);
        shareContent = activity.getString(R.string.me_health_desc);
        fragmentFourBinding.mainRightMessage.setOnClickListener(v -> goActivty(MessageActivity.class));
        unreadNumber();
        if (AccUtil.isAuSpec()) {
            fragmentFourBinding.ivMsg.setVisibility(View.GONE);
            fragmentFourBinding.msgRightPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Each resume refreshes the unread count, the account status and the profile. The three
     * responses arrive independently and each updates only its own views.
     */
    public void onResume() {
        unreadNumber();
        setView();
        APIManagerUtils.getInstance().getMe(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // meBean is only assigned on success, so the click handlers below check it for
                    // null before using its fields.
                    meBean = (MeBean) msg.obj;
                    initView();
                } else {
                    SnackbarUtil.showShorCenter(fragmentFourBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    private void unreadNumber() {
        // AuSpec accounts never query the message index. The constructor also hides the message
        // icon and dot for them.
        if (AccUtil.isAuSpec()) {
            return;
        }
        APIManagerUtils.getInstance().messageIndex(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    MsgIndexBean response = (MsgIndexBean) msg.obj;
                    try {
                        // The four unread counts arrive as strings. A missing or non-numeric value
                        // throws, the catch swallows it, and the red dot keeps its previous state.
                        int sum = Integer.parseInt(response.bind_unread_number) + Integer.parseInt(response.patient_unread_number) + Integer.parseInt(response.system_unread_number) + Integer.parseInt(response.expert_unread_number);
                        newMsgNotice(sum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    SnackbarUtil.showShorCenter(fragmentFourBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    public void newMsgNotice(int msg_index_number) {
        // INVISIBLE keeps the dot's space in the layout, so the header does not shift as messages
        // come and go.
        fragmentFourBinding.msgRightPoint.setVisibility(msg_index_number > 0 ? View.VISIBLE : View.INVISIBLE);

    }

    //点击在线客服
    public void oCkickOnlineService(View v) {
        goActivty(WebviewActivity.class, "https://support.clinic.example/client?k=YOUR_SERVICE_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_SERVICE_GROUP_ID");
    }

    private VersionStatusBean mStatusBean;
    private String version;
    private String doctor_name;
    private String hospitalId;

    private void setView() {

        APIManagerUtils.getInstance().versionStatus(new BaseHandler.MyHandler(activity) {

            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        mStatusBean = new Gson().fromJson(msg.obj.toString(), VersionStatusBean.class);
                        String s = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
                        // If LOGIN_INFO holds no valid JSON, this throws, the catch swallows it,
                        // and the badge and doctor name are left unchanged. The hospitalId used by
                        // sharing stays unset.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            version = jsonObject.optString("version");
                            doctor_name = jsonObject.optString("doctor_name");
                            hospitalId = jsonObject.optString("hospital_id");
                            //普通账号
                            if ("1".equals(version)) {

                                fragmentFourBinding.ivVipIdentify.setImageResource(R.drawable.icon_not_vip);
                                fragmentFourBinding.ivVipIdentify2.setImageResource(R.drawable.icon_normal_account);
                            } else {
                                if (mStatusBean.getVersion().equals("3")) {
                                    //试用账号，显示剩余天数
                                    fragmentFourBinding.ivVipIdentify.setImageResource(R.drawable.icon_not_vip);
                                    fragmentFourBinding.ivVipIdentify2.setVisibility(View.GONE);
                                    fragmentFourBinding.rlVipIdentify3.setVisibility(View.VISIBLE);
                                    fragmentFourBinding.ivVipIdentify3.setImageResource(R.drawable.icon_normal_accounts);
                                    fragmentFourBinding.tvDess.setText("试用账号，剩余" + mStatusBean.getSurplus_day() + "天");

                                } else {
                                    //vip账号
                                    fragmentFourBinding.ivVipIdentify.setImageResource(R.drawable.icon_vip);
                                    fragmentFourBinding.ivVipIdentify2.setImageResource(R.drawable.icon_pro_account);

                                }

                            }
                            fragmentFourBinding.tvDoctor.setText(doctor_name);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {
                        SnackbarUtil.showShorCenter(fragmentFourBinding.getRoot(), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private ArrayList<String> mBindMacBackList = new ArrayList<>();
    //绑定返回的请求码与结果码
    private static final int BINDING_ACTIVITY_RESULT = 0x198;

    private int topPreviousSelectedItem;
    private List<View> bannerImageiViewList;
    private ViewPager.OnPageChangeListener topPageChangeListener;

    private void initActivityLayout() {

        // With no ads the whole banner area is hidden, and no dots or pages are built.
        if (meBean.adBeanList.size() > 0) {
            fragmentFourBinding.fragmentFourVpRl.setVisibility(View.VISIBLE);

            //顶部轮播图页码
            fragmentFourBinding.fragmentFourVpTopLl.removeAllViews();
            topPreviousSelectedItem = 0;
            bannerImageiViewList = new ArrayList<>();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.rightMargin = 5;

            // Exactly two ads are expanded to four pages, A, B, A, B, while still getting only two
            // dots. Every other count is used as it stands.
            boolean isTwo = meBean.adBeanList.size() == 2 ? true : false;//判断是2的情况，自己复制几个

            int count = 0;
            if (isTwo) {
                count = 4;//2的拷贝成4个
            } else {
                count = meBean.adBeanList.size();
            }

            for (int i = 0; i < count; i++) {
                int position = 0;
                if (isTwo) {
                    position = i % 2;
                } else {
                    position = i;
                }

                RoundAngleImageView view = (RoundAngleImageView) LayoutInflater.from(activity).inflate(R.layout.fragment_four_vp_layout, null);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.loadImage(activity, meBean.adBeanList.get(position).body, view, R.drawable.icon_no_image2);
                // The ad index is copied into an effectively final local so the click listener can
                // capture it. For duplicated ads it points back to the original entry.
                int finalPosition = position;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only callbackType 1 opens a web page; other types do nothing on tap.
                        if (meBean.adBeanList.get(finalPosition).callbackType == 1) {
                            goActivty(WebviewActivity.class, meBean.adBeanList.get(finalPosition).callbackBody, meBean.adBeanList.get(finalPosition).callbackBody);
                        }
                    }
                });
                view.setRadius(activity, 10);
                bannerImageiViewList.add(view);
                if (isTwo) {
                    // Only even copies add a dot, so the dot count matches the real ad count
                    // (two), not the page count (four).
                    if (i % 2 == 0) {
                        ImageView imageView = new ImageView(activity);
                        imageView.setBackgroundResource(R.drawable.fragment_one_top_point);
                        imageView.setLayoutParams(params);
                        if (i == 0) {
                            imageView.setEnabled(true);
                        } else {
                            imageView.setEnabled(false);
                        }
                        fragmentFourBinding.fragmentFourVpTopLl.addView(imageView);
                    }
                } else {
                    //只有一个也要加进去，不然滑动的时候，索引对不上会bug哦
                    ImageView imageView = new ImageView(activity);
                    imageView.setBackgroundResource(R.drawable.fragment_one_top_point);
                    imageView.setLayoutParams(params);
                    if (i == 0) {
                        imageView.setEnabled(true);
                    } else {
                        imageView.setEnabled(false);
                    }
                    fragmentFourBinding.fragmentFourVpTopLl.addView(imageView);

                }


            }

            if (topPageChangeListener != null) {
                fragmentFourBinding.fragmentFourVpTop.removeOnPageChangeListener(topPageChangeListener);
            }
            topPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    int a = 0;
                    if (isTwo) {
                        // With two ads there are four pages but only two dots, so the page index
                        // is first reduced by the page count and then by two. For example, with
                        // four pages, position 5 gives 5 % 4 = 1, then 1 % 2 = 1, so the second
                        // dot is lit.
                        a = position % bannerImageiViewList.size() % 2;
                    } else {
                        // Here there is one dot per page, so the index reduced by the page count
                        // is already a dot index.
                        a = position % bannerImageiViewList.size();
                    }
                    // This starts at 0, matching the first dot, which is the only one enabled when
                    // the dots are built.
                    fragmentFourBinding.fragmentFourVpTopLl.getChildAt(topPreviousSelectedItem).setEnabled(false);
                    fragmentFourBinding.fragmentFourVpTopLl.getChildAt(a).setEnabled(true);
                    topPreviousSelectedItem = a;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            fragmentFourBinding.fragmentFourVpTop.addOnPageChangeListener(topPageChangeListener);
            //顶部轮播图
            CycleViewPagerAdapter adapter = new CycleViewPagerAdapter(bannerImageiViewList);
            fragmentFourBinding.fragmentFourVpTop.setAdapter(adapter);

        } else {

            fragmentFourBinding.fragmentFourVpRl.setVisibility(View.GONE);
        }

    }

    private void initView() {
        GlideUtil.loadImage(activity, meBean.doorHeadPhoto, fragmentFourBinding.fragmentFourIcon, R.drawable.icon_no_image);
        fragmentFourBinding.fragmentFourWallet.setText(meBean.total_amount);
        fragmentFourBinding.fragmentFourCouponsBag.setText(meBean.coupons_total);
        fragmentFourBinding.fragmentFourTitle.setText(meBean.realname);
        fragmentFourBinding.fragmentFourName.setText(meBean.sRealname);
        fragmentFourBinding.fragmentFourPhone.setText(meBean.sPhone);
        fragmentFourBinding.fragmentFourScore.setText(meBean.score);
        fragmentFourBinding.businessManagerName.setText(meBean.parent_s_realname);
        fragmentFourBinding.businessManagerPhone.setText(meBean.parent_s_account);

        boolean insuranceIsShow = true;

        // An empty URL hides both the entry and its divider, so users never see an entry that
        // would do nothing on click.
        if (TextUtils.isEmpty(meBean.insurance_url))
            insuranceIsShow = false;

        boolean showOrderCenter = true;
        if (TextUtils.isEmpty(meBean.order_center_url))
            showOrderCenter = false;

        fragmentFourBinding.fragmentFourInsuranceView.setVisibility(insuranceIsShow ? View.VISIBLE : View.GONE);
        fragmentFourBinding.fragmentFourInsuranceRl.setVisibility(insuranceIsShow ? View.VISIBLE : View.GONE);
        fragmentFourBinding.rlCenterOrder.setVisibility(showOrderCenter ? View.VISIBLE : View.GONE);
        fragmentFourBinding.lineCenterOrder.setVisibility(showOrderCenter ? View.VISIBLE : View.GONE);
        //顶部轮播图
        initActivityLayout();
    }

    /**
     * 弹出拨打业务员电话的确认框
     */
    public void callPhone(View view) {
        // The dialog is shown only with a loaded profile and a non-empty phone number. sure()
        // reads meBean.sPhone without a check and relies on this guard.
        if (meBean != null)
            if (!TextUtils.isEmpty(meBean.sPhone))
                promptBoxDialog.show();
    }

    public void callPhone1(View view) {
        if (meBean != null)
            if (!TextUtils.isEmpty(meBean.parent_s_account))
                promptBoxDialog1.show();
    }

    //诊所信息
    public void clinicInformation(View view) {
        goActivty(ClinicInformationActivity.class);
    }

    //我的优惠劵包
    public void myCoupons(View view) {
        goActivty(MyCouponsActivity.class);
    }

    //我的积分
    public void myPoints(View view) {
        if (meBean != null) {
            if (!TextUtils.isEmpty(meBean.score_mall_url)) {
                goActivty(WebviewActivity.class, meBean.score_mall_url);
            }
        }
    }

    //工作时段设置
    public void workingTimeSetting(View view) {
        goActivty(TimeSettingActivity.class);
    }

    //我的医患钱包
    public void myMoneyWallet(View view) {
        if (meBean != null) {
            if (!TextUtils.isEmpty(meBean.wallet_url)) {
                goActivty(WebviewActivity.class, meBean.wallet_url);
            }
        }
    }

    //我要充值
    public void iHaveTopUp(View view) {
        if (meBean != null) {
            if (!TextUtils.isEmpty(meBean.recharge_center_url)) {
                // PAY_SOURCE is set before the recharge page opens, so it is in place once that
                // page starts.
                application.PAY_SOURCE = 2;
                goActivty(WebviewActivity.class, meBean.recharge_center_url);
            }
        }
    }

    public void clickMyOrder(View view) {
        if (meBean != null) {
            if (!TextUtils.isEmpty(meBean.order_center_url)) {
                goActivty(WebviewActivity.class, meBean.order_center_url);
            }
        }
    }

    public void clickMyInsurance(View view) {
        if (meBean != null) {
            if (!TextUtils.isEmpty(meBean.insurance_url)) {
                goActivty(WebviewActivity.class, meBean.insurance_url);
            }
        }
    }

    public void shareMyClinic(View view) {
        shareSelectorDialog.show();
    }

    @Override
    public void sure() {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + meBean.sPhone)));
    }

    @Override
    public void cancel() {

    }

    //分享到微信
    @Override
    public void wechat() {
        if (meBean != null) {
            if (!TextUtils.isEmpty(meBean.realname) && !TextUtils.isEmpty(meBean.doorHeadPhoto)) {
                // Sharing needs both the clinic name and the head photo. hospitalId comes from
                // setView's parse of the stored login info.
                WXShareUtil.getInstance(activity).weixinShare("https://share.clinic.example/basictwo/Clinicsharing/share.html?hospital_id=" + hospitalId, meBean.realname, shareContent, meBean.doorHeadPhoto);
            }
        }
    }

    //分享到朋友圈
    @Override
    public void wechatCircle() {
        if (meBean != null) {
            if (!TextUtils.isEmpty(meBean.realname) && !TextUtils.isEmpty(meBean.doorHeadPhoto)) {
                WXShareUtil.getInstance(activity).weixinCircleShare("https://share.clinic.example/basictwo/Clinicsharing/share.html?hospital_id=" + hospitalId, meBean.realname, shareContent, meBean.doorHeadPhoto);
            }
        }
    }

    //点击设置
    public void toSetting(View view) {
        goActivty(SettingActivity.class);
    }

    //点击我的积赞
    public void clickZing(View view) {

        if (meBean != null) {
            if (!TextUtils.isEmpty(meBean.realname)) {
                goActivty(MyZingActivity.class, meBean.realname);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case BINDING_ACTIVITY_RESULT:
                // The result code must equal the request code constant, and the data must be
                // present. Only then is application.mMACInfo cleared and refilled with the
                // returned list, in order.
                if (resultCode == BINDING_ACTIVITY_RESULT && data != null) {
                    //获取绑定返回的MAC值
                    mBindMacBackList = data.getStringArrayListExtra("bind_mac_list");

                    application.mMACInfo.clear();
                    String total = "";
                    for (int i = 0; i < mBindMacBackList.size(); i++) {

                        application.mMACInfo.add(mBindMacBackList.get(i));

                        if (i != mBindMacBackList.size() - 1) {
                            total += mBindMacBackList.get(i) + "\n";
                        } else {
                            total += mBindMacBackList.get(i);
                        }
                    }
                }
                break;
        }
    }

    public void toEquity(View view) {
        goActivty(EnjoytoEquityActivity.class);
    }
}
