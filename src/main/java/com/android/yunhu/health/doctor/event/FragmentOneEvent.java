/*
 * Builds the home screen from a server-defined module list and a content bundle, caching both on
 * disk and rebuilding a vertical stack of sections from them. The constructor shows any cached
 * copy through readCache. The location callback reveiveLocation then fetches the module list and
 * getHomeData fetches the content, and each success ends in initView, which clears the container
 * and calls one builder per module mark in list order. The builders share mIndexBean, the reused
 * inflated views and the binding fields. startRun and stopRun drive a Timer that advances the top
 * banner, onScroll restyles the title bar, and onResume handles any pending scan result.
 */
package com.android.yunhu.health.doctor.event;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import cc.fussen.cache.Cache;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.CycleViewPagerAdapter;
import com.android.yunhu.health.doctor.adapter.Double12ActivityLimitTimeDiscountAdapter;
import com.android.yunhu.health.doctor.adapter.ExamineAdapter;
import com.android.yunhu.health.doctor.adapter.ExamineServiceAdapter;
import com.android.yunhu.health.doctor.adapter.GeneSurveyAdapter;
import com.android.yunhu.health.doctor.adapter.HomeGridViewAdapter;
import com.android.yunhu.health.doctor.adapter.JFSCLargeAdapter;
import com.android.yunhu.health.doctor.adapter.JytjAdapter;
import com.android.yunhu.health.doctor.adapter.NewsHomeAdapter;
import com.android.yunhu.health.doctor.adapter.POCTHomeAdapter;
import com.android.yunhu.health.doctor.adapter.RecommendedContentAdapter;
import com.android.yunhu.health.doctor.adapter.RecommendedTopAdapter;
import com.android.yunhu.health.doctor.adapter.ZyjyAdapter;
import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.BaseFragment;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.ConfigBean;
import com.android.yunhu.health.doctor.bean.HomeModuleBean;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.bean.MessageBean;
import com.android.yunhu.health.doctor.bean.MsgIndexBean;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.SeriesBean;
import com.android.yunhu.health.doctor.bean.ThemeBean;
import com.android.yunhu.health.doctor.bean.VerificationDetailBean;
import com.android.yunhu.health.doctor.databinding.Double12ActivityLayoutFragmentOneBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneActivityLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneJfscLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneJytitleLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneJytjLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneKyscLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneNewsLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOnePoctLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneRecommendedLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneTckjLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneTopLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneZjzcLayoutBinding;
import com.android.yunhu.health.doctor.databinding.FragmentOneZyjyLayoutBinding;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.dialog.NewbornZoneDialog;
import com.android.yunhu.health.doctor.fragment.FragmentOne;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.http.HttpRequestManager;
import com.android.yunhu.health.doctor.http.HttpRequestUtil;
import com.android.yunhu.health.doctor.listener.MyOnScrollListener;
import com.android.yunhu.health.doctor.ui.AddcaselibraryActivity;
import com.android.yunhu.health.doctor.ui.ClinicServiceActivity;
import com.android.yunhu.health.doctor.ui.DrugmanageActivity;
import com.android.yunhu.health.doctor.ui.EcgDatabaseActivity;
import com.android.yunhu.health.doctor.ui.FastChargingActivity;
import com.android.yunhu.health.doctor.ui.FullScreenWebviewActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.MarketingManage.MarketingManageActivity;
import com.android.yunhu.health.doctor.ui.MessageActivity;
import com.android.yunhu.health.doctor.ui.MyCouponsActivity;
import com.android.yunhu.health.doctor.ui.MyMipcaActivityCapture;
import com.android.yunhu.health.doctor.ui.OrderDetailActivity;
import com.android.yunhu.health.doctor.ui.PatientManageActivity2;
import com.android.yunhu.health.doctor.ui.PayActivity;
import com.android.yunhu.health.doctor.ui.PcLoginActivity;
import com.android.yunhu.health.doctor.ui.QuickBuyActivity;
import com.android.yunhu.health.doctor.ui.ReservationRecordActivity;
import com.android.yunhu.health.doctor.ui.ReserveRecordActivity;
import com.android.yunhu.health.doctor.ui.SelectProjectActivity;
import com.android.yunhu.health.doctor.ui.UsersOfOrdersActivity;
import com.android.yunhu.health.doctor.ui.VeriInfoConfirmActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.ui.expertSupport.HomeActivity;
import com.android.yunhu.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.android.yunhu.health.doctor.utils.AccUtil;
import com.android.yunhu.health.doctor.utils.BaiDuLocation;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.android.yunhu.health.doctor.utils.StatusBarUtil;
import com.android.yunhu.health.doctor.widget.MyRecyclerView;
import com.android.yunhu.health.doctor.widget.sectionholder.ClinicServiceHolder;
import com.android.yunhu.health.doctor.widget.sectionholder.MKyServiceHolder;
import com.android.yunhu.health.lib.utils.NumberUtils;
import com.android.yunhu.health.lib.utils.toast.ToastUtil;
import com.android.yunhu.health.module.core.constant.RouterConstant;
import com.android.yunhu.health.module.core.bean.LoginInfoBean;
import com.android.yunhu.health.module.core.utils.RouterUtil;
import com.android.yunhu.health.module.core.utils.SafeSpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvavex.android.arch.lib.base.utils.KVUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.yunhu.health.yhlibrary.Encrypt.Base64;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.DensityUtil;
import com.yunhu.health.yhlibrary.utils.LogUtil;
import com.yunhu.health.yhlibrary.utils.ScreenUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;
import com.yunhu.health.yhlibrary.widget.CircleImageView;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event handler attached to the home fragment. Through the interfaces it implements it also
 * receives location fixes and scroll offsets. It works on the fragment's FragmentOneBinding, which
 * must already be inflated when this object is constructed.
 */
public class FragmentOneEvent extends BaseEvent implements AdapterView.OnItemClickListener, BaiDuLocation.BaiDuLocationListener, MyOnScrollListener {
    /**
     * Cache key for the last downloaded IndexBean. readCache needs both this entry and the
     * HOME_MODULE_LIST entry before it draws anything.
     */
    private String INDEX_BEAN = "INDEX_BEAN";
    /**
     * Cache key for the module list. The marks in that list decide which sections initView builds
     * and in what order.
     */
    private String HOME_MODULE_LIST = "HOME_MODULE_LIST";
    /**
     * Root binding taken from the fragment. Its fragmentOneNewLayout is the container every
     * section is added to, and its title-bar views are restyled on scroll.
     */
    private FragmentOneBinding fragmentOneBinding;
    private FragmentOneTopLayoutBinding fragmentOneTopLayoutBinding;
    private FragmentOneActivityLayoutBinding mFragmentOneActivityLayoutBinding;
    private FragmentOneKyscLayoutBinding mFragmentOneKyscLayoutBinding;
    private FragmentOneNewsLayoutBinding mFragmentOneNewsLayoutBinding;
    private FragmentOnePoctLayoutBinding mFragmentOnePOCTLayoutBinding;

    /**
     * The section bindings are bound again on every build, so each one points at the view from the
     * most recent initView pass.
     */
    private FragmentOneJfscLayoutBinding mFragmentOneJfscLayoutBinding;
    private FragmentOneJytitleLayoutBinding mFragmentOneJytitleLayoutBinding;
    private FragmentOneRecommendedLayoutBinding mFragmentOneRecommendedLayoutBinding;
    private Double12ActivityLayoutFragmentOneBinding double12ActivityLayoutFragmentOneBinding;
    private FragmentOneTckjLayoutBinding mFragmentOneTckjLayoutBinding;
    private FragmentOneZyjyLayoutBinding mFragmentOneZyjyLayoutBinding;
    private FragmentOneJytjLayoutBinding mFragmentOneJytjLayoutBinding;
    private FragmentOneZjzcLayoutBinding mFragmentOneZjzcLayoutBinding;
    /**
     * 顶部轮播
     */
    private List<View> topBalanceImageiViewList;
    /**
     * 活动轮播
     */
    private List<View> bannerImageiViewList;
    /**
     * The Timer and its task are created again on every startRun and set to null by stopRun, so at
     * most one banner ticker runs at a time.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Tick period of the banner Timer in milliseconds. Combined with the modulo-6 check in
     * startRun, the banner moves every 6 × 500 = 3000 ms.
     */
    private int delayMillis = 500;

    /**
     * Tick counter shared across restarts and never reset. After stopRun and startRun, the next
     * page change comes when the counter next reaches a multiple of 6.
     */
    private int times = 1;
    /**
     * Index of the dot that is currently enabled under the top banner. onPageSelected disables
     * this child before enabling the new one, so it is reset to 0 whenever the dots are rebuilt.
     */
    private int topBalanceSelectedItem;
    /**
     * The same dot bookkeeping, used by the activity banner section.
     */
    private int topPreviousSelectedItem;
    /**
     * Inflated section views are kept across rebuilds. The first build inflates each view, and
     * later builds add the same view again after initView has removed it from the container. For
     * that reason each cached view can be added only once per pass.
     */
    private View fragmentOneTopLayout;
    private View fragmentOneActivityLayout;
    private View fragmentOneElevenActivityLayout;
    private View fragmentOneNewsLayout;
    private View fragmentOneRecommendedLayout;
    private View fragmentOneJfscLayout;
    private View fragmentOnePOCTLayout;
    private View fragmentOneZyjyLayout;
    private View fragmentOneJytjLayout;
    private View fragmentOneTckjLayout;
    private View fragmentOneZjzcLayout;
    /**
     * Content bundle from the server or from the cache. It stays null until one of them succeeds,
     * and onResume triggers a refresh while it is null.
     */
    private IndexBean mIndexBean;
    /**
     * Location helper registered in the constructor. Its fix starts the network load.
     * reveiveLocation stops it after each fix and onDestroy unregisters it.
     */
    private BaiDuLocation baiDuLocation;
    private LayoutInflater mInflater;
    /**
     * Module list whose getMark values select the section builders. Its order is the order in
     * which the sections appear on screen.
     */
    private List<HomeModuleBean> mHomeModuleBeanList;
    /**
     * Set once the inspection heading has been added in the current initView pass, so several
     * inspection blocks share one heading. initView clears it at the start of each pass.
     */
    private boolean flag = false;
    /**
     * Tells the next banner build to start the Timer. The constructor and onRefresh set it, and
     * whichever banner section is built first clears it.
     */
    private boolean isLoadding;
    /**
     * Latest coordinates stored as strings. They are empty until the first fix, and onRefresh can
     * reload only when both are set.
     */
    private String lat;
    private String lng;
    /**
     * Progress dialog shown while a coupon verification request runs. The response handler
     * dismisses it.
     */
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Account version read from the saved login info in onResume. "1" selects the basic web path
     * and ReservationRecordActivity; any other value selects the professional path and
     * ReserveRecordActivity.
     */
    private String version;
    /**
     * Base web address for the news pages. onResume builds it from the server root plus a
     * version-specific path, so it stays null until onResume has parsed the login info.
     */
    private String url;
    /**
     * These fields hold the mini-program detail response. checkProgramStatus fills them and
     * forwards them as Intent extras to MiniProgramActivity.
     */
    private int partake_activity;
    private String expiration_date;
    private int can_renew;
    private int status;
    private String qrcode_url;
    /**
     * Parsed config_item array from the same response. When a response has no such array, the list
     * from an earlier response, or null, is forwarded instead.
     */
    private List<ConfigBean> mConfigBeanList;
    private String fee_explain;
    private int is_free;
    private String see_qrcode_url;
    /**
     * Hospital id taken from the login info. clickModeEvent uses it to build the signed
     * return-bill address.
     */
    private String org_2;
    /**
     * Title-bar opacity in the Double12 style: the scroll offset divided by actionBarHeight.
     */
    private float alpha;
    /**
     * Declared height of the title bar, read in initTopLayout. Both the Double12 alpha in onScroll
     * and the background offsets in initBottomView depend on it.
     */
    private int actionBarHeight;


