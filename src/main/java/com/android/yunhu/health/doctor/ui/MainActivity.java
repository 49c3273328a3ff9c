/*
 * Runs the main screen of the doctor app: a bottom tab bar built from a server-supplied tab list,
 * with one fragment per tab that is added once and afterwards hidden or shown. onCreate starts
 * several background requests (clinic types, pay rules, update check, gift package, tab list)
 * whose handlers store results on the application object or show dialogs and snackbars. EventBus
 * subscribers let other screens switch tabs, open web pages or update the workbench badge, so
 * registration in onCreate and unregistration in onDestroy must stay paired. It also starts the
 * OCR SDK and logs into the chat SDK, then loads chat data and marks selected conversations as
 * read.
 */
package com.android.yunhu.health.doctor.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.HomeTabBean;
import com.android.yunhu.health.doctor.bean.PushPatientBean;
import com.android.yunhu.health.doctor.bean.PushPatientReceiptBean;
import com.android.yunhu.health.doctor.bean.ReceivePackageBean;
import com.android.yunhu.health.doctor.bean.WorkBenchNumberChangeBean;
import com.android.yunhu.health.doctor.bean.ZDXUserInfoBan;
import com.android.yunhu.health.doctor.dialog.DialogUtils;
import com.android.yunhu.health.doctor.event.EnjoyEvent;
import com.android.yunhu.health.doctor.event.IndexEvent;
import com.android.yunhu.health.doctor.event.InspectionEvent;
import com.android.yunhu.health.doctor.event.InspectionEvent2;
import com.android.yunhu.health.doctor.event.InspectionEvent3;
import com.android.yunhu.health.doctor.event.MyInfoEvent;
import com.android.yunhu.health.doctor.fragment.FragmentFive;
import com.android.yunhu.health.doctor.fragment.FragmentOne;
import com.android.yunhu.health.doctor.fragment.FragmentTwo;
import com.android.yunhu.health.doctor.h5.H5Fragment;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.im.DemoHelper;
import com.android.yunhu.health.doctor.im.common.receiver.GlobalHXListener;
import com.android.yunhu.health.doctor.utils.UpdateUtils;
import com.android.yunhu.health.module.core.utils.SafeSpUtil;
import com.android.yunhu.health.module.core.utils.SelectorUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.jaeger.library.StatusBarUtil;
import com.solvavex.android.arch.lib.base.utils.KVUtil;
import com.umeng.analytics.MobclickAgent;
import com.yunhu.health.yhlibrary.Charset.StringUtils;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.LogUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;

public class MainActivity extends BaseActivity {

    /**
     * These tags name fragments in the FragmentManager and are also case labels in
     * checkFragmentWithTag, so they must stay final with literal initializers to remain
     * compile-time constants.
     */
    private final String oneFragmentTag = "oneFragmentTag";
    private final String twoFragmentTag = "twoFragmentTag";
    private final String h5FragmentTag = "h5FragmentTag";
    private final String fiveFragmentTag = "fiveFragmentTag";
    /**
     * Cached fragment references; they are null until first added, or until checkFragmentWithTag
     * re-adopts an instance the FragmentManager restored under the matching tag.
     */
    private Fragment oneFragment = null;
    private Fragment twoFragment = null;
    private H5Fragment h5Fragment = null;
    private Fragment fiveFragment = null;

    private YunhuYJ application;

    private TabLayout mTabLayout;
    /**
     * Position of the last tab whose content is on screen; it starts at 0 and is never set to 2,
     * because tab 2 opens a separate screen instead of a fragment.
     */
    private int lastSelectedPos;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    private long exitTime = 0;
    /**
     * Shared parser for the stored and fetched chat login JSON.
     */
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setBackgroundDrawable(null);
        application = (YunhuYJ) getApplication();
        // Registering before the requests below start means events posted while they run already
        // reach the subscribers.
        EventBus.getDefault().register(this);
        fullScreen();
        initTheme();
        initAccessTokenWithAkSk();
        getClinicType();
        getPayRule();
        getAppVersion();
        getActivityReceivePackage();
        // Only the stored value "1" marks a partner; a missing value falls back to "0", which
        // gives false.
        application.isPartner = "1".equals(SharePreferenceUtil.get(this, "SALESMAN_IS_PARTNER", "0"));
        unreadNumber();
        // Tabs appear only after this request returns, so mTabLayout stays null until then.
        getHomeTab();
        handleHXLogin();

    }

    private void initTheme() {
        // Reads the stored login info before the default skin theme is restored.
        SafeSpUtil.INSTANCE.getLoginInfo(this);
        SkinCompatManager.getInstance().restoreDefaultTheme();
    }

    private void fullScreen() {
        // From API 23 the status bar gets dark icons and a solid color; older versions only get a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColorNoTranslucent(this, 0);
        } else {
            StatusBarUtil.setTransparentForImageView(this, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sticky inspection events are cleared each time this screen returns, so a stale one is
        // not handed to the next subscriber that registers for it.
        InspectionEvent inspectionEvent = EventBus.getDefault().getStickyEvent(InspectionEvent.class);
        InspectionEvent3 inspectionEvent3 = EventBus.getDefault().getStickyEvent(InspectionEvent3.class);
        InspectionEvent2 inspectionEvent2 = EventBus.getDefault().getStickyEvent(InspectionEvent2.class);
        if (inspectionEvent != null) {
            EventBus.getDefault().removeStickyEvent(inspectionEvent);
        }
        if (inspectionEvent3 != null) {
            EventBus.getDefault().removeStickyEvent(inspectionEvent3);
        }
        if (inspectionEvent2 != null) {
            EventBus.getDefault().removeStickyEvent(inspectionEvent2);
        }

        unreadNumber();
    }
    /**
     * 线上活动领取礼包
     */
    private void getActivityReceivePackage() {
        APIManagerUtils.getInstance().getActivityReceivePackage(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what 0 means success, and obj is then the raw JSON string; any other what
                // carries an error text in obj.
                if (msg.what == 0) {
                    try {
                        Gson gson = new Gson();
                        final ReceivePackageBean receivePackageBean = gson.fromJson((String) msg.obj, ReceivePackageBean.class);
                        // A dialog is shown only for a parsed package with at least one gift; a
                        // null or empty gift list shows nothing.
                        if (receivePackageBean != null && receivePackageBean.getGift_list() != null && receivePackageBean.getGift_list().size() > 0) {
                            // Tapping the first dialog opens a second dialog for the same package.
                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DialogUtils.showGiftBagOpenDialog(MainActivity.this, receivePackageBean);
                                }
                            };
                            DialogUtils.showGiftBagDialog(MainActivity.this, receivePackageBean, onClickListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The error text is shown in a snackbar anchored to the first child of the
                    // content root.
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }



    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    private void initAccessTokenWithAkSk() {
        // Requests an OCR access token; success needs no action here, and failures are only
        // printed.
        OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * 初始化诊所类型
     */
    private void getClinicType() {
        APIManagerUtils.getInstance().getClinicType(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // On success obj is already a List, which is stored unchanged on the application
                // object for other screens.
                if (msg.what == 0) {
                    application.clinicTypeList = (List) msg.obj;
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    //获取支付规则
    private void getPayRule() {
        APIManagerUtils.getInstance().noSecretOption(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // Same pattern as getClinicType: the list is stored on the application, and
                    // failures show a snackbar.
                    application.PAY_RULE_LIST = (List) msg.obj;
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * 检查更新
     */
    private void getAppVersion() {
        // Passing false is forwarded to the update utility as its second argument.
        UpdateUtils.Companion.checkUpdate(this, false);
    }


    /**
     * 加载 tab 标签
     */
    private void inflateMainTabs(ArrayList<HomeTabBean.Bottom> data) {
        mTabLayout = findViewById(R.id.tabLayout);
        // Clears any tabs from an earlier call before the server list is added again.
        mTabLayout.removeAllTabs();

        initTabContent(data);

        // The listener keys on the tab's position in the bar, which follows the order of the
        // server list; for example, Index, Workbench, FastPharmaceuticalMall, InspectionOrder,
        // Home gives positions 0 to 4.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every switch first commits a transaction that hides all known fragments, then
                // the chosen one is added or shown in a second transaction.
                hideAllFragment();
                switch (tab.getPosition()) {
                    case 0:
                        showFragmentByIndex(0);
                        lastSelectedPos = 0;
                        break;
                    case 1:
                        showFragmentByIndex(1);
                        lastSelectedPos = 1;
                        break;
                    case 2:
                        // 跳转到快药
                        Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                        intent.putExtra("EXTRA_STRING", Constant.KY_MALL);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        try {
                            // Moves the selection back to the previously shown tab and shows its
                            // fragment again, so position 2 never stays selected; any exception
                            // here is swallowed.
                            mTabLayout.getTabAt(lastSelectedPos).select();
                            showFragmentByIndex(lastSelectedPos);
                        } catch (Exception ex) {
                        }
                        break;
                    case 3:
                        showFragmentByIndex(3);
                        lastSelectedPos = 3;
                        break;
                    case 4:
                        showFragmentByIndex(4);
                        lastSelectedPos = 4;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Shows the first fragment directly, since the first tab is selected as it is added,
        // before this listener exists.
        showFragmentByIndex(0);
    }

    private void initTabContent(ArrayList<HomeTabBean.Bottom> data) {
        // Each entry's nid picks its indicator layout; an unknown nid leaves cate at -1, so no
        // view is inflated and no tab is added for it.
        for (HomeTabBean.Bottom bean : data) {
            String nid = bean.getNid();
            String title = bean.getTitle();
            String icon = bean.getIcon();
            String selected_icon = bean.getSelected_icon();
            int cate = -1;
            // A null nid would make this string switch throw, and getHomeTab's catch then absorbs
            // it, so no listener is attached.
            switch (nid) {
                case "Index":
                    cate = 0;
                    break;
                case "Workbench":
                    cate = 1;
                    break;
                case "InspectionOrder":
                    cate = 3;
                    break;
                // InspectionBill uses the sixth indicator layout; the tab listener has no matching
                // fragment case beyond position 4.
                case "InspectionBill":
                    cate = 5;
                    break;
                case "FastPharmaceuticalMall":
                    cate = 2;
                    break;
                case "Home":
                    cate = 4;
                    break;
            }
            View view = null;
            switch (cate) {
                case 0:
                    view = View.inflate(this, R.layout.indicator_fragment_one, null);
                    break;
                case 1:
                    view = View.inflate(this, R.layout.indicator_fragment_two, null);
                    break;
                case 2:
                    view = View.inflate(this, R.layout.indicator_fragment_three, null);
                    break;
                case 3:
                    view = View.inflate(this, R.layout.indicator_fragment_four, null);
                    break;
                case 4:
                    view = View.inflate(this, R.layout.indicator_fragment_five, null);
                    break;
                case 5:
                    view = View.inflate(this,R.layout.indicator_fragment_six,null);
            }
            if (view != null) {
                initCommonTab(view, title, icon, selected_icon);
                // Tabs are appended in list order, so a tab's position depends on the entries
                // before it, not on cate.
                mTabLayout.addTab(mTabLayout.newTab().setCustomView(view));
            }
        }
    }

    private void unreadNumber() {
    }

    /**
     * Fills an indicator view with the title and gives its icon a selector built from the normal
     * and selected image URLs.
     */
    public void initCommonTab(View view, String text, String normalUrl,
                              String selectUrl) {
        TextView tvText = view.findViewById(R.id.indicator_tv);
        ImageView ivImg = view.findViewById(R.id.indicator_iv);
        tvText.setText(text);
        SelectorUtil.addSelectorFromNet(normalUrl, selectUrl, ivImg);
    }

    /**
     * On the first call for an index the fragment is created and added under its tag; afterwards
     * the existing instance is only shown, so its state is kept across tab switches.
     */
    private void showFragmentByIndex(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction tx = fragmentManager.beginTransaction();
        switch (index) {
            case 0:
                if (!checkFragmentWithTag(oneFragmentTag)) {
                    oneFragment = new FragmentOne();
                    tx.add(R.id.realtabcontent, oneFragment, oneFragmentTag);
                } else {
                    tx.show(oneFragment);
                }
                break;
            case 1:
                if (!checkFragmentWithTag(twoFragmentTag)) {
                    twoFragment = new FragmentTwo();
                    tx.add(R.id.realtabcontent, twoFragment, twoFragmentTag);
                } else {
                    tx.show(twoFragment);
                }
                break;
            // Index 2 adds nothing; an empty transaction is still committed.
            case 2:

                break;
            case 3:
                if (!checkFragmentWithTag(h5FragmentTag)) {
                    h5Fragment = new H5Fragment();
                    // The order-center H5 fragment receives its page address through the "url"
                    // argument.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Constant.ORDER_CENTER);
                    h5Fragment.setArguments(bundle);
                    tx.add(R.id.realtabcontent, h5Fragment, h5FragmentTag);
                } else {
                    tx.show(h5Fragment);
                }
                break;
            case 4:
                if (!checkFragmentWithTag(fiveFragmentTag)) {
                    fiveFragment = new FragmentFive();
                    tx.add(R.id.realtabcontent, fiveFragment, fiveFragmentTag);
                } else {
                    tx.show(fiveFragment);
                }
                break;
        }
        // Allowing state loss lets the commit run after the state is saved without throwing,
        // though the change may be lost if the activity is recreated.
        tx.commitAllowingStateLoss();
    }

    /**
     * Returns true when the fragment for the tag is already known, either cached in its field or
     * found in the FragmentManager, and caches the found instance; an unknown tag gives false.
     */
    private boolean checkFragmentWithTag(String tag) {
        int number = -1;
        // These numbers are internal slots only: fiveFragmentTag maps to 2 and h5FragmentTag to 3,
        // unlike their tab positions 4 and 3.
        switch (tag) {
            case oneFragmentTag:
                number = 0;
                break;
            case twoFragmentTag:
                number = 1;
                break;
            case fiveFragmentTag:
                number = 2;
                break;
            case h5FragmentTag:
                number = 3;
                break;
        }
        switch (number) {
            case 0:
                if (oneFragment != null) {
                    return true;
                } else if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
                    oneFragment = getSupportFragmentManager().findFragmentByTag(tag);
                    return true;
                }
                break;
            case 1:
                if (twoFragment != null) {
                    return true;
                } else if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
                    twoFragment = getSupportFragmentManager().findFragmentByTag(tag);
                    return true;
                }
                break;
            case 2:
                if (fiveFragment != null) {
                    return true;
                } else if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
                    fiveFragment = getSupportFragmentManager().findFragmentByTag(tag);
                    return true;
                }

                break;
            case 3:
                if (h5Fragment != null) {
                    return true;
                } else if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
                    h5Fragment = (H5Fragment) getSupportFragmentManager().findFragmentByTag(tag);
                    return true;
                }
                break;
        }
        return false;
    }

    private void hideAllFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction tx = fragmentManager.beginTransaction();
        // Fragments are re-adopted first so that those restored by the FragmentManager are hidden
        // too, not only ones created in this instance.
        checkFragmentWithTag(oneFragmentTag);
        checkFragmentWithTag(twoFragmentTag);
        checkFragmentWithTag(fiveFragmentTag);
        checkFragmentWithTag(h5FragmentTag);
        if (oneFragment != null) {
            tx.hide(oneFragment);
        }
        if (twoFragment != null) {
            tx.hide(twoFragment);
        }
        if (fiveFragment != null) {
            tx.hide(fiveFragment);
        }
        if (h5Fragment != null) {
            tx.hide(h5Fragment);
        }
        tx.commitAllowingStateLoss();
    }


    /**
     * 切换到首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndexEvent(IndexEvent event) {
        // The switch runs 100 ms later on the UI thread, and the tab is checked for null before it
        // is selected.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTabLayout != null) {
                    if (mTabLayout.getTabAt(0) != null) {
                        mTabLayout.getTabAt(0).select();
                        showFragmentByIndex(0);
                        // Callers in this file always pass true, so the bar is made visible.
                        toggleTabBar(true);
                    }
                }
            }
        }, 100);
    }

    /**
     * 检验报告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goPoctList(String type) {
        // EventBus delivers every posted String to both String subscribers, so each one acts only
        // on its own value.
        if (type.equals("goPoctList")) {
            // Nothing opens when no more-actions address has been stored.
            String moreUrl = KVUtil.INSTANCE.getString("poct_moreUrl", "");//更多操作
            if (!StringUtils.isEmpty(moreUrl)) {
                Intent intent = new Intent(MainActivity.this, FullScreenWebviewActivity.class);
                intent.putExtra("EXTRA_STRING", moreUrl);
                // The boolean extra is passed as true to the full-screen web page.
                intent.putExtra("EXTRA_BOOLEAN", true);
                startActivity(intent);
            }
        }
    }

    /**
     * 静享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnjoyEvent(EnjoyEvent event) {
        // Same delayed pattern as onIndexEvent, for tab position 1.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTabLayout != null) {
                    if (mTabLayout.getTabAt(1) != null) {
                        mTabLayout.getTabAt(1).select();
                        showFragmentByIndex(1);
                        toggleTabBar(true);
                    }
                }
            }
        }, 100);
    }


    /**
     * 我的订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goOrderPage(String type) {
        if (type.equals("goOrderPage")) {
            if (mTabLayout != null) {
                // Unlike the other tab events this runs at once, without a delay.
                if (mTabLayout.getTabAt(3) != null) {
                    mTabLayout.getTabAt(3).select();
                    showFragmentByIndex(3);
                    toggleTabBar(true);
                    // Setting the LiveData tells observers to refresh the order page.
                    Constant.LiveData.notifyRefOrder.setValue("");
                }
            }
        }
    }

    /**
     * 我的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInfoEvent(MyInfoEvent event) {
        // Same delayed pattern as onIndexEvent, for tab position 4.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTabLayout != null) {
                    if (mTabLayout.getTabAt(4) != null) {
                        mTabLayout.getTabAt(4).select();
                        showFragmentByIndex(4);
                        toggleTabBar(true);
                    }
                }
            }
        }, 100);
    }

    /**
     * 点击通知栏信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPatientMessage(final PushPatientBean pushPatientBean) {
        // Opens the notification's target address in a web page 100 ms after the event arrives.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                intent.putExtra("EXTRA_STRING", pushPatientBean.getUrl());
                startActivity(intent);
            }
        }, 100);
    }
    /**
     * 接收患者消息后刷新未读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiptPatientMessage(PushPatientReceiptBean pushPatientReceiptBean) {
         unreadNumber();
    }

    /**
     * 刷新数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchNumberChange(WorkBenchNumberChangeBean workBenchNumberChangeBean) {

        // The badge lives in the custom view of tab position 1, which is the second entry in the
        // server tab list.
        TabLayout.Tab tab = mTabLayout.getTabAt(1);
        View customView = tab.getCustomView();
        TextView number = customView.findViewById(R.id.tvUnreadCount);
        // The badge is shown only for a non-empty count other than "0"; for example, "3" shows 3,
        // while "0", empty or a null event hides it.
        if (workBenchNumberChangeBean != null && !TextUtils.isEmpty(workBenchNumberChangeBean.num) && !TextUtils.equals("0",workBenchNumberChangeBean.num)) {
            if (number != null) {
                number.setVisibility(View.VISIBLE);
                number.setText(workBenchNumberChangeBean.num);
            }
        } else {
            if (number != null) {
                // INVISIBLE rather than GONE keeps the badge's space in the indicator layout.
                number.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a TabHost tab spec whose indicator is inflated from the given layout.
     */
    private TabHost.TabSpec createTabSpec(TabHost tabHost, String tag, int resId) {
        View tabIndicator = getLayoutInflater().inflate(resId, null);
        TabHost.TabSpec spec = tabHost.newTabSpec(tag);
        spec.setIndicator(tabIndicator);
        return spec;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the H5 order page can step back in its own history, back goes there and the key
            // is consumed.
            if (h5Fragment != null && h5Fragment.canBack()) {
                h5Fragment.back();
                return true;
            }
            long currentTime = System.currentTimeMillis();
            // Two presses within 2000 ms exit: presses at 10000 and 11500 differ by 1500 and exit,
            // while a press at 12500 after 10000 differs by 2500 and only shows the hint again.
            if ((currentTime - exitTime) > 2000) {
                SnackbarUtil.showShorCenter(mTabLayout != null ? mTabLayout : ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), getString(R.string.app_break));
                exitTime = currentTime;
            } else {
                // Before exiting, the analytics profile is signed off and the OCR SDK is released,
                // then the activity finishes and the process is killed.
                MobclickAgent.onProfileSignOff();
                OCR.getInstance().release();
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            // For the back key, super.onKeyDown is never reached.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initTabsIcon() {

    }

    // 判断当前tabbar显示
    public void toggleTabBar(boolean visible) {
        // The bar is hidden only when hiding is requested while position 3 is the current tab;
        // every other call shows it.
        if ((lastSelectedPos == 3 && !visible)) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取首页底部tab
     */
    private void getHomeTab() {
        APIManagerUtils.getInstance().getHomeTab(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        Gson gson = new Gson();
                        // The bottom list from the response builds the tabs, and any parse or
                        // build error is only printed.
                        HomeTabBean homeTabBean = gson.fromJson((String) msg.obj, HomeTabBean.class);
                        ArrayList<HomeTabBean.Bottom> bottoms = homeTabBean.getBottom();
                        inflateMainTabs(bottoms);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
    //环信登录
    private void handleHXLogin() {
        // Stored clinic JSON holds the chat credentials and is written by loginZDX.
        String clinicInfoJsonStr = KVUtil.INSTANCE.getString(  "ZDX_CLINIC_INFO",  "");
        // The chat helper is initialised before any login check, even when no credentials are
        // stored.
        if (!DemoHelper.getInstance().isSDKInit) {
            DemoHelper.getInstance().init(YunhuYJ.getInstance());
        }
        // With no stored clinic info there is nothing to log in with, so chat login is skipped.
        if (TextUtils.isEmpty(clinicInfoJsonStr)) return;
        // An existing chat session only needs local data loaded; otherwise the stored JSON is
        // parsed and the credentials are used to log in.
        if (DemoHelper.getInstance().isLoggedIn()) {
            loadHXLocalData();
        } else {
            ZDXUserInfoBan zdxUserInfoBan = gson.fromJson(clinicInfoJsonStr, ZDXUserInfoBan.class);
            ZDXUserInfoBan.UserInfo userInfo = zdxUserInfoBan.getUserInfo();
            loginHX(userInfo.getImUsername(), userInfo.getImPass());
        }
    }
    private void loginZDX() {
        // Fetches chat credentials, then stores them under the keys handleHXLogin reads, so a
        // later start can log in without this request.
        APIManagerUtils.getInstance().loginZDXHX(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    String json = (String) msg.obj;
                    ZDXUserInfoBan zdxUserInfoBan = gson.fromJson(json, ZDXUserInfoBan.class);
                    if (zdxUserInfoBan != null) {
                        ZDXUserInfoBan.UserInfo userInfo = zdxUserInfoBan.getUserInfo();
                        // Username and password are saved joined by a comma, for example "doc1,pw"
                        // for doc1 and pw.
                        String imInfo = userInfo.getImUsername() + "," + userInfo.getImPass();
                        KVUtil.INSTANCE.put( "ZDX_USER_INFO",  imInfo);
                        KVUtil.INSTANCE.put("ZDX_TOKEN",   zdxUserInfoBan.getToken());
                        KVUtil.INSTANCE.put( "ZDX_CLINIC_INFO",  json);
                        loginHX(userInfo.getImUsername(), userInfo.getImPass());
                    }
                } else {
                    LogUtil.e("网络异常");
                }
            }
        });

    }
    private void loginHX(String username, String pass) {
        // The credentials are kept in the helper's model before the login call.
        DemoHelper.getInstance().getModel().setCurrentUserName(username);
        DemoHelper.getInstance().getModel().setCurrentUserPwd(pass);
        EMClient.getInstance().login(username, pass, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Auto login is turned on only after a successful login, followed by loading local
                // chat data.
                DemoHelper.getInstance().setAutoLogin(true);
                loadHXLocalData();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // A failed login is only logged, and nothing is retried.
                LogUtil.d("main", "登录聊天服务器失败！");
            }
        });
    }

    private void loadHXLocalData() {
        // Groups and conversations are loaded before the global message listener is attached and
        // before the unread filter reads the conversation map.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().chatManager().addMessageListener(GlobalHXListener.getInstance());

        //过滤系统会话内未读数据
        filterSysUnReadData();
    }

    /**
     * Marks as read every conversation whose key contains "admin", and every conversation whose
     * last message's ext has an orderId without "QUICK"; for example, "A100" is marked read, while
     * "QUICK100" keeps its unread count.
     */
    private void filterSysUnReadData() {
        Map<String, EMConversation> allConversations = DemoHelper.getInstance().getChatManager().getAllConversations();
        for (Map.Entry<String, EMConversation> entry : allConversations.entrySet()) {
            EMConversation conversation = entry.getValue();
            String tempUsername = entry.getKey();
            if (tempUsername.contains("admin")) {
                conversation.markAllMessagesAsRead();
            }
            // Conversations with no last message have no ext to inspect and are skipped, although
            // an admin one is already marked read above.
            if (conversation.getLastMessage() == null) {
                continue;
            }
            Map<String, Object> ext = conversation.getLastMessage().ext();
            if (ext.containsKey("orderId") && !((String) ext.get("orderId")).contains("QUICK")) { //非 QUICK 订单的会话标记为已读
                conversation.markAllMessagesAsRead();
            }
        }
    }

}