    /**
     * Wires the screen in a fixed order: EventBus registration, location request, refresh listener
     * and title-bar click handlers. It then renders from the cache and requests the unread count.
     */
    public FragmentOneEvent(BaseFragment fragment) {
        super(fragment);
        // onMainmsgEvent is a sticky subscriber. Registering here therefore delivers at once any
        // MessageBean already posted as sticky, which plays the notification sound and reloads the
        // unread count.
        EventBus.getDefault().register(this);
        // This cast requires the fragment to be a FragmentOne whose binding already exists;
        // otherwise construction fails here.
        fragmentOneBinding = ((FragmentOne) fragment).fragmentOneBinding;
        // The location fix arrives asynchronously. reveiveLocation runs when it does and starts
        // the network load, so nothing is fetched from the server before the first fix.
        baiDuLocation = new BaiDuLocation(activity);
        baiDuLocation.baiduLocation(this);
        // Pull-to-refresh calls the private onRefresh, which reuses the last known coordinates
        // instead of asking for a new fix.
        fragmentOneBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                FragmentOneEvent.this.onRefresh();
            }
        });
        mInflater = LayoutInflater.from(activity);
        loadingProgressDialog = new LoadingProgressDialog(activity);
        // For accounts where AccUtil.isAuSpec() is true, the message entry is hidden (INVISIBLE
        // keeps its space). unreadNumber also returns early for them, so the red point never turns
        // on.
        if (AccUtil.isAuSpec()) {
            fragmentOneBinding.mainRightMessage.setVisibility(View.INVISIBLE);
            fragmentOneBinding.mainRightPoint.setVisibility(View.GONE);
        }
        // Each title-bar button first logs an analytics event through homeEvent and then opens its
        // screen.
        fragmentOneBinding.mainRightMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                homeEvent("消息");
                goActivty(MessageActivity.class);
            }
        });
        fragmentOneBinding.mainHomeScan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                homeEvent("扫一扫");
                goActivty(MyMipcaActivityCapture.class);
            }
        });
        fragmentOneBinding.mainRightOnlineService.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                homeEvent("在线客服");
                goActivty(WebviewActivity.class, "https://clinic-demo.qiyukf.com/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_QIYU_GROUP_ID");
            }
        });
        fragmentOneBinding.mainHomeSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                homeEvent("搜索");
                goActivty(WebviewActivity.class, Constant.HOME_SEARCH);
            }
        });
        // isLoadding is set before readCache, so a render from the cache already starts the banner
        // Timer.
        isLoadding = true;
        // Draws the previous session's content immediately. The network result later replaces it
        // through initView.
        readCache();
        unreadNumber();
    }

    /**
     * Restores the module list and the content bundle from disk and renders only when both load;
     * if either is missing, nothing is drawn. The network handlers also call this method after a
     * failed request, to fall back to the last saved copy.
     */
    private void readCache() {
        //为了做本地缓存
        mHomeModuleBeanList = Cache.with(activity).path(getCacheDir(activity)).getCacheList(HOME_MODULE_LIST, HomeModuleBean.class);
        if (mHomeModuleBeanList != null) {
            mIndexBean = Cache.with(activity).path(getCacheDir(activity)).getCache(INDEX_BEAN, IndexBean.class);
            if (mIndexBean != null) {
                // The Double12 style is switched on only by the presence of a sub_banner in the
                // bundle. The flag is kept on the application object, where the section builders
                // and onScroll read it.
                application.isDouble12Activity = mIndexBean.getSub_banner() != null;
                initView();
            }
        }
    }


    /**
     * Removes the icons named 快捷接诊 and 医教平台 from the bundle's icon list in place. Matches are
     * collected first and removed with removeAll afterwards, so the list is not changed while it
     * is being iterated.
     */
    private void filterData() {
        List<IndexBean.IconBean> list = mIndexBean.getIcon();
        List<IndexBean.IconBean> removeList = new ArrayList<>();
        for (IndexBean.IconBean icon : list) {
            if (icon.getName().equals("快捷接诊") || icon.getName().equals("医教平台")) {
                removeList.add(icon);
            }
        }
        list.removeAll(removeList);
    }

    /**
     * Builds the top section, used for the "icon" mark. In order it applies the optional icon
     * filtering, the scroll listener and the tab icons, then builds the banner carousel with its
     * dots, the four-column icon grid and the news ticker.
     */
    private void initTopLayout() {
        if (AccUtil.isAuSpec()) {
            filterData();
        }

        // Read from the layout params rather than measured, so this is the height declared for
        // llTop. It must be set before onScroll and initBottomView use it.
        actionBarHeight = fragmentOneBinding.llTop.getLayoutParams().height;
        // 得到actionbar的高度
        fragmentOneBinding.fragmentOneSv.setOnScrollListener(this);
        boolean temp = application.isDouble12Activity;
        initPageStyle();
        if (fragmentOneTopLayout == null) {
            fragmentOneTopLayout = mInflater.inflate(R.layout.fragment_one_top_layout, null);
        }
        // The top view may be a reused one. initView has already removed it from the container, so
        // adding it again does not fail.
        fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneTopLayout);
        fragmentOneTopLayoutBinding = DataBindingUtil.bind(fragmentOneTopLayout);
        // The carousel is built only for a non-empty top_banner list; otherwise the banner block
        // is hidden.
        if (mIndexBean != null && mIndexBean.getTop_banner() != null && mIndexBean.getTop_banner().size() > 0) {
            fragmentOneTopLayoutBinding.fragmentOneTopLl.removeAllViews();
            topBalanceSelectedItem = 0;
            topBalanceImageiViewList = new ArrayList<>();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            // With exactly two banners the pager gets four pages, built from indexes 0, 1, 0, 1,
            // but dots are added only for even i, so two dots show. Any other count gets one page
            // and one dot per banner.
            boolean isTwo = mIndexBean.getTop_banner().size() == 2 ? true : false;
            int size = isTwo ? 4 : mIndexBean.getTop_banner().size();
            int index = 0;
            for (int i = 0; i < size; i++) {
                if (isTwo) {
                    index = i % 2;
                } else {
                    index = i;
                }
                View topBalanceView = mInflater.inflate(R.layout.fragment_one_vp_layout, null);
                RoundAngleImageView cycleImage = topBalanceView
                        .findViewById(R.id.fragment_one_vp_layout_iv);
                cycleImage.setScaleType(ScaleType.FIT_XY);
                GlideUtil.loadImage(activity, mIndexBean.getTop_banner().get(index).getResource_url(), cycleImage, R.drawable.icon_no_image2);
                // finalIndex captures the banner index, so a duplicated page opens the same banner
                // as its original.
                int finalIndex = index;
                cycleImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // order_source is a field on a shared singleton. A banner click sets it to
                        // 2 before opening the page.
                        YunhuYJ.getInstance().order_source = 2;
                        homeEvent("balance", "balance", mIndexBean.getTop_banner().get(finalIndex).getCallback_body());
                        pageViewRecord("1", mIndexBean.getTop_banner().get(finalIndex).getId());
                        goActivty(WebviewActivity.class, mIndexBean.getTop_banner().get(finalIndex).getCallback_body());
                    }
                });
                topBalanceImageiViewList.add(topBalanceView);
                if (isTwo) {
                    if (i % 2 != 0) {
                        continue;
                    }
                }
                // 小圆点
                ImageView view = new ImageView(activity);
                view.setBackgroundResource(R.drawable.fragment_one_top_point);
                view.setLayoutParams(layoutParams);
                // Only the first dot starts enabled, which matches topBalanceSelectedItem being
                // reset to 0 above.
                if (i == 0) {
                    view.setEnabled(true);
                } else {
                    view.setEnabled(false);
                }
                fragmentOneTopLayoutBinding.fragmentOneTopLl.addView(view);
            }
            // The large start index is requested only while the pager reports item 0, so a rebuild
            // leaves a pager that has already moved where it is.
            if (fragmentOneTopLayoutBinding.fragmentOneTopVp.getCurrentItem() == 0) {
                fragmentOneTopLayoutBinding.fragmentOneTopVp.setCurrentItem(1073741823);
            }
            // Old listeners are cleared because the same pager survives rebuilds; otherwise every
            // rebuild would add one more listener.
            fragmentOneTopLayoutBinding.fragmentOneTopVp.clearOnPageChangeListeners();
            fragmentOneTopLayoutBinding.fragmentOneTopVp
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            try {
                                // Maps a page position to a dot: position modulo the page count,
                                // then modulo 2 when the banners were doubled. With two banners,
                                // position 7 gives 7 % 4 = 3 and then 3 % 2 = 1, so the second dot
                                // lights.
                                int item = position % topBalanceImageiViewList.size();
                                if (isTwo) {
                                    item = item % 2;
                                }

                                // The previous dot is switched off before the new one is switched
                                // on. The surrounding catch swallows any failure, such as a
                                // missing child.
                                fragmentOneTopLayoutBinding.fragmentOneTopLl
                                        .getChildAt(topBalanceSelectedItem).setEnabled(false);
                                fragmentOneTopLayoutBinding.fragmentOneTopLl.getChildAt(item).setEnabled(true);
                                topBalanceSelectedItem = item;
                            } catch (Exception e) {

                            }

                        }
                    });
            // A fresh page list is handed to a new adapter on every build, after the listener and
            // start index have been set.
            fragmentOneTopLayoutBinding.fragmentOneTopVp.setAdapter(new CycleViewPagerAdapter(topBalanceImageiViewList));
            // Only the first banner section built after a load starts the Timer. Clearing the flag
            // here keeps the activity banner from restarting it.
            if (isLoadding) {
                isLoadding = false;
                startRun();
            }
        } else {
            // Hidden rather than removed, so the icon grid and news ticker below still appear.
            fragmentOneTopLayoutBinding.fragmentOneTopRl.setVisibility(View.GONE);
        }
        if (mIndexBean.getIcon() != null && mIndexBean.getIcon().size() > 0) {
            HomeGridViewAdapter gridViewAdapter = new HomeGridViewAdapter(activity, mIndexBean.getIcon(), application.isDouble12Activity);
            // Icons are laid out four per row, and taps are routed by position to clickModeEvent.
            fragmentOneTopLayoutBinding.fragmentOneTopRv.setLayoutManager(new GridLayoutManager(activity, 4));
            fragmentOneTopLayoutBinding.fragmentOneTopRv.setAdapter(gridViewAdapter);
            gridViewAdapter.setOnitemClickLintener(new HomeGridViewAdapter.OnitemClick() {
                @Override
                public void onItemClick(int position, View iv) {
                    clickModeEvent(position, iv);
                }
            });
        } else {
            fragmentOneTopLayoutBinding.fragmentOneTopRv.setVisibility(View.GONE);
        }
        // The ticker is set up only when the bundle carries a news_roll.
        IndexBean.NewsRoll newsRoll = mIndexBean.getNews_roll();
        if (newsRoll != null) {
            initTopConsult(newsRoll);
        }

    }

    /**
     * Fills the top ticker. It loads the optional background image, then adds one single-line
     * TextView per news item to a flipper that animates upward. Tapping the flipper opens the
     * detail page of the item currently shown.
     */
    private void initTopConsult(IndexBean.NewsRoll newsRoll) {
        // The background image is applied only when background_images exists and has a non-empty
        // top_sidebar_image.
        String top_sidebar_image = mIndexBean.getBackground_images() != null ? mIndexBean.getBackground_images().getTop_sidebar_image() : null;
        if (!TextUtils.isEmpty(top_sidebar_image)) {
            GlideUtil.loadImage(activity, top_sidebar_image, fragmentOneBinding.llTopBg, R.drawable.icon_no_image);
        }

        ArrayList<IndexBean.NewsRoll.Data> dataList = newsRoll.getData();
        // With no items the ticker row is hidden and no click handlers are attached.
        if (dataList.size() == 0) {
            fragmentOneTopLayoutBinding.llTopNews.setVisibility(View.GONE);
            return;
        }
        GlideUtil.loadImage(activity, newsRoll.getLeft_icon(), fragmentOneTopLayoutBinding.ivLeft, R.drawable.icon_no_image2);
        GlideUtil.loadImage(activity, newsRoll.getRight_icon(), fragmentOneTopLayoutBinding.ivRight, R.drawable.icon_no_image2);
        fragmentOneTopLayoutBinding.tvTitle.setText(newsRoll.getTitle() + ":");
        // Old entries are removed first because the top view is reused between builds.
        fragmentOneTopLayoutBinding.viewfli.removeAllViews();
        for (IndexBean.NewsRoll.Data data : dataList) {
            TextView textView = new TextView(activity);
            textView.setLines(1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(data.getTitle());
            fragmentOneTopLayoutBinding.viewfli.addView(textView);
        }
        fragmentOneTopLayoutBinding.viewfli.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
        fragmentOneTopLayoutBinding.viewfli.setInAnimation(activity, R.anim.push_up_in);
        fragmentOneTopLayoutBinding.viewfli.setOutAnimation(activity, R.anim.push_up_out);
        fragmentOneTopLayoutBinding.viewfli.startFlipping();
        fragmentOneTopLayoutBinding.viewfli.setOnClickListener(v -> {
            // The displayed child index matches dataList, because the TextViews were added in list
            // order.
            int pos = fragmentOneTopLayoutBinding.viewfli.getDisplayedChild();
            Intent intent = new Intent(activity, WebviewActivity.class);
            // The detail address is url + "discover/detail.html?id=" + item id. It depends on url
            // having been set in onResume, and both extras carry the same address.
            intent.putExtra("EXTRA_STRING", url + "discover/detail.html?id=" + dataList.get(pos).getId());
            intent.putExtra("EXTRA_STRING2", url + "discover/detail.html?id=" + dataList.get(pos).getId());
            activity.startActivity(intent);
        });
        // The right-hand icon opens the news list page and logs the tap as 信息咨询 / 更多.
        fragmentOneTopLayoutBinding.ivRight.setOnClickListener(v -> {
            String route = url + "discover/list.html";
            homeEvent("信息咨询", "更多", route);
            goActivty(WebviewActivity.class, route);
        });
    }


    /**
     * Handles a tap on a grid icon. It logs the tap, then either opens a web page (redirect type
     * "1") or picks a native screen by the icon's nid. For non-web icons, an unknown nid does
     * nothing.
     */
    private void clickModeEvent(int position, View iv) {
        if (mIndexBean.getIcon() != null) {
            if (mIndexBean.getIcon().get(position) != null) {
                if (mIndexBean.getIcon().get(position) != null) {
                    IndexBean.IconBean iconBean = mIndexBean.getIcon().get(position);
                    // Integer.valueOf throws for a non-numeric redirect_type, before any
                    // navigation happens.
                    homeEvent(iconBean.getNid(), iconBean.getNid(), Integer.valueOf(iconBean.getRedirect_type()), iconBean.getRedirect_url());
                    if ("1".equals(iconBean.getRedirect_type())) {
                        // HospitalSmallProcedure first asks the server for the program status and
                        // opens MiniProgramActivity from the reply.
                        if ("HospitalSmallProcedure".equals(iconBean.getNid())) {
                            checkProgramStatus(iv, iconBean.getRedirect_url());
                        } else if ("PaymentReturnBill".equals(iconBean.getNid())) {
                            // The return-bill address is signed. The key is htmlRequestKey of the
                            // current time in milliseconds concatenated with org_2, and the path
                            // reads url/account/{org_2}/time/{time}/key/{key}.
                            long time = System.currentTimeMillis();
                            String url = iconBean.getRedirect_url();
                            String org_2 = this.org_2;
                            String values = HttpRequestUtil.htmlRequestKey(time + this.org_2);
                            goActivty(WebviewActivity.class, url + "/account/" + org_2 + "/time/" + time + "/key/" + values);
                        } else {
                            goActivty(WebviewActivity.class, iconBean.getRedirect_url());
                        }
                    } else {
                        switch (iconBean.getNid()) {
                            case "QuickCharging":
                                goActivty(FastChargingActivity.class);
                                break;
                            case "PatientManagement":
                                goActivty(PatientManageActivity2.class, "home");
                                break;
                            case "ExpertSupport":
                                goActivty(HomeActivity.class);
                                break;
                            case "QuickAccess":
                                // Two nids navigate through RouterUtil paths instead of Activity
                                // classes.
                                RouterUtil.navigation("/reception/new", -1);
                                break;
                            case "UserOrder":
                                goActivty(UsersOfOrdersActivity.class);
                                break;
                            case "ReservationRecord":
                                // version "1" opens ReservationRecordActivity. Any other value,
                                // including null before onResume has run, opens
                                // ReserveRecordActivity.
                                if ("1".equals(version)) {
                                    goActivty(ReservationRecordActivity.class);
                                } else {
                                    goActivty(ReserveRecordActivity.class);
                                }
                                break;
                            case "DrugManagement":
                                goActivty(DrugmanageActivity.class, "frommenu");
                                break;
                            case "RapidDrugPurchase":
                                goActivty(QuickBuyActivity.class);
                                break;
                            case "ECGDatabase":
                                // API level 18 corresponds to the Android 4.3 limit named in the
                                // snackbar. Older devices get the message and no navigation.
                                if (Build.VERSION.SDK_INT >= 18) {
                                    goActivty(EcgDatabaseActivity.class);
                                } else {
                                    SnackbarUtil.showShorCenter(iv, "该功能只支持Android4.3及以上机型");
                                }
                                break;
                            case "HospitalService":
                                goActivty(ClinicServiceActivity.class);
                                break;
                            case "InspectionBill":
                                // Bills started from the icon set order_source to 3; banner clicks
                                // use 2 and brand sheets use 4.
                                YunhuYJ.getInstance().order_source = 3;
                                goActivty(SelectProjectActivity.class);
                                break;
                            case "FeeManagement":
                                RouterUtil.navigation("/chargemanage/main", -1);
                                break;
                            case "CardBag":
                                goActivty(MyCouponsActivity.class);
                                break;
                            case "MarketingTool":
                                goActivty(MarketingManageActivity.class);
                                break;
                            case "yunhuCollege":
                                goActivty(HomeActivity.class, 1);
                                break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Builds the activity carousel with the same page, dot and doubling scheme as the top banner,
     * but with rounded images and its own dot index. It returns without adding anything when there
     * are no activities.
     */
    private void initActivityLayout() {
        if (mIndexBean == null || mIndexBean.getActivity() == null || mIndexBean.getActivity().size() <= 0) {
            return;
        }
        if (fragmentOneActivityLayout == null) {
            fragmentOneActivityLayout = mInflater.inflate(R.layout.fragment_one_activity_layout, null);
        }
        fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneActivityLayout);
        mFragmentOneActivityLayoutBinding = DataBindingUtil.bind(fragmentOneActivityLayout);
        if (mIndexBean.getActivity().size() > 0) {
            mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.removeAllViews();
            topPreviousSelectedItem = 0;
            bannerImageiViewList = new ArrayList<>();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            boolean isTwo = mIndexBean.getActivity().size() == 2 ? true : false;
            int size = isTwo ? 4 : mIndexBean.getActivity().size();
            int index = 0;
            for (int i = 0; i < size; i++) {
                if (isTwo) {
                    index = i % 2;
                } else {
                    index = i;
                }
                View topBalanceView = mInflater.inflate(R.layout.fragment_one_vp_layout, null);
                RoundAngleImageView cycleImage = topBalanceView
                        .findViewById(R.id.fragment_one_vp_layout_iv);
                cycleImage.setScaleType(ScaleType.FIT_XY);
                GlideUtil.loadImage(activity, mIndexBean.getActivity().get(index).getImage(), cycleImage, R.drawable.icon_no_image2);
                int finalIndex = index;
                cycleImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        homeEvent("balance", "balance", mIndexBean.getActivity().get(finalIndex).getUrl());
                        pageViewRecord("1", mIndexBean.getActivity().get(finalIndex).getId());
                        goActivty(WebviewActivity.class, mIndexBean.getActivity().get(finalIndex).getUrl()
                                , mIndexBean.getActivity().get(finalIndex).getUrl());
                    }
                });
                bannerImageiViewList.add(topBalanceView);
                // These images get a corner radius of 10, unlike the top banner images.
                cycleImage.setRadius(activity, 10);

                if (isTwo) {
                    if (i % 2 != 0) {
                        continue;
                    }
                }
                // 小圆点
                ImageView view = new ImageView(activity);
                view.setBackgroundResource(R.drawable.fragment_one_top_point);
                view.setLayoutParams(layoutParams);
                if (i == 0) {
                    view.setEnabled(true);
                } else {
                    view.setEnabled(false);
                }
                mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.addView(view);
            }
            if (mFragmentOneActivityLayoutBinding.fragmentOneVpTop.getCurrentItem() == 0) {
                mFragmentOneActivityLayoutBinding.fragmentOneVpTop.setCurrentItem(1073741823);
            }
            mFragmentOneActivityLayoutBinding.fragmentOneVpTop.clearOnPageChangeListeners();
            mFragmentOneActivityLayoutBinding.fragmentOneVpTop
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {
                        }

                        @Override
                        public void onPageSelected(int position) {

                            // Uses the same dot mapping as the top banner. With two activities,
                            // position 6 gives 6 % 4 = 2 and then 2 % 2 = 0, the first dot.
                            int item = position % bannerImageiViewList.size();
                            if (isTwo)
                                item = item % 2;

                            mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl
                                    .getChildAt(topPreviousSelectedItem).setEnabled(false);
                            mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.getChildAt(item).setEnabled(true);
                            topPreviousSelectedItem = item;

                        }
                    });

            mFragmentOneActivityLayoutBinding.fragmentOneVpTop.setAdapter(new CycleViewPagerAdapter(bannerImageiViewList));
            // This section starts the Timer only when it is built before the top banner has
            // consumed isLoadding. Even then, startRun advances only the top banner pager.
            if (isLoadding) {
                isLoadding = false;
                startRun();
            }
        }
    }

    /**
     * Builds the Double12 block: background, sub banner, lucky draw, newborn zone and limited-time
     * discounts. Each part appears only when its data exists, and the block layout is inflated
     * once and reused.
     */
    private void initDouble12ActivityLayout() {
        if (fragmentOneElevenActivityLayout == null) {
            fragmentOneElevenActivityLayout = mInflater.inflate(R.layout.double12_activity_layout_fragment_one, null);
        }

        // When the mode is off, the reused layout is removed and nothing else is built.
        if (!application.isDouble12Activity) {
            fragmentOneBinding.fragmentOneNewLayout.removeView(fragmentOneElevenActivityLayout);
            return;
        }

        fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneElevenActivityLayout);

        double12ActivityLayoutFragmentOneBinding = DataBindingUtil.bind(fragmentOneElevenActivityLayout);

        //背景
        IndexBean.BackgroundBean background_images = mIndexBean.getBackground_images();
        // In this mode the page background comes from top_sidebar_image, the title strip turns
        // white and the block background takes background_color. parseColor throws on a malformed
        // color, which escapes to initView's catch and ends that build.
        if (background_images != null) {
            GlideUtil.loadImage(activity, background_images.getTop_sidebar_image(), fragmentOneBinding.fragmentOneBg, R.drawable.icon_no_image);
            fragmentOneBinding.llTopBg.setBackgroundResource(R.color.color_ffffff);
            double12ActivityLayoutFragmentOneBinding.double12ActivityBgLayout.setBackgroundColor(Color.parseColor(background_images.getBackground_color()));

        }

        //活动横幅
        IndexBean.SubBannerBean subBannerBean = mIndexBean.getSub_banner();
        if (subBannerBean != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.getLayoutParams();
            // The banner height keeps a 375:74 ratio to the screen width, using integer division.
            // A 1080 px wide screen gives 1080 × 74 / 375 = 213 px.
            params.height = ScreenUtil.getScreenWidth(activity) * 74 / 375;
            double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.setLayoutParams(params);
            GlideUtil.loadImage(activity, subBannerBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg, R.drawable.icon_no_image);
            double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String redirect_url = subBannerBean.getUrl();
                    if (!TextUtils.isEmpty(redirect_url)) {
                        homeEvent("balance", "balance", redirect_url);
                        goActivty(FullScreenWebviewActivity.class, redirect_url, "double12_activity");
                    }
                }
            });
        }

        //抽奖
        List<IndexBean.LuckyDrawBean> luckyDrawList = mIndexBean.getLucky_draw();
        // Needs at least two entries. Entry 0 drives the left icon and its remaining count; entry
        // 1 drives the right icon and its description.
        if (luckyDrawList != null && luckyDrawList.size() > 1) {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.getLayoutParams();
            // The height keeps a 330:144 ratio to the width minus 45 dp. If 45 dp is 135 px on a
            // 1080 px screen, (1080 − 135) × 144 / 330 = 412 px.
            params.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 45)) * 144 / 330;
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setLayoutParams(params);
            GlideUtil.loadImage(activity, luckyDrawList.get(0).getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon, R.drawable.icon_no_image);
            // This count is later overwritten with lucky_draw_number by newMsgNotice.
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum.setText(String.valueOf(luckyDrawList.get(0).getCan_use_times()));
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String redirect_url = luckyDrawList.get(0).getRedirect_url();
                    if (!TextUtils.isEmpty(redirect_url)) {
                        homeEvent("lucky_draw", "lucky_draw", redirect_url);
                        goActivty(FullScreenWebviewActivity.class, redirect_url, "double12_activity");
                    }
                }
            });
            GlideUtil.loadImage(activity, luckyDrawList.get(1).getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon2, R.drawable.icon_no_image);
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawDescription.setText(luckyDrawList.get(1).getDescription());
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String redirect_url = luckyDrawList.get(1).getRedirect_url();
                    if (!TextUtils.isEmpty(redirect_url)) {
                        homeEvent("lucky_draw", "lucky_draw", redirect_url);
                        goActivty(FullScreenWebviewActivity.class, redirect_url, "double12_activity");
                    }
                }
            });
        } else {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setVisibility(View.GONE);
        }

        //新生专区
        IndexBean.NewbornZoneBean newbornZoneBean = mIndexBean.getNewborn_zone();
        if (newbornZoneBean != null && newbornZoneBean.getData() != null && newbornZoneBean.getData().size() > 0) {
            double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneLl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop.getLayoutParams();
            // The header uses a 345:49 ratio on the width minus 30 dp. With 30 dp = 90 px on a
            // 1080 px screen, 990 × 49 / 345 = 140 px. The limited-time header uses the same
            // formula.
            params.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 30)) * 49 / 345;
            double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop.setLayoutParams(params);
            GlideUtil.loadImage(activity, newbornZoneBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop, R.drawable.icon_no_image);
            // Cleared first because the block view is reused between builds.
            double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneContent.removeAllViews();
            for (IndexBean.NewbornZoneBean.DataBean dataBean : newbornZoneBean.getData()) {
                ImageView iv = new ImageView(activity);
                // Each item spans the full width and is (width − 50 dp) × 77 / 325 tall, with a 10
                // dp top gap. For example, 930 × 77 / 325 = 220 px when 50 dp is 150 px.
                LinearLayout.LayoutParams newBornZoneLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 50)) * 77 / 325);
                newBornZoneLayoutParams.topMargin = DensityUtil.dp2px(activity, 10);
                iv.setScaleType(ScaleType.FIT_XY);
                iv.setLayoutParams(newBornZoneLayoutParams);
                GlideUtil.loadImage(activity, dataBean.getBackground_image(), iv, R.drawable.icon_no_image);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Redirect type 1 opens a web page when a URL exists. Any other type shows
                        // the item in NewbornZoneDialog.
                        if (dataBean.getRedirect_type() == 1) {
                            String redirect_url = dataBean.getRedirect_url();
                            if (!TextUtils.isEmpty(redirect_url)) {
                                homeEvent("newborn_zone", "newborn_zone", redirect_url);
                                goActivty(WebviewActivity.class, redirect_url);
                            }
                        } else {
                            new NewbornZoneDialog(activity, dataBean).show();
                        }
                    }
                });

                double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneContent.addView(iv);
            }
        } else {
            double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneLl.setVisibility(View.GONE);
        }

        //限时优惠
        IndexBean.LimitTimeDiscountBean limitTimeDiscountBean = mIndexBean.getLimit_discounts();
        if (limitTimeDiscountBean != null) {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountLl.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(activity, limitTimeDiscountBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop, R.drawable.icon_no_image);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.getLayoutParams();
            params2.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 30)) * 49 / 345;
            double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.setLayoutParams(params2);
            // An entry list that is null or empty leaves only the header. Otherwise one inflated
            // row is added per entry, each with a header image and a horizontal product list.
            if (limitTimeDiscountBean.getData() != null && limitTimeDiscountBean.getData().size() > 0) {
                double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountContent.removeAllViews();
                for (IndexBean.LimitTimeDiscountBean.DataBean dataBean : limitTimeDiscountBean.getData()) {
                    View view = mInflater.inflate(R.layout.double12_activity_limit_time_discount_layout, null);
                    ImageView tv = view.findViewById(R.id.double12_activity_limit_time_discount_top);
                    LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    // Row header height is (width − 50 dp) × 16 / 65, so 930 px of available width
                    // gives 228 px.
                    tvParams.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 50)) * 16 / 65;
                    tv.setLayoutParams(tvParams);
                    MyRecyclerView recyclerView = view.findViewById(R.id.double12_activity_limit_time_discount_rv);
                    GlideUtil.loadImage(activity, dataBean.getBackground_image(), tv, R.drawable.icon_no_image);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String redirect_url = dataBean.getRedirect_url();
                            if (!TextUtils.isEmpty(redirect_url)) {
                                homeEvent("Limit_discounts", "Limit_discounts", redirect_url);
                                goActivty(FullScreenWebviewActivity.class, redirect_url, "double12_activity");
                            }
                        }
                    });
                    Double12ActivityLimitTimeDiscountAdapter adapter = new Double12ActivityLimitTimeDiscountAdapter(this, dataBean.getItems());
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setAdapter(adapter);
                    // Nested scrolling is turned off so the horizontal list does not take vertical
                    // scroll gestures from the page.
                    recyclerView.setNestedScrollingEnabled(false);
                    double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountContent.addView(view);
                }
            }
            // The section header opens the discount's own redirect_url, while each row header
            // opens the URL of its entry.
            double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String redirect_url = limitTimeDiscountBean.getRedirect_url();
                    if (!TextUtils.isEmpty(redirect_url)) {
                        homeEvent("Limit_discounts", "Limit_discounts", redirect_url);
                        goActivty(FullScreenWebviewActivity.class, redirect_url, "double12_activity");
                    }
                }
            });
        } else {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountLl.setVisibility(View.GONE);
        }
    }


    /**
     * Delegates to MainActivity.initTabsIcon. The cast requires the host activity to be a
     * MainActivity.
     */
    private void initPageStyle() {
        ((MainActivity) activity).initTabsIcon();
    }


    /**
     * Asks the server for the mini-program details, copies each field into this object and into
     * Intent extras, and opens MiniProgramActivity. A failure code shows the message in a snackbar
     * anchored on the tapped view. Parse errors are printed and nothing opens.
     */
    private void checkProgramStatus(View v, String redirect_url) {
        APIManagerUtils.getInstance().miniProgramDetail(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // what 0 is the success code checked by every handler here. On success obj
                    // holds the payload; otherwise it holds an error message string.
                    if (msg.what == 0) {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        status = jsonObject.optInt("status");
                        qrcode_url = jsonObject.optString("qrcode_url");
                        partake_activity = jsonObject.optInt("partake_activity");
                        expiration_date = jsonObject.optString("expiration_date");
                        can_renew = jsonObject.optInt("can_renew");
                        fee_explain = jsonObject.optString("fee_explain");
                        is_free = jsonObject.optInt("is_free");
                        see_qrcode_url = jsonObject.optString("see_qrcode_url");
                        // optJSONArray returns null when config_item is absent, and in that case
                        // mConfigBeanList is not reassigned.
                        JSONArray jsonArray = jsonObject.optJSONArray("config_item");
                        if (jsonArray != null) {
                            // An anonymous TypeToken subclass keeps the List<ConfigBean> element
                            // type that erasure would drop, so Gson builds ConfigBean objects
                            // rather than maps.
                            Type type = new TypeToken<List<ConfigBean>>() {
                            }.getType();
                            mConfigBeanList = new Gson().fromJson(jsonArray.toString(), type);
                        }
                        Intent intent = new Intent(activity, MiniProgramActivity.class);
                        intent.putExtra("EXTRA_INTEGER", status);
                        intent.putExtra("EXTRA_STRING", qrcode_url);
                        intent.putExtra("EXTRA_INTEGER2", partake_activity);
                        intent.putExtra("EXTRA_STRING2", expiration_date);
                        intent.putExtra("EXTRA_INTEGER3", can_renew);
                        intent.putExtra("is_free", is_free);
                        intent.putExtra("redirect_url", redirect_url);
                        intent.putExtra("fee_explain", fee_explain);
                        intent.putExtra("see_qrcode_url", see_qrcode_url);
                        // Gson builds a List field as an ArrayList, which is Serializable, so this
                        // cast holds for a parsed list.
                        intent.putExtra("EXTRA_SERIALIZABLE", (Serializable) mConfigBeanList);
                        activity.startActivity(intent);

                    } else {
                        SnackbarUtil.showShorCenter(v, (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sizes the underline under the Tckj title to the title's width. The width exists only after
     * layout, so a global-layout listener reads it and removes itself after its first call.
     */
    private void setViewWidth() {
        //文字宽度确定底线宽度
        mFragmentOneTckjLayoutBinding.tvKjname.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mFragmentOneTckjLayoutBinding.tvKjname.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFragmentOneTckjLayoutBinding.ivKjBottomLine.getLayoutParams();
                params.width = mFragmentOneTckjLayoutBinding.tvKjname.getWidth();
                mFragmentOneTckjLayoutBinding.ivKjBottomLine.setLayoutParams(params);
            }
        });
    }


    /**
     * Rebuilds the whole home content. It clears the container, dispatches each module mark to its
     * builder, then appends the bottom view and requests layout. Any exception that escapes a
     * builder ends the loop, skips the bottom view and is only printed.
     */
    private void initView() {
        try {
            if (mIndexBean != null) {
                // Removing everything first is what allows the cached section views to be added
                // again below.
                fragmentOneBinding.fragmentOneNewLayout.removeAllViews();
                flag = false;
                // mHomeModuleBeanList must be non-null here. readCache checks it, and the network
                // path sets it before content is requested.
                for (HomeModuleBean homeModuleBean : mHomeModuleBeanList) {
                    // A null mark throws in the string switch. Unknown marks fall through to
                    // default and add nothing.
                    switch (homeModuleBean.getMark()) {
                        case "icon":
                            initTopLayout();
                            break;
                        case "activity":
                            initActivityLayout();
                            break;
                        case "sub_banner":
                            initDouble12ActivityLayout();
                            break;
                        case "expert":
                            // The expert section is skipped for AccUtil.isAuSpec() accounts.
                            if (!AccUtil.isAuSpec()) {
                                initZjzc();
                            }

                            break;
                        case "inspect":
                            // Each inspect entry with a title is mapped by nid: poct → 0, fast →
                            // 1, major → 2, gene → 3. Any other nid stays at −1 and builds
                            // nothing. The shared heading is added before the first block of the
                            // pass.
                            if (mIndexBean.getInspect().getData().size() != 0) {
                                for (int i = 0; i < mIndexBean.getInspect().getData().size(); i++) {
                                    if (mIndexBean.getInspect().getData().get(i).getTitle() != null) {
                                        int num = -1;
                                        switch (mIndexBean.getInspect().getData().get(i).getNid()) {
                                            case "poct":
                                                num = 0;
                                                break;
                                            case "fast":
                                                num = 1;
                                                break;
                                            case "major":
                                                num = 2;
                                                break;
                                            case "gene":
                                                num = 3;
                                                break;
                                        }
                                        switch (num) {
                                            case 0:
                                                if (!flag)
                                                    initJyTitle();
                                                // POCT is built only when it has items; the other
                                                // three builders check their own lists.
                                                if (mIndexBean.getInspect().getData().get(i).getItem_list().size() > 0)
                                                    initPOCT(i);
                                                break;
                                            case 1:
                                                if (!flag)
                                                    initJyTitle();
                                                initTcKj(i);
                                                break;
                                            case 2:
                                                if (!flag)
                                                    initJyTitle();
                                                initZyjy(i);
                                                break;
                                            case 3:
                                                if (!flag)
                                                    initJyTitle();
                                                initJyTj(i);
                                                break;
                                        }
                                    }
                                }
                            }
                            break;
                        case "faststore":
                            // faststore and instruments share initKySc, and both always show the
                            // "more" link.
                            initKySc(mIndexBean.getFaststore(), true);
                            break;
                        case "instruments":
                            initKySc(mIndexBean.getInstruments(), true);
                            break;

                        case "fast_medicine":
                            initMky(mIndexBean.getFast_medicine());
                            break;
                        case "score_mall":
                            initJfSc();
                            break;
                        case "news":
                            initNews();
                            break;
                        case "yzs_software":
                            initClinicService(mIndexBean.getYzs_software());
                            break;
                        default:
                            break;
                    }
                }
            }
            // The bottom view and background sizing also run when mIndexBean is null.
            initBottomView();
            // Layout is requested once more after all additions. The next layout pass also runs
            // the global-layout listener set in initBottomView.
            fragmentOneBinding.fragmentOneNewLayout.requestLayout();
            fragmentOneBinding.fragmentOneNewLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClinicService(IndexBean.CloudClinic yzs_software) {
        if (yzs_software == null) return;

        // The holder creates its own view against the container. The view is added before setData
        // fills it.
        ClinicServiceHolder holder = new ClinicServiceHolder(activity, fragmentOneBinding.fragmentOneNewLayout);
        fragmentOneBinding.fragmentOneNewLayout.addView(holder.getView());
        holder.setData(yzs_software);
    }


    /**
     * Appends the bottom layout and sizes the two background images. The first starts at marginTop
     * and is oneBgHeight tall. The second starts where the first ends, measured relative to the
     * title bar, and stretches to the bottom of the content.
     */
    private void initBottomView() {
        View bottomView = mInflater.inflate(R.layout.fragment_one_bottom_layout, null);
        fragmentOneBinding.fragmentOneNewLayout.addView(bottomView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentOneBinding.fragmentOneBg.getLayoutParams();
        // In Double12 mode the first background starts at the top and is 1600 px tall. Otherwise
        // it starts below the title bar and is 131.5 dp tall.
        int marginTop = application.isDouble12Activity ? 0 : actionBarHeight;
        int oneBgHeight = application.isDouble12Activity ? 1600 : DensityUtil.dp2px(activity, 131.5f);
        layoutParams.setMargins(0, marginTop, 0, 0);
        layoutParams.height = oneBgHeight;
        fragmentOneBinding.fragmentOneNewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentOneBinding.fragmentTwoBg.getLayoutParams();
                // The offset is marginTop + oneBgHeight − actionBarHeight, which in normal mode
                // reduces to oneBgHeight, for example 394 px. The height is the measured content
                // height minus that offset, so 3000 px of content gives 2606 px.
                layoutParams.setMargins(0, marginTop + oneBgHeight - actionBarHeight, 0, 0);
                layoutParams.height = fragmentOneBinding.fragmentOneNewLayout.getMeasuredHeight() - (marginTop + oneBgHeight - actionBarHeight);
                fragmentOneBinding.fragmentTwoBg.setLayoutParams(layoutParams);
                // The listener removes itself after one run, because every initView call adds a
                // new one.
                fragmentOneBinding.fragmentOneNewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Adds the inspection heading with the inspect section title and sets flag, so later
     * inspection blocks in the same pass skip it. Unlike the cached section views, this view is
     * inflated fresh on every call.
     */
    private void initJyTitle() {
        try {
            View view = mInflater.inflate(R.layout.fragment_one_jytitle_layout, null);
            mFragmentOneJytitleLayoutBinding = DataBindingUtil.bind(view);
            fragmentOneBinding.fragmentOneNewLayout.addView(view);
            mFragmentOneJytitleLayoutBinding.tvExamineTitle.setText(mIndexBean.getInspect().getTitle());
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds the news block using its reused view. The block has a "more" link to the news list page
     * and a list adapter when there are news items.
     */
    private void initNews() {
        try {
            if (fragmentOneNewsLayout == null) {
                fragmentOneNewsLayout = mInflater.inflate(R.layout.fragment_one_news_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneNewsLayout);
            mFragmentOneNewsLayoutBinding = DataBindingUtil.bind(fragmentOneNewsLayout);
            mFragmentOneNewsLayoutBinding.information.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // order_source 5 marks navigation from the news list link.
                    YunhuYJ.getInstance().order_source = 5;
                    String route = url + "discover/list.html";
                    homeEvent("信息咨询", "更多", route);
                    goActivty(WebviewActivity.class, route);
                }
            });
            // An exception here, for example from a null news list, is printed inside this method,
            // so the remaining sections still build.
            if (mIndexBean.getNews().size() > 0) {
                mFragmentOneNewsLayoutBinding.fragmentOneNews.setAdapter(new NewsHomeAdapter(activity, mIndexBean.getNews(), "home"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecommendedLayout() {
        if (mIndexBean.getRecommend_for_you() != null) {
            if (fragmentOneRecommendedLayout == null) {
                fragmentOneRecommendedLayout = mInflater.inflate(R.layout.fragment_one_recommended_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneRecommendedLayout);
            mFragmentOneRecommendedLayoutBinding = DataBindingUtil.bind(fragmentOneRecommendedLayout);
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTv.setText(mIndexBean.getRecommend_for_you().getTitle());
            mIndexBean.getRecommend_for_you().getData().get(0).setSelect(true);
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setItemAnimator(new DefaultItemAnimator());
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            RecommendedTopAdapter recommendedTopAdapter = new RecommendedTopAdapter(this, mIndexBean.getRecommend_for_you().getData());
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setAdapter(recommendedTopAdapter);
            recommendedTopAdapter.setOnItemClickListener(new RecommendedTopAdapter.OnItemClickListener() {
                @Override
                public void click(int position, List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> dataList) {
                    mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setAdapter(new RecommendedContentAdapter(FragmentOneEvent.this, position, dataList));
                }
            });
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setItemAnimator(new DefaultItemAnimator());
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setLayoutManager(new GridLayoutManager(activity, 3));
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setAdapter(new RecommendedContentAdapter(FragmentOneEvent.this, mIndexBean.getRecommend_for_you().getData().get(0).getType(), mIndexBean.getRecommend_for_you().getData().get(0).getData()));
        } else {
            if (mFragmentOneRecommendedLayoutBinding != null) {
                mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutLl.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Adds the Jfsc block: two horizontal lists from big_data and small_data, capped at 6 and 8
     * entries and shown only when both are non-empty. Both lists share one click handler, which
     * logs the tap and opens the tapped item's URL.
     */
    private void initJfSc() {
        if (mIndexBean.getScorestore() == null) return;
        List big_data = mIndexBean.getScorestore().getBig_data();
        // subList returns a view backed by the bundle's list rather than a copy. For example, 10
        // big items show only the first 6.
        if (big_data.size() >= 6) {
            big_data = big_data.subList(0, 6);
        }

        List small_data = mIndexBean.getScorestore().getSmall_data();
        if (small_data.size() >= 8) {
            small_data = small_data.subList(0, 8);
        }

        if (big_data.size() > 0 && small_data.size() > 0) {
            if (fragmentOneJfscLayout == null) {
                fragmentOneJfscLayout = mInflater.inflate(R.layout.fragment_one_jfsc_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneJfscLayout);
            mFragmentOneJfscLayoutBinding = DataBindingUtil.bind(fragmentOneJfscLayout);

            mFragmentOneJfscLayoutBinding.tvTitle.setText(mIndexBean.getScorestore().getTitle());

            mFragmentOneJfscLayoutBinding.cardIntegralMall.setOnClickListener(view -> {
                try {
                    String route = mIndexBean.getScorestore().getRedirect_url();
                    homeEvent(mIndexBean.getScorestore().getTitle(), "更多", route);
                    goActivty(WebviewActivity.class, route);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            mFragmentOneJfscLayoutBinding.rcLarge.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            JFSCLargeAdapter jfscLargeAdapter = new JFSCLargeAdapter(big_data, true);
            mFragmentOneJfscLayoutBinding.rcLarge.setAdapter(jfscLargeAdapter);
            JFSCLargeAdapter jfscSmallAdapter = new JFSCLargeAdapter(small_data, false);
            mFragmentOneJfscLayoutBinding.rcSmall.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            mFragmentOneJfscLayoutBinding.rcSmall.setAdapter(jfscSmallAdapter);

            JFSCLargeAdapter.OnClick onClick = item -> {
                String route = item.getUrl();
                homeEvent(mIndexBean.getScorestore().getTitle(), item.getName(), route);
                goActivty(WebviewActivity.class, route);
            };
            jfscLargeAdapter.setOnClickListener(onClick);
            jfscSmallAdapter.setOnClickListener(onClick);
        }
    }

    /**
     * Adds the Mky block through MKyServiceHolder, but only when fast_medicine has at least one
     * data entry.
     */
    public void initMky(IndexBean.FastMedicine fast_medicine) {
        if (fast_medicine == null) return;
        List<IndexBean.FaststoreBean> data = fast_medicine.getData();
        if (data == null || data.isEmpty()) return;
        MKyServiceHolder mKyServiceHolder = new MKyServiceHolder(activity, fragmentOneBinding.fragmentOneNewLayout);
        fragmentOneBinding.fragmentOneNewLayout.addView(mKyServiceHolder.getView());
        mKyServiceHolder.setData(fast_medicine);
    }

    /**
     * Adds a Kysc block header and, when isShowMore is true, a "more" link to the bean's
     * redirect_url. Nothing is added when the item list is empty. A null bean or null data throws,
     * which ends initView's loop.
     */
    private void initKySc(IndexBean.FaststoreBean faststoreBean, boolean isShowMore) {
        if (faststoreBean.getData().getItem_list().size() > 0) {
            View view = mInflater.inflate(R.layout.fragment_one_kysc_layout, null);
            fragmentOneBinding.fragmentOneNewLayout.addView(view);
            mFragmentOneKyscLayoutBinding = DataBindingUtil.bind(view);
            if (isShowMore) {
                mFragmentOneKyscLayoutBinding.yhky.setVisibility(View.VISIBLE);
                mFragmentOneKyscLayoutBinding.tvKytitle.setText(faststoreBean.getTitle());
                mFragmentOneKyscLayoutBinding.yhky.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String route = faststoreBean.getRedirect_url();
                            homeEvent(faststoreBean.getTitle(), "更多", route);
                            goActivty(WebviewActivity.class, route);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                mFragmentOneKyscLayoutBinding.yhky.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the Jytj block for the inspect entry at position: a horizontal brand list and a
     * horizontal item list, shown only when item_list is non-empty. Brand type 2 and item type "2"
     * start an inspection sheet; other types open the web page.
     */
    private void initJyTj(int position) {
        List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> itemListBeanList = mIndexBean.getInspect().getData().get(position).getData().getItem_list();
        if (itemListBeanList.size() > 0) {
            if (fragmentOneJytjLayout == null) {
                fragmentOneJytjLayout = mInflater.inflate(R.layout.fragment_one_jytj_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneJytjLayout);
            mFragmentOneJytjLayoutBinding = DataBindingUtil.bind(fragmentOneJytjLayout);
            IndexBean.InspectBean.DataBeanX dataBeanX = mIndexBean.getInspect().getData().get(position);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneJytjLayoutBinding.recyclerView.setLayoutManager(layoutManager);
            GeneSurveyAdapter adapter = new GeneSurveyAdapter(activity, mIndexBean.getInspect().getData().get(position).getData().getBrand_list());
            mFragmentOneJytjLayoutBinding.recyclerView.setAdapter(adapter);
            mFragmentOneJytjLayoutBinding.recyclerView.setNestedScrollingEnabled(false);
            adapter.setOnitemClickLintener(new GeneSurveyAdapter.OnitemClick() {
                @Override
                public void onItemClick(int thisposition, View v) {
                    String textTitle = mIndexBean.getInspect().getData().get(position).getTitle();
                    // The brand type is parsed with Integer.valueOf, so it must be numeric. A
                    // value of 2 calls inspectionSheetFromBrand with the brand id.
                    if (Integer.valueOf(mIndexBean.getInspect().getData().get(position).getData().getBrand_list().get(thisposition).getType()) == 2) {
                        inspectionSheetFromBrand(textTitle, mIndexBean.getInspect().getData().get(position).getData().getBrand_list().get(thisposition).getId());
                    } else {
                        String redirect_url = mIndexBean.getInspect().getData().get(position).getData().getBrand_list().get(thisposition).getRedirect_url();
                        homeEvent(textTitle, textTitle, redirect_url);
                        goActivty(FullScreenWebviewActivity.class, redirect_url);
                    }
                }
            });


            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(position).getImage(), mFragmentOneJytjLayoutBinding.ivTop, R.drawable.icon_no_image2);
            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(position).getTitle_image(), mFragmentOneJytjLayoutBinding.ivJytjSmallLogo, R.drawable.icon_no_image2);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneJytjLayoutBinding.recyclerView2.setLayoutManager(layoutManager2);
            JytjAdapter adapter2 = new JytjAdapter(FragmentOneEvent.this, itemListBeanList, mIndexBean.getInspect().getData().get(position).getMore_url());
            mFragmentOneJytjLayoutBinding.recyclerView2.setAdapter(adapter2);
            mFragmentOneJytjLayoutBinding.tvMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivty(WebviewActivity.class, dataBeanX.getMore_url());
                }
            });
            adapter2.setOnitemClickLintener(new JytjAdapter.OnitemClick() {
                @Override
                public void onItemClick(int thisposition, View v) {
                    String textTitle = mIndexBean.getInspect().getData().get(position).getTitle();
                    String name = itemListBeanList.get(thisposition).getItem_name();
                    // Item type "2" fetches the matching projects by item_code and opens the
                    // sheet. Other items are logged, recorded as a type "2" page view and opened
                    // in a full-screen web view.
                    if ("2".equals(itemListBeanList.get(thisposition).getType())) {
                        inspectionSheet(textTitle, name, itemListBeanList.get(thisposition).getBrand_id(), itemListBeanList.get(thisposition).getItem_code());
                    } else {
                        String redirect_url = itemListBeanList.get(thisposition).getRedirect_url();
                        // This four-argument overload stores the brand id as "name", the item name
                        // as "project_name" and redirect_url as "price_area" in the analytics map.
                        homeEvent(textTitle, itemListBeanList.get(thisposition).getBrand_id(), name, redirect_url);
                        pageViewRecord("2", itemListBeanList.get(thisposition).getId());
                        goActivty(FullScreenWebviewActivity.class, redirect_url);
                    }
                }
            });
        }


    }


    /**
     * Builds the Zyjy block for the inspect entry at position from its activity_zone. It has a
     * brand list and an item list that route taps by type in the same way as Jytj. It returns when
     * the zone has no items, and exceptions are printed locally.
     */
    private void initZyjy(int position) {
        try {
            List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> itemListBeanXList = mIndexBean.getInspect().getData().get(position).getData().getActivity_zone().getItem_list();
            if (itemListBeanXList == null || itemListBeanXList.size() == 0) return;
            if (fragmentOneZyjyLayout == null) {
                fragmentOneZyjyLayout = mInflater.inflate(R.layout.fragment_one_zyjy_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneZyjyLayout);
            mFragmentOneZyjyLayoutBinding = DataBindingUtil.bind(fragmentOneZyjyLayout);
            // dataBeanX is captured so the "more" link opens the entry's more_url, while the item
            // adapter receives the zone's own more_url.
            IndexBean.InspectBean.DataBeanX dataBeanX = mIndexBean.getInspect().getData().get(position);

            String title = mIndexBean.getInspect().getData().get(position).getData().getActivity_zone().getTitle();
            String more_url = mIndexBean.getInspect().getData().get(position).getData().getActivity_zone().getMore_url();
            mFragmentOneZyjyLayoutBinding.tvMore.setOnClickListener(view -> {
                goActivty(WebviewActivity.class, dataBeanX.getMore_url());
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneZyjyLayoutBinding.recyclerView2.setLayoutManager(layoutManager);
            ExamineServiceAdapter examineServiceAdapter = new ExamineServiceAdapter(activity, mIndexBean.getInspect().getData().get(position).getData().getBrand_list());
            mFragmentOneZyjyLayoutBinding.recyclerView2.setAdapter(examineServiceAdapter);
            examineServiceAdapter.setOnitemClickLintener(new ExamineServiceAdapter.OnitemClick() {
                @Override
                public void onItemClick(int pos, View v) {
                    if ("2".equals(mIndexBean.getInspect().getData().get(position).getData().getBrand_list().get(pos).getType())) {
                        inspectionSheetFromBrand(title, mIndexBean.getInspect().getData().get(position).getData().getBrand_list().get(pos).getId());
                    } else {
                        String redirect_url = mIndexBean.getInspect().getData().get(position).getData().getBrand_list().get(pos).getRedirect_url();
                        homeEvent(title, title, redirect_url);
                        goActivty(FullScreenWebviewActivity.class, redirect_url);
                    }
                }
            });
            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(position).getImage(), mFragmentOneZyjyLayoutBinding.ivTop, R.drawable.icon_no_image2);
            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(position).getTitle_image(), mFragmentOneZyjyLayoutBinding.ivZyjySmallLogo, R.drawable.icon_no_image2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneZyjyLayoutBinding.recyclerView.setLayoutManager(linearLayoutManager);
            ZyjyAdapter zyjyAdapter = new ZyjyAdapter(FragmentOneEvent.this, itemListBeanXList, more_url);
            zyjyAdapter.setOnitemClickLintener(new ZyjyAdapter.OnitemClick() {
                @Override
                public void onItemClick(int thisposition, View v) {
                    String name = itemListBeanXList.get(thisposition).getItem_name();
                    if ("2".equals(itemListBeanXList.get(thisposition).getType())) {
                        inspectionSheet(title, name, itemListBeanXList.get(thisposition).getBrand_id(), itemListBeanXList.get(thisposition).getItem_code());
                    } else {
                        String redirect_url = itemListBeanXList.get(thisposition).getRedirect_url();
                        homeEvent(title, itemListBeanXList.get(thisposition).getBrand_id(), name, redirect_url);
                        pageViewRecord("2", itemListBeanXList.get(thisposition).getId());
                        goActivty(FullScreenWebviewActivity.class, redirect_url);
                    }
                }
            });

            mFragmentOneZyjyLayoutBinding.recyclerView.setAdapter(zyjyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the POCT block for the inspect entry at position and also stores its more_url under
     * "poct_moreUrl" in KVUtil. Item taps route like the other inspection blocks, but web pages
     * open with the extra true argument.
     */
    private void initPOCT(int position) {
        try {
            if (fragmentOnePOCTLayout == null) {
                fragmentOnePOCTLayout = mInflater.inflate(R.layout.fragment_one_poct_layout, null);
            }
            IndexBean.InspectBean.DataBeanX dataBeanX = mIndexBean.getInspect().getData().get(position);
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOnePOCTLayout);
            mFragmentOnePOCTLayoutBinding = DataBindingUtil.bind(fragmentOnePOCTLayout);
            GlideUtil.loadImage(activity, dataBeanX.getImage(), mFragmentOnePOCTLayoutBinding.ivTop, R.drawable.icon_no_image2);
            GlideUtil.loadImage(activity, dataBeanX.getTitle_image(), mFragmentOnePOCTLayoutBinding.ivZyjySmallLogo, R.drawable.icon_no_image2);
            String more_url = dataBeanX.getMore_url();
            KVUtil.INSTANCE.put("poct_moreUrl", more_url);
            String title = dataBeanX.getTitle();
            mFragmentOnePOCTLayoutBinding.tvKymore.setOnClickListener(view -> {
                goActivty(FullScreenWebviewActivity.class, more_url, true);
            });
            List<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> itemListBeanXXXList = dataBeanX.getItem_list();
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOnePOCTLayoutBinding.recyclerView.setLayoutManager(layoutManager);
            POCTHomeAdapter pocthomeAdapter = new POCTHomeAdapter(FragmentOneEvent.this, itemListBeanXXXList, more_url);
            pocthomeAdapter.setOnitemClickLintener(new POCTHomeAdapter.OnitemClick() {
                @Override
                public void onItemClick(int thisposition, View v) {
                    String name = itemListBeanXXXList.get(thisposition).getItem_name();
                    if ("2".equals(itemListBeanXXXList.get(thisposition).getType())) {
                        inspectionSheet(title, name, itemListBeanXXXList.get(thisposition).getBrand_id(), itemListBeanXXXList.get(thisposition).getItem_code());
                    } else {
                        String redirect_url = itemListBeanXXXList.get(thisposition).getRedirect_url();
                        homeEvent(title, itemListBeanXXXList.get(thisposition).getBrand_id(), name, redirect_url);
                        LogUtil.d("huodongsheng", redirect_url);
                        goActivty(FullScreenWebviewActivity.class, redirect_url, true);
                    }
                }
            });
            mFragmentOnePOCTLayoutBinding.recyclerView.setAdapter(pocthomeAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts an inspection sheet for a whole brand. It logs the tap, writes the brand into the
     * saved LOGIN_INFO JSON and under the parent_hospital_id key, then opens SelectProjectActivity
     * in inspectionSheet mode. An empty or invalid LOGIN_INFO makes JSONObject throw, and then
     * nothing opens.
     */
    private void inspectionSheetFromBrand(String text1, String brand) {
        try {
            this.homeEvent(text1, brand);
            String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
            JSONObject jsonObject = new JSONObject(loginInfo);
            jsonObject.putOpt("brand", brand);
            SharePreferenceUtil.put(activity, "LOGIN_INFO", jsonObject.toString());
            String parent_hospital_id = jsonObject.optString("parent_hospital_id");
            SharePreferenceUtil.put(activity, parent_hospital_id, brand);
            Intent intent = new Intent(activity, SelectProjectActivity.class);
            intent.putExtra("fromType", "inspectionSheet");
            activity.startActivity(intent);
            YunhuYJ.getInstance().order_source = 4;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an inspection sheet for one item. It checks the brand, stores it as
     * inspectionSheetFromBrand does, fetches the projects matching item_code and preselects all of
     * them before opening SelectProjectActivity.
     */
    private void inspectionSheet(String text1, String name, String brand, String item_code) {

        try {
            // brand must parse to a positive int. "0" and negative values return silently;
            // non-numeric text throws NumberFormatException, which the catch prints.
            int states = Integer.parseInt(brand);
            if (states <= 0) return;
            String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
            JSONObject jsonObject = new JSONObject(loginInfo);
            jsonObject.putOpt("brand", brand);
            // price_area from the saved login info is logged with this event.
            this.homeEvent(text1, brand, name, jsonObject.optString("price_area"));
            SharePreferenceUtil.put(activity, "LOGIN_INFO", jsonObject.toString());
            String parent_hospital_id = jsonObject.optString("parent_hospital_id");
            SharePreferenceUtil.put(activity, parent_hospital_id, brand);
            APIManagerUtils.getInstance().searchProjectList(null, item_code, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        List<SeriesBean> seriesBeanList = (List<SeriesBean>) msg.obj;
                        if (seriesBeanList != null && seriesBeanList.size() > 0) {
                            for (SeriesBean seriesBean : seriesBeanList) {
                                if (seriesBean.themeBeanList != null && seriesBean.themeBeanList.size() > 0) {
                                    for (ThemeBean themeBean : seriesBean.themeBeanList) {
                                        if (themeBean.projectBeanList != null && themeBean.projectBeanList.size() > 0) {
                                            for (ProjectBean projectBean : themeBean.projectBeanList) {
                                                // Every project of every theme of every series is
                                                // added to the application-wide selection: to the
                                                // list, and to the map under id concatenated with
                                                // brand. An equal key replaces the map entry, while
                                                // the list keeps every addition.
                                                application.selectProjectList.add(projectBean);
                                                application.selectProject.put(projectBean.id + projectBean.brand, projectBean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Intent intent = new Intent(activity, SelectProjectActivity.class);
                        intent.putExtra("fromType", "inspectionSheet");
                        activity.startActivity(intent);
                    } else {
                        // Errors anchor the snackbar on the first child of the activity's content
                        // view.
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Tckj block for the inspect entry at position: name, optional description, images,
     * an underline sized by setViewWidth, a "more" link and a horizontal item list. It returns
     * when item_list is empty.
     */
    private void initTcKj(int position) {
        try {
            if (mIndexBean.getInspect().getData().get(position).getItem_list().size() == 0) {
                return;
            }
            if (fragmentOneTckjLayout == null) {
                fragmentOneTckjLayout = mInflater.inflate(R.layout.fragment_one_tckj_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneTckjLayout);
            mFragmentOneTckjLayoutBinding = DataBindingUtil.bind(fragmentOneTckjLayout);
            String title = mIndexBean.getInspect().getData().get(position).getFast_name();
            mFragmentOneTckjLayoutBinding.tvKjname.setText(title);
            if (!TextUtils.isEmpty(mIndexBean.getInspect().getData().get(position).getFast_describe())) {
                mFragmentOneTckjLayoutBinding.tvKjDes.setText(mIndexBean.getInspect().getData().get(position).getFast_describe());
                mFragmentOneTckjLayoutBinding.tvKjDes.setVisibility(View.VISIBLE);
            } else {
                mFragmentOneTckjLayoutBinding.tvKjDes.setVisibility(View.GONE);
            }
            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(position).getImage(), mFragmentOneTckjLayoutBinding.ivTop, R.drawable.icon_no_image2);
            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(position).getTitle_image(), mFragmentOneTckjLayoutBinding.ivTcSmallLogo, R.drawable.icon_no_image2);
            // Must come after the bind above, because setViewWidth reads the title view from
            // mFragmentOneTckjLayoutBinding.
            setViewWidth();
            String more_url = mIndexBean.getInspect().getData().get(position).getMore_url();
            mFragmentOneTckjLayoutBinding.tvKymore.setOnClickListener(view -> {
                goActivty(FullScreenWebviewActivity.class, more_url, true);

            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneTckjLayoutBinding.recyclerView1.setLayoutManager(layoutManager);
            ExamineAdapter examineAdapter = new ExamineAdapter(activity, mIndexBean.getInspect().getData().get(position).getItem_list());
            mFragmentOneTckjLayoutBinding.recyclerView1.setAdapter(examineAdapter);
            mFragmentOneTckjLayoutBinding.recyclerView1.setNestedScrollingEnabled(false);
            examineAdapter.setOnitemClickLintener(new ExamineAdapter.OnitemClick() {
                @Override
                public void onItemClick(int pos, View v) {
                    String name = mIndexBean.getInspect().getData().get(position).getItem_list().get(pos).getItem_name();
                    String brand_id = mIndexBean.getInspect().getData().get(position).getItem_list().get(pos).getBrand_id();
                    if ("2".equals(mIndexBean.getInspect().getData().get(position).getItem_list().get(pos).getType())) {
                        inspectionSheet(title, name, brand_id, mIndexBean.getInspect().getData().get(position).getItem_list().get(pos).getItem_code());
                    } else {
                        String redirect_url = mIndexBean.getInspect().getData().get(position).getItem_list().get(pos).getRedirect_url();
                        homeEvent(title, brand_id, name, redirect_url);
                        goActivty(FullScreenWebviewActivity.class, redirect_url);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Zjzc block from the bundle's expert data: three feature tiles, up to three
     * doctors and a message ticker. Tapping the block opens HomeActivity.
     */
    private void initZjzc() {
        try {
            if (fragmentOneZjzcLayout == null) {
                fragmentOneZjzcLayout = mInflater.inflate(R.layout.fragment_one_zjzc_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneZjzcLayout);
            mFragmentOneZjzcLayoutBinding = DataBindingUtil.bind(fragmentOneZjzcLayout);
            mFragmentOneZjzcLayoutBinding.tvDes.setText(mIndexBean.getExpert().getDescribe());

            mFragmentOneZjzcLayoutBinding.tvZjTitle.setText(mIndexBean.getExpert().getTitle());

            mFragmentOneZjzcLayoutBinding.rlZjzc.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeEvent(mIndexBean.getExpert().getTitle());
                    goActivty(HomeActivity.class);
                }
            });
            // Tiles 0, 1 and 2 are filled in order. Each call returns early unless item_list has
            // at least three entries.
            initZjzcMode(0);
            initZjzcMode(1);
            initZjzcMode(2);
            // Without doctors the bottom row is hidden. Otherwise initExperts makes any slot
            // beyond the list length invisible.
            if (mIndexBean.getExpert().getDoctor_list() == null || mIndexBean.getExpert().getDoctor_list().size() == 0) {
                mFragmentOneZjzcLayoutBinding.llBottom.setVisibility(View.GONE);
            } else {
                initExperts(0);
                initExperts(1);
                initExperts(2);
            }
            // Messages become one-line TextViews in a flipper. With no messages the ticker row is
            // hidden.
            if (mIndexBean.getExpert().getMessage_list() != null && mIndexBean.getExpert().getMessage_list().size() != 0) {
                List<String> stringList = mIndexBean.getExpert().getMessage_list();
                mFragmentOneZjzcLayoutBinding.viewfli.removeAllViews();
                for (int i = 0; i < stringList.size(); i++) {
                    TextView textView = new TextView(activity);
                    textView.setLines(1);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(stringList.get(i));
                    mFragmentOneZjzcLayoutBinding.viewfli.addView(textView);
                }
                mFragmentOneZjzcLayoutBinding.viewfli.setInAnimation(activity, R.anim.push_up_in);
                mFragmentOneZjzcLayoutBinding.viewfli.setOutAnimation(activity, R.anim.push_up_out);
                mFragmentOneZjzcLayoutBinding.viewfli.startFlipping();
            } else {
                mFragmentOneZjzcLayoutBinding.rlViewfli.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills one of the three fixed tiles. Tiles 0 and 2 get a title and subtitle, and tile 2 also
     * a red point when unread_number is above 0. Tile 1 gets a flipper of titles. All three tiles
     * share the same click routing.
     */
    private void initZjzcMode(int position) {
        if (mIndexBean.getExpert().getItem_list().size() < 3) return;
        IndexBean.ExpertBean.ItemListBean itemListBean = mIndexBean.getExpert().getItem_list().get(position);
        // position selects the tile views: 0 → symptomQuery and ivZzcx, 1 → reportUnscramble and
        // ivBgjd, any other value → smartDiagnose and ivZnzd.
        RelativeLayout relativeLayout = position == 0 ? mFragmentOneZjzcLayoutBinding.symptomQuery : (position == 1 ? mFragmentOneZjzcLayoutBinding.reportUnscramble : mFragmentOneZjzcLayoutBinding.smartDiagnose);
        ImageView iv = position == 0 ? mFragmentOneZjzcLayoutBinding.ivZzcx : (position == 1 ? mFragmentOneZjzcLayoutBinding.ivBgjd : mFragmentOneZjzcLayoutBinding.ivZnzd);

        if (position == 0) {
            mFragmentOneZjzcLayoutBinding.tvExpert1.setText(itemListBean.getTitle());
            mFragmentOneZjzcLayoutBinding.tvExpert1.getPaint().setFakeBoldText(true);
            mFragmentOneZjzcLayoutBinding.tvSubTitle1.setText(itemListBean.getSubtitle());
        } else if (position == 2) {
            mFragmentOneZjzcLayoutBinding.tvExpert3.setText(itemListBean.getTitle());
            mFragmentOneZjzcLayoutBinding.tvExpert3.getPaint().setFakeBoldText(true);
            mFragmentOneZjzcLayoutBinding.tvSubTitle3.setText(itemListBean.getSubtitle());
            mFragmentOneZjzcLayoutBinding.vRedPoint.setVisibility(itemListBean.getUnread_number() > 0 ? View.VISIBLE : View.GONE);
        } else if (itemListBean.getTitle_list() != null) {
            int size = itemListBean.getTitle_list().size();
            mFragmentOneZjzcLayoutBinding.vfBgjd.removeAllViews();
            for (int i = 0; i < size; i++) {
                TextView textView = new TextView(activity);
                textView.setLines(1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.getPaint().setFakeBoldText(true);
                textView.setText(itemListBean.getTitle_list().get(i));
                // With several titles the first is drawn in the accent color and the rest in gray.
                // A single title stays gray and does not flip.
                if (i == 0 && size > 1) {
                    textView.setTextColor(activity.getResources().getColor(R.color.color_FF2E47));
                } else {
                    textView.setTextColor(activity.getResources().getColor(R.color.color_414141));
                }
                mFragmentOneZjzcLayoutBinding.vfBgjd.addView(textView);
            }
            mFragmentOneZjzcLayoutBinding.tvSubTitle2.setText(itemListBean.getSubtitle());
            // The 1500 ms interval, the animations and the flipping are set only when there is
            // more than one title.
            if (size > 1) {
                mFragmentOneZjzcLayoutBinding.vfBgjd.setFlipInterval(1500);
                mFragmentOneZjzcLayoutBinding.vfBgjd.setInAnimation(activity, R.anim.push_up_in);
                mFragmentOneZjzcLayoutBinding.vfBgjd.setOutAnimation(activity, R.anim.push_up_out);
                mFragmentOneZjzcLayoutBinding.vfBgjd.startFlipping();
            }
        }

        GlideUtil.loadImage(activity, itemListBean.getImage(), iv, R.drawable.icon_no_image2);
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping any tile stops the tile 1 flipper. It then shows the second child when
                // there are two or more children, otherwise the first.
                mFragmentOneZjzcLayoutBinding.vfBgjd.stopFlipping();
                mFragmentOneZjzcLayoutBinding.vfBgjd.setDisplayedChild(mFragmentOneZjzcLayoutBinding.vfBgjd.getChildCount() > 1 ? 1 : 0);
                homeEvent(mIndexBean.getExpert().getTitle(), itemListBean.getTitle(), Integer.valueOf(itemListBean.getType()), itemListBean.getRedirect_url());
                // Type "1" opens the redirect URL. Other types route by nid to HomeActivity with
                // no extra, 2 or 1, and an unknown nid does nothing.
                if ("1".equals(mIndexBean.getExpert().getItem_list().get(position).getType())) {
                    goActivty(WebviewActivity.class, itemListBean.getRedirect_url());
                } else {
                    switch (mIndexBean.getExpert().getItem_list().get(position).getNid()) {
                        case "ExpertSupport":
                            goActivty(HomeActivity.class);
                            break;
                        case "OfflinePrograms":
                            goActivty(HomeActivity.class, 2);
                            break;
                        case "yunhuCollege":
                            goActivty(HomeActivity.class, 1);
                            break;
                    }
                }
            }
        });

    }

    /**
     * Fills doctor slot 0, 1 or 2 with the matching doctor's image, name and link. Slots past the
     * end of doctor_list are set INVISIBLE, so the row keeps its spacing.
     */
    private void initExperts(int position) {
        LinearLayout linearLayout = position == 0 ? mFragmentOneZjzcLayoutBinding.clickdoctor1 : (position == 1 ? mFragmentOneZjzcLayoutBinding.clickdoctor2 : mFragmentOneZjzcLayoutBinding.clickdoctor3);
        TextView tv = position == 0 ? mFragmentOneZjzcLayoutBinding.tvDoctor1 : (position == 1 ? mFragmentOneZjzcLayoutBinding.tvDoctor2 : mFragmentOneZjzcLayoutBinding.tvDoctor3);
        CircleImageView iv = position == 0 ? mFragmentOneZjzcLayoutBinding.ivDoctor1 : (position == 1 ? mFragmentOneZjzcLayoutBinding.ivDoctor2 : mFragmentOneZjzcLayoutBinding.ivDoctor3);

        if (mIndexBean.getExpert().getDoctor_list().size() > position) {
            IndexBean.ExpertBean.DoctorListBean doctorListBean = mIndexBean.getExpert().getDoctor_list().get(position);
            GlideUtil.loadImage(activity, doctorListBean.getImage(), iv, R.drawable.icon_no_image2);
            tv.setText(doctorListBean.getTitle());
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeEvent(mIndexBean.getExpert().getTitle(), doctorListBean.getTitle(), doctorListBean.getRedirect_url());
                    goActivty(WebviewActivity.class, doctorListBean.getRedirect_url());
                }
            });
        } else {
            linearLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Starts the banner ticker. It cancels any running Timer, then schedules a task every
     * delayMillis that posts to the UI thread, since the Timer thread must not touch views. Every
     * sixth tick moves the top banner forward one page.
     */
    public void startRun() {
        stopRun();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // times starts at 1, so the first move happens on the sixth tick, 6 × 500
                        // = 3000 ms after the first start, and then every 3000 ms.
                        if (times % 6 == 0) {// 设定时间切换banner
                            if (fragmentOneTopLayoutBinding != null)
                                fragmentOneTopLayoutBinding.fragmentOneTopVp
                                        .setCurrentItem(fragmentOneTopLayoutBinding.fragmentOneTopVp.getCurrentItem() + 1);
                        }
                        times++;
                    }
                });
            }
        };
        // The first run comes after delayMillis, and later runs every delayMillis.
        timer.schedule(timerTask, delayMillis, delayMillis);
    }

    /**
     * Cancels and clears both the Timer and the task. It does nothing when both are already null.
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

    /**
     * Sticky subscriber that runs on the main thread. Each MessageBean plays the default
     * notification sound and reloads the unread count.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainmsgEvent(MessageBean bean) {
        openMusic();
        unreadNumber();
    }

    /**
     * Plays the device's default notification ringtone once.
     */
    private void openMusic() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(activity, notification);
        r.play();
    }

    /**
     * Requests the unread counts and updates the red point. Accounts where AccUtil.isAuSpec() is
     * true skip the request.
     */
    private void unreadNumber() {
        if (AccUtil.isAuSpec()) {
            return;
        }
        APIManagerUtils.getInstance().messageIndex(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Parse errors from newMsgNotice, such as a non-numeric count, are swallowed and
                // leave the red point as it was.
                if (msg.what == 0) {
                    try {
                        MsgIndexBean msgIndexBean = (MsgIndexBean) msg.obj;
                        newMsgNotice(msgIndexBean);
                    } catch (Exception e) {

                    }

                } else {
                    SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
                }


            }
        });
    }

    /**
     * Adds up the four unread counters: 2 + 0 + 1 + 0 = 3 shows the point, and 0 hides it with
     * INVISIBLE. In Double12 mode it also shows lucky_draw_number as the remaining draws.
     */
    private void newMsgNotice(MsgIndexBean msgIndexBean) {
        int sumNumber = Integer.parseInt(msgIndexBean.bind_unread_number) + Integer.parseInt(msgIndexBean.patient_unread_number) + Integer.parseInt(msgIndexBean.system_unread_number) + Integer.parseInt(msgIndexBean.expert_unread_number);
        fragmentOneBinding.mainRightPoint.setVisibility(sumNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        if (application.isDouble12Activity && double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum != null) {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum.setText(msgIndexBean.lucky_draw_number);
        }

    }

    /**
     * On every resume it reloads the unread counts and reads the version, hospital id and base URL
     * from LOGIN_INFO. It then handles a pending scan result once, reloads when no content is
     * loaded and restarts the banner ticker.
     */
    public void onResume() {
        unreadNumber();
        //取得版本号
        String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        // An empty or malformed LOGIN_INFO throws JSONException here, which leaves version, org_2
        // and url at their previous values.
        try {
            JSONObject jb = new JSONObject(loginInfo);
            version = jb.optString("version");
            org_2 = jb.optString("hospital_id");
            // version "1" uses the /basictwo/ path; any other value uses /professionaltwo/.
            if ("1".equals(version)) {
                url = HttpRequestManager.server() + "/basictwo/";
            } else {
                url = HttpRequestManager.server() + "/professionaltwo/";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 扫一扫的二维码扫描结果
        LogUtil.d("application.RESULT_THE_BARCODE" + application.RESULT_THE_BARCODE);
        // The scan result is held on the application object and cleared after handling, so each
        // scan is processed once.
        if (!TextUtils.isEmpty(application.RESULT_THE_BARCODE)) {
            LogUtil.d("application.RESULT_THE_BARCODE2" + application.RESULT_THE_BARCODE.replaceAll("\"", ""));
            // A quoted result whose unquoted text NumberUtils.isNumeric accepts, for example
            // "12345" with its quotes, is read as a patient id for a new reception.
            if (NumberUtils.isNumeric(application.RESULT_THE_BARCODE.replaceAll("\"", "")) && application.RESULT_THE_BARCODE.startsWith("\"")) {
                LoginInfoBean loginInfo1 = SafeSpUtil.INSTANCE.getLoginInfo(activity);
                // Only accounts whose saved login version is "2" may start a reception; other
                // accounts get a toast.
                if (loginInfo1 == null || !"2".equals(loginInfo1.getVersion())) {
                    ToastUtil.showShort("当前账号没有接诊功能");
                } else {
                    KVUtil.INSTANCE.put("new_reception_with_patient_id", application.RESULT_THE_BARCODE.replaceAll("\"", ""));
                    RouterUtil.navigation("/reception/new", -1);
                }
            } else if (application.RESULT_THE_BARCODE.startsWith("http")) {
                // Links containing RouterConstant.SCHEMAS carry Base64-encoded JSON after that
                // prefix. Other links open in the web view.
                if (application.RESULT_THE_BARCODE.contains(RouterConstant.SCHEMAS)) {
                    try {
                        String params = application.RESULT_THE_BARCODE.replace(RouterConstant.SCHEMAS, "");
                        String s = new String(Base64.decode(params));
                        // There are three outcomes. JSON of type patient_info opens the case
                        // library for patient_id, other JSON asks for a code from the user side,
                        // and non-JSON text is shown as the scan result.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String type = jsonObject.optString("type");
                            int id = jsonObject.optInt("patient_id");
                            if ("patient_info".equals(type)) {
                                goActivty(AddcaselibraryActivity.class, id);
                            } else {
                                SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "请扫描用户端生成的二维码！");
                            }
                        } catch (JSONException e) {
                            SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + s);
                        }
                    } catch (Exception e) {
                        SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + application.RESULT_THE_BARCODE);
                    }

                } else {
                    goActivty(WebviewActivity.class, application.RESULT_THE_BARCODE);
                }
            } else {
                // All remaining results are parsed as JSON and dispatched on type. Text that is
                // not JSON reaches the catch and is shown as is.
                try {
                    JSONObject jsonObject = new JSONObject(application.RESULT_THE_BARCODE);
                    String type = jsonObject.optString("type");
                    int code = jsonObject.optInt("source"); //PC 是1
                    int id = jsonObject.optInt("patient_id");
                    String value = jsonObject.optString("value");
                    String uid = jsonObject.optString("uid");
                    String coupon_id = jsonObject.optString("coupon_id");
                    // A login code opens PcLoginActivity only when source is 1.
                    if ("login".equals(type) && code == 1) {
                        goActivty(PcLoginActivity.class, jsonObject.optString("param"));
                    } else if ("patient_info".equals(type)) {
                        goActivty(AddcaselibraryActivity.class, id);
                    } else if ("verification_code".equals(type)) {
                        Intent intent = new Intent(activity, OrderDetailActivity.class);
                        intent.putExtra("EXTRA_STRING2", value);
                        activity.startActivity(intent);
                    } else if ("couponVerification".equals(type)) {
                        verification(uid, coupon_id);
                    } else {
                        // Any other type is treated as a payment code. data2 must split on commas
                        // into at least 7 fields; field 0 is checked with checkOrderCanPay, and
                        // the whole data2 string goes to PayActivity. With fewer fields nothing
                        // happens.
                        String data2 = jsonObject.optString("data2");
                        String[] split = data2.split(",");
                        if (split != null && split.length >= 7) {
                            APIManagerUtils.getInstance().checkOrderCanPay(split[0], new BaseHandler.MyHandler(activity) {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    if (msg.what == 0) {
                                        // Before the payment screen opens, SCAN_PAY is cleared and
                                        // PAY_SOURCE is set to 4 on the application object.
                                        application.SCAN_PAY = false;
                                        application.PAY_SOURCE = 4;
                                        goActivty(PayActivity.class, data2);
                                    } else {
                                        SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + application.RESULT_THE_BARCODE);
                }

            }
            // Cleared after every branch, error branches included, so the same scan is not handled
            // twice.
            application.RESULT_THE_BARCODE = null;
        } else if (mIndexBean == null) {
            // Runs only when there was no scan result: a screen with no content retries the load.
            onRefresh();
        }
        // onRefresh stops the ticker, so starting it here last leaves it running when onResume
        // returns.
        startRun();

    }

    /**
     * The last verification detail, parsed from the response and passed to
     * VeriInfoConfirmActivity.
     */
    VerificationDetailBean mVerificationDetailBean;

    /**
     * Fetches the coupon verification details for uid and coupon_id behind a progress dialog. The
     * handler dismisses the dialog first on both outcomes, then opens the confirmation screen on
     * success.
     */
    private void verification(String uid, String coupon_id) {
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().verificationDetail(uid, coupon_id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingProgressDialog.dismiss();
                try {
                    if (msg.what == 0) {
                        mVerificationDetailBean = new Gson().fromJson((String) msg.obj, VerificationDetailBean.class);
                        goActivty(VeriInfoConfirmActivity.class, uid, coupon_id, mVerificationDetailBean);
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * Stops the ticker while the screen is hidden; onResume starts it again.
     */
    public void onPause() {
        stopRun();
    }


    /**
     * Releases the location listener and the EventBus registration made in the constructor.
     */
    public void onDestroy() {
        baiDuLocation.unRegister();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Chooses the cache directory: the app's external cache when external storage is mounted or
     * not removable, otherwise the internal cache. readCache and every saveCache call go through
     * this method.
     */
    public String getCacheDir(Context context) {
        String path;
        //判断外置
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            path = context.getExternalCacheDir().getPath();
        } else {
            path = context.getCacheDir().getPath();
        }

        return path;
    }


    /**
     * Called with a location fix. It stores the coordinates as strings and in preferences, stops
     * updates, then loads the module list. Success caches the list and continues into getHomeData;
     * failure shows the error and falls back to readCache.
     */
    @Override
    public void reveiveLocation(double latitude, double longitude) {
        this.lat = String.valueOf(latitude);
        this.lng = String.valueOf(longitude);
        SharePreferenceUtil.put(activity, "lat", String.valueOf(latitude));
        SharePreferenceUtil.put(activity, "lng", String.valueOf(longitude));
        baiDuLocation.stop();
        APIManagerUtils.getInstance().indexModule(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The refresh spinner is finished before parsing, so it stops whatever the
                // outcome.
                fragmentOneBinding.smartRefreshLayout.finishRefresh();
                try {
                    if (msg.what == 0) {
                        // TypeToken keeps the element type, so Gson returns HomeModuleBean
                        // objects.
                        Type type = new TypeToken<List<HomeModuleBean>>() {
                        }.getType();
                        mHomeModuleBeanList = new Gson().fromJson(msg.obj.toString(), type);
                        // The list is saved before the content is requested. After a later content
                        // failure, readCache can therefore pair it with an older cached bundle.
                        Cache.with(activity).path(getCacheDir(activity)).saveCache(HOME_MODULE_LIST, mHomeModuleBeanList);
                        // Exceptions from getHomeData are caught by this try and only logged.
                        getHomeData();
                    } else {
                        fragmentOneBinding.smartRefreshLayout.finishRefresh();
                        LogUtil.d("huodongsheng", "indexModule====msg.what != 0");
                        SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
                        readCache();
                    }
                } catch (Exception e) {
                    LogUtil.d("huodongsheng", "indexModule====Exception===" + e.getMessage());
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Requests the content for all module marks at the current coordinates. Success caches the
     * bundle and rebuilds the screen; failure shows the error and renders again from the cache.
     */
    private void getHomeData() {
        String marks = "";
        // Marks are joined with commas and the trailing comma is dropped, so icon and news give
        // "icon,news". The list needs at least one module, otherwise substring receives an end of
        // −1.
        for (HomeModuleBean homeModuleBean : mHomeModuleBeanList) {
            marks += homeModuleBean.getMark() + ",";
        }
        marks = marks.substring(0, marks.length() - 1);

        // Empty coordinate strings fall back to 0.0.
        double lat = !TextUtils.isEmpty(this.lat) ? Double.valueOf(this.lat) : 0.0;
        double lng = !TextUtils.isEmpty(this.lng) ? Double.valueOf(this.lng) : 0.0;

        APIManagerUtils.getInstance().indexMarks(marks, lat, lng, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // mIndexBean is replaced before it is saved and rendered, so the cache and the
                    // screen hold the same bundle.
                    mIndexBean = new Gson().fromJson(msg.obj.toString(), IndexBean.class);
                    Cache.with(activity).path(getCacheDir(activity)).saveCache(INDEX_BEAN, mIndexBean);
                    initView();
                } else {
                    SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
                    readCache();
                }

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    }

    /**
     * These overloads fill the unused analytics fields with null or −1 and forward to the
     * six-argument form.
     */
    private void homeEvent(String event_name) {
        homeEvent(event_name, null, -1, null, null, null);
    }

    private void homeEvent(String event_name, String name) {
        homeEvent(event_name, name, -1, null, null, null);
    }

    private void homeEvent(String event_name, String name, String url) {
        homeEvent(event_name, name, -1, url, null, null);
    }

    private void homeEvent(String event_name, String name, int type, String url) {
        homeEvent(event_name, name, type, url, null, null);
    }

    /**
     * The arguments shift here: the third parameter becomes url2, which the full form stores as
     * "project_name", and "url" stays empty.
     */
    private void homeEvent(String event_name, String name, String url, String price_area) {
        homeEvent(event_name, name, -1, null, url, price_area);
    }


    /**
     * Sends one analytics event named home_page with a map. "event" is always set; every other key
     * is added only when its value is non-empty or, for type, not below 0. For example,
     * homeEvent("搜索") sends only event=搜索.
     */
    private void homeEvent(String event_name, String name, int type, String url, String url2, String price_area) {
        Map<String, String> map = new HashMap<>();
        map.put("event", event_name);
        if (!TextUtils.isEmpty(name))
            map.put("name", name);
        if (type > -1)
            map.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(url))
            map.put("url", url);
        if (!TextUtils.isEmpty(url2))
            map.put("project_name", url2);
        if (!TextUtils.isEmpty(price_area))
            map.put("price_area", price_area);
        MobclickAgent.onEvent(activity, "home_page", map);
    }

    /**
     * Reacts to the page scroll. In Double12 mode the title bar fades in linearly with y over
     * actionBarHeight and the icons turn dark once alpha passes 0.5. Otherwise notifyTopTabContent
     * handles the scroll.
     */
    @Override
    public void onScroll(int y) {
        if (application.isDouble12Activity) {
            // With actionBarHeight 150 and y 90, alpha is 0.6, which gives dark icons and a dark
            // status bar. The value is not clamped.
            alpha = (float) y / actionBarHeight;
            StatusBarUtil.setTranslucentStatus(activity);
            // When the dark status-bar style cannot be applied, a dark status-bar color is set
            // instead.
            if (!StatusBarUtil.setStatusBarDarkTheme(activity, alpha > 0.5 ? true : false))
                StatusBarUtil.setStatusBarColor(activity, 0xff030303);
            fragmentOneBinding.llTopBg.setAlpha(alpha);
            fragmentOneBinding.mainHomeScan.setImageResource(alpha > 0.5 ? R.drawable.icon_home_scan_black : R.drawable.icon_home_scan_white);
            fragmentOneBinding.mainRightMessage.setImageResource(alpha > 0.5 ? R.drawable.icon_message_black : R.drawable.icon_message);
            fragmentOneBinding.mainRightPoint.setImageResource(alpha > 0.5 ? R.drawable.icon_red_point : R.drawable.icon_red_point_white);
            // The Double12 background is shifted up by y, so it scrolls with the content.
            fragmentOneBinding.fragmentOneBg.setTranslationY(-y);
        } else {
            // The bar counts as "top" while y is less than fragmentTwoBg's y plus 30.
            notifyTopTabContent(y < (fragmentOneBinding.fragmentTwoBg.getY() + 30), y);
        }
    }

    /**
     * Fades llTopBg on every call, but switches the bar style only when isTop changes, using the
     * llTop tag to remember the last state.
     */
    private void notifyTopTabContent(boolean isTop, int y) {
        Boolean preView = (Boolean) fragmentOneBinding.llTop.getTag();
        // The fraction of the threshold scrolled, clamped to 0..1. With fragmentTwoBg at y 370 the
        // threshold is 400, so y 100 gives 0.25 and an llTopBg alpha of 0.75.
        float fh = y / (fragmentOneBinding.fragmentTwoBg.getY() + 30);
        if (fh > 1) {
            fh = 1;
        }
        if (fh < 0) {
            fh = 0;
        }
        fragmentOneBinding.llTopBg.setAlpha(1 - fh);
        // A null tag means this is the first call, so the style is applied once in any case.
        if (preView == null || preView != isTop) {
            fragmentOneBinding.llTop.setTag(isTop);
            notifyTabUI(isTop);
        }
    }

    /**
     * Switches the title bar between the top style with light icons and the white scrolled style
     * with dark icons. The status-bar text is set dark only when scrolled.
     */
    private void notifyTabUI(boolean isTop) {
        if (isTop) {
            fragmentOneBinding.llTop.setBackgroundResource(R.drawable.icon_one_bg);
            fragmentOneBinding.llTop.setBackground(null);
        } else {
            fragmentOneBinding.llTop.setBackground(new ColorDrawable(Color.parseColor("#ffffff")));
        }
        fragmentOneBinding.ivBrand.setImageResource(isTop ? R.drawable.icon_brand_logo : R.drawable.icon_brand_logo_black);
        fragmentOneBinding.mainHomeScan.setImageResource(isTop ? R.drawable.icon_home_scan_white : R.drawable.icon_home_scan_black);
        fragmentOneBinding.mainRightMessage.setImageResource(isTop ? R.drawable.icon_message : R.drawable.icon_message_black);
        fragmentOneBinding.mainRightOnlineService.setImageResource(isTop ? R.drawable.mine_service : R.drawable.mine_service_black);
        fragmentOneBinding.mainHomeSearch.setBackgroundResource(isTop ? R.drawable.round_rectangle_white20 : R.drawable.round_rectangle_white20_black);
        fragmentOneBinding.ivSearch.setImageResource(isTop ? R.drawable.icon_search_gray : R.drawable.icon_search_blue);
        StatusBarUtil.setStatusBarDarkTheme(activity, !isTop);
    }

    /**
     * Reports a page view of a banner (type "1") or an inspection item (type "2") to the server;
     * the response is ignored.
     */
    private void pageViewRecord(String type, String id) {
        APIManagerUtils.getInstance().pageViewRecord(type, id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        });
    }

    /**
     * Handler for pull-to-refresh and for a resume with no content. It stops the ticker, flags it
     * to restart on the next banner build, then reloads using the stored coordinates. Before the
     * first fix it only ends the refresh animation, and loading waits for reveiveLocation.
     */
    private void onRefresh() {
        stopRun();
        isLoadding = true;
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            reveiveLocation(Double.valueOf(lat), Double.valueOf(lng));
        } else {
            fragmentOneBinding.smartRefreshLayout.finishRefresh();
        }


    }

}
