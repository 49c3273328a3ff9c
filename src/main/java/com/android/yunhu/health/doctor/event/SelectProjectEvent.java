/*
 * Drives the project-picking screen: it loads the account's price area, parent account and brand,
 * then the brand list, then builds a left-hand list of project series and a right-hand expandable
 * list of themed projects for the chosen brand. The constructor copies views from the activity's
 * binding into inherited fields and observes an order-confirmation signal. onResume and that
 * signal both call initData, which either runs the full chain getInfo → getBrandList →
 * getProjectData or jumps to getProjectData when the three account values are cached. When a
 * reload is flagged, getProjectData starts a second chain: getSpecialList → getFeeItemOrg →
 * queryProject (worker thread) → refreshPage. State is shared through the application-wide
 * selection collections, seriesBeanList and curSelectType, which refreshPage uses to decide what
 * to open first.
 */
package com.android.yunhu.health.doctor.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.ProjectChildAdapter;
import com.android.yunhu.health.doctor.adapter.ProjectChildThemeAdapter;
import com.android.yunhu.health.doctor.adapter.ProjectGroupAdapter;
import com.android.yunhu.health.doctor.adapter.RecommendBrandAdapter;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.BaseProjectEvent;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.BrandBean;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.SeriesBean;
import com.android.yunhu.health.doctor.bean.ThemeBean;
import com.android.yunhu.health.doctor.db.ProjectsSQLiteImpl;
import com.android.yunhu.health.doctor.dialog.CanOrderDialog;
import com.android.yunhu.health.doctor.dialog.EContractVerifyDialog;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.SearchProjectActivity;
import com.android.yunhu.health.doctor.ui.SelectBrandActivity;
import com.android.yunhu.health.doctor.ui.SelectProjectActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.android.yunhu.health.doctor.utils.Utils;
import com.android.yunhu.health.module.core.constant.SPConstant;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.permissions.XXPermissions;
import com.yunhu.health.yhlibrary.permissions.XXPermissionsListener;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectProjectEvent extends BaseProjectEvent {

    private ProjectGroupAdapter projectGroupAdapter;
    /**
     * Series shown in the left column, in the order refreshPage builds it. It is cleared only in
     * getProjectData just before the reload chain that refills it, because refreshPage only
     * appends.
     */
    private List<SeriesBean> seriesBeanList = new ArrayList<>();
    private RecommendBrandAdapter recommendBrandAdapter;
    /**
     * Subset of application.brandBeanList whose recommend flag is true, rebuilt on every
     * brand-list response and shown in the horizontal brand strip.
     */
    private List<BrandBean> recommendBrandList;
    /**
     * 记录所有特殊项目
     */
    private List<SeriesBean> specialList;
    /**
     * Series returned by the fee-item-org request. When null or empty, refreshPage adds a
     * placeholder quick-check series instead, and tapping that group shows the empty view.
     */
    private List<SeriesBean> feeItemOrg;
    private SelectProjectActivity selectProjectActivity;
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * 滑动相关
     */
    private boolean contentIsTop;
    /**
     * Set in the constructor to 140dp converted to pixels for the current screen density.
     */
    private float projectTopHeight;
    private boolean animationRunning;
    private int oldVisibleItem;

    /**
     * Tip banner for the quick-check series; its visibility is driven together with
     * hasShowQuickTip.
     */
    private View tipView;

    private String fromType;
    /**
     * True once the tip has been shown or tapped away, so further selections do not pop it up
     * again; hideTipView resets it when the selection becomes empty or the user leaves the
     * quick-check series.
     */
    private boolean hasShowQuickTip;
    /**
     * 选择的类型
     */
    private int curSelectType;

    /**
     * The activity must be a SelectProjectActivity, because it is cast to that type to reach its
     * binding and hiddenProjectMap. The view fields assigned here without a declaration belong to
     * the superclass and are used by its shared selection logic.
     */
    public SelectProjectEvent(LibActivity activity) {
        super(activity);
        // Resets the application-wide reception markers, so this screen always starts outside that
        // flow.
        application.from_reception = 0;
        application.from_reception_order_no = null;
        projectTopHeight = Utils.dp2px(this.activity, 140.0F);
        selectProjectActivity = (SelectProjectActivity) activity;
        rootView = selectProjectActivity.selectProjectBinding.getRoot();
        loadingProgressDialog = new LoadingProgressDialog(activity);
        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setGroupIndicator(null);
        // Tapping the dimmed mark behind the expanded selection list closes that list.
        selectProjectActivity.selectProjectBinding.projectSelectMark.setOnClickListener(v -> dissSelectedList());
        projectSelectList = selectProjectActivity.selectProjectBinding.projectSelectList;
        projectSelectMark = selectProjectActivity.selectProjectBinding.projectSelectMark;
        projectListview = selectProjectActivity.selectProjectBinding.projectListview;
        projectNextBtn = selectProjectActivity.selectProjectBinding.projectNextBtn;
        projectSelectNum = selectProjectActivity.selectProjectBinding.projectSelectNum;
        projectSelectInfo = selectProjectActivity.selectProjectBinding.projectSelectInfo;
        projectSelectScrollview = selectProjectActivity.selectProjectBinding.projectSelectScrollview;
        projectSelectListLayout = selectProjectActivity.selectProjectBinding.projectSelectListLayout;
        checkProjectLayout = selectProjectActivity.selectProjectBinding.theCheckProjectLayout;
        projectSelectTitle = selectProjectActivity.selectProjectBinding.projectSelectTitle;
        projectSelectDesc = selectProjectActivity.selectProjectBinding.projectSelectDesc;
        projectSelectUp = selectProjectActivity.selectProjectBinding.projectSelectUp;
        srl_des = selectProjectActivity.selectProjectBinding.srlDes;
        tvTitle = selectProjectActivity.selectProjectBinding.tvTitle;
        tvDes = selectProjectActivity.selectProjectBinding.tvDes;
        rlback = selectProjectActivity.selectProjectBinding.rlTitle;
        tv_reporttimedesc = selectProjectActivity.selectProjectBinding.tvReporttimedesc;
        tv_testmethod = selectProjectActivity.selectProjectBinding.tvTestmethod;
        tvRemark = selectProjectActivity.selectProjectBinding.tvRemark;
        // Read once. The value "inspectionSheet" makes the first getProjectData pass keep the
        // existing selections; that pass then sets the field to null.
        fromType = this.activity.getIntent().getStringExtra("fromType");
        tipView = selectProjectActivity.selectProjectBinding.rlDeliverTip;
        // Dismissing the tip by tap counts as having shown it, so it stays hidden for later
        // selections.
        tipView.setOnClickListener(v -> {
            hasShowQuickTip = true;
            tipView.setVisibility(View.GONE);
        });
        // Registered last, after every field the observer's initData path reads has been set.
        initObserver();
    }

    private void hideTopView() {
        selectProjectActivity.selectProjectBinding.theCheckProjectTop.setVisibility(View.GONE);
    }

    private void showTopView() {
        selectProjectActivity.selectProjectBinding.theCheckProjectTop.setVisibility(View.VISIBLE);
    }

    /**
     * First step of the full load chain; its handler continues with getBrandList.
     */
    private void getInfo() {
        APIManagerUtils.getInstance().getInfo(getInfoHandler);
    }

    /**
     * A what value of 0 means success, with msg.obj holding the JSON text; any other value carries
     * an error string that is shown, and the chain stops there.
     */
    private BaseHandler.MyHandler getInfoHandler = new BaseHandler.MyHandler(activity) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        JSONObject senceJson = new JSONObject((String) msg.obj);
                        // Cached in inherited fields, so a later initData skips this request once
                        // all three are non-empty.
                        priceArea = senceJson.optString("price_area");
                        parentAccount = senceJson.optString("parent_account");
                        brand = senceJson.optString("brand");
                        senceJson.optString("is_month");

                        // If the stored login info is missing or is not valid JSON, the
                        // JSONException is caught and the merge is skipped, but getBrandList below
                        // still runs.
                        String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
                        JSONObject loginObg = new JSONObject(loginInfo);
                        loginObg.putOpt("hospital_name", senceJson.optString("hospital_name"));
                        loginObg.putOpt("price_area", priceArea);
                        loginObg.putOpt("brand", brand);
                        SharePreferenceUtil.put(activity, "LOGIN_INFO", loginObg.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getBrandList();
                    break;
                default:
                    SnackbarUtil.showShorCenter(((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0), (String) msg.obj);
            }
        }
    };

    /**
     * Uses the priceArea that getInfo has just stored.
     */
    private void getBrandList() {
        APIManagerUtils.getInstance().getBrandList(priceArea, getBrandListHandler);
    }

    private BaseHandler.MyHandler getBrandListHandler = new BaseHandler.MyHandler(activity) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Stored application-wide because getProjectData and other screens read the
                    // same list.
                    application.brandBeanList = (List<BrandBean>) msg.obj;
                    recommendBrandList = new ArrayList<>();
                    for (BrandBean bean : application.brandBeanList) {
                        if (bean.recommend) {
                            recommendBrandList.add(bean);
                        }
                    }
                    // The recommended-brand adapter is created before getProjectData, so that
                    // method's notifyDataSetChanged reaches it.
                    initRecommendBrandView();
                    getProjectData();
                    break;
                default:
                    SnackbarUtil.showShorCenter(((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0), (String) msg.obj);
            }
        }
    };

    /**
     * Each CONFIRM_ORDER signal resets curSelectType to 0, so refreshPage reselects by the first
     * selected project rather than by series type, and reloads. The observer is tied to the
     * activity's lifecycle.
     */
    public void initObserver() {
        SPConstant.LiveData.Companion.getCONFIRM_ORDER().observe((LifecycleOwner) activity, new Observer<Void>() {
            @Override
            public void onChanged(Void o) {
                curSelectType = 0;
                initData();
            }
        });
    }

    /**
     * If the database handle cannot be opened, the stored database path is reset to 0, a
     * DatabaseEvent is posted and MainActivity is opened. initData below is still called
     * afterwards, because there is no return.
     */
    public void onResume() {
        selectProjectActivity.selectProjectBinding.llContent1.setVisibility(View.VISIBLE);
        selectProjectActivity.selectProjectBinding.rlContent2.setVisibility(View.VISIBLE);
        if (null == projectsSQLiteImpl) {
            projectsSQLiteImpl = new ProjectsSQLiteImpl(application);
        }
        if (null == projectsSQLiteImpl.getSqLiteDatabase()) {
            SharePreferenceUtil.put(activity, Constant.DATABASE_PATH, 0L);
            EventBus.getDefault().post(new DatabaseEvent(activity.getResources().getString(R.string.database_error)));
            goActivtyFinish(MainActivity.class);
        }
        initData();
    }

    /**
     * Example: on the first resume all three values are empty, so getInfo → getBrandList →
     * getProjectData runs. Later resumes in the same instance go straight to getProjectData.
     */
    private void initData() {
        if (TextUtils.isEmpty(priceArea) || TextUtils.isEmpty(parentAccount) || TextUtils.isEmpty(brand)) {
            getInfo();
            Log.d("onResume", "getInfo");
        } else {
            getProjectData();
            Log.d("onResume", "getProjectData");
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. Both buttons finish the activity;
     * "call" first asks for the call-phone permission and then dials the number read from the
     * dialog when clicked.
     */
    public void showEContractInvalid(String mobile) {
        EContractVerifyDialog dialog = new EContractVerifyDialog(selectProjectActivity, "暂时无法为您提供检验服务，联系业务员可拨打电话");
        dialog.setListener(new EContractVerifyDialog.EContractDialogListener() {
            @Override
            public void call() {
                XXPermissions.getInstance().requestCallPhonePermission(activity, new XXPermissionsListener() {
                    @Override
                    public void hasPermission() {
                        selectProjectActivity.finish();
                        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dialog.getMobile())));
                    }
                });
            }

            @Override
            public void sure() {
                selectProjectActivity.finish();
            }
        });
        // Set after the listener, which is fine because call() reads the number only when the
        // button is pressed.
        dialog.setMobile(mobile);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Non-cancelable dialog. "order" asks the activity to check for a local project-database
     * update, and "sure" opens the contract page and closes this screen.
     */
    public void showCanOrderDialog() {
        CanOrderDialog dialog = new CanOrderDialog(selectProjectActivity, "当前合同有问题，请及时处理");
        dialog.setListener(new CanOrderDialog.CanOrderDialogListener() {
            @Override
            public void order() {
                //点击查看项目
                ((SelectProjectActivity) activity).checkSqliteUpdate();
            }

            @Override
            public void sure() {
                goContractView();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens the contract web page, then finishes this activity on the UI thread.
     */
    public void goContractView() {
        goActivty(WebviewActivity.class, Constant.CONTRACT);
        selectProjectActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectProjectActivity.finish();
            }
        });
    }

    /**
     * Returns without doing anything until a brand list exists. The selected brand id is stored in
     * preferences under the parentAccount key and defaults to the current brand. Every brand's
     * isSelect is rewritten so that only the match is true.
     */
    private void getProjectData() {
        if (null == application.brandBeanList || application.brandBeanList.isEmpty()) {
            return;
        }
        BrandBean selectBrand = null;
        // The stored value is compared with each brand id rendered as a string, for example "7"
        // matches id 7.
        String select_brands = (String) SharePreferenceUtil.get(activity, parentAccount, brand);
        for (BrandBean bean : application.brandBeanList) {
            if (select_brands.equals(String.valueOf(bean.id))) {
                // isSelect is false when this brand was not the selected one on the previous pass,
                // which means the user switched brands or this is the first pass. Either way the
                // series list is flagged for reload.
                if (!bean.isSelect) {
                    if (!"inspectionSheet".equals(fromType)) {
                        application.SELECT_PROJECT_CLEAR = true;
                        Iterator<ProjectBean> iterator = application.selectProjectList.iterator();
                        while (iterator.hasNext()) {
                            ProjectBean now = iterator.next();
                            // Projects of types 3 to 5 survive a brand switch. Every other project
                            // is removed from the list and from both maps, whose keys are the id
                            // string followed by the brand number; for example, id "12" with brand
                            // 3 gives key "123".
                            if (now.type >= 3 && now.type <= 5) {
                                // 保留类型 3~5 的项目
                                continue;
                            }
                            application.selectProject.remove(now.id + now.brand);
                            application.selectImageView.remove(now.id + now.brand);
                            iterator.remove();
                        }
                    } else {
                        application.SELECT_PROJECT_CLEAR = true;
                        fromType = null;
                    }
                }
                initBrandInfoView(bean);
                selectBrand = bean;
                bean.isSelect = true;
            } else {
                bean.isSelect = false;
            }
        }
        // No stored match: the first brand is shown, but its isSelect stays false and this branch
        // does not flag a reload.
        if (selectBrand == null) {
            selectBrand = application.brandBeanList.get(0);
            initBrandInfoView(selectBrand);
        }
        if (recommendBrandAdapter != null) {
            recommendBrandAdapter.notifyDataSetChanged();
        }
        // Decides later, in the fee-item handler, whether the local database is queried or the
        // page is built without it.
        isQuickCheck = selectBrand.is_quick_check;
        try {
            String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
            String brand_name = selectBrand.brand_name;
            // The title and stored brand_name are cut to 5 characters; a 7-character name keeps
            // only its first 5.
            if (brand_name.length() > 5) {
                brand_name = brand_name.substring(0, 5);
            }
            // Assigned before the stored JSON is parsed, so a parse failure still leaves brand
            // pointing at the selected id.
            brand = String.valueOf(selectBrand.id);
            selectProjectActivity.selectProjectBinding.setTitle(brand_name);
            JSONObject loginObg = new JSONObject(loginInfo);
            loginObg.putOpt("brand", String.valueOf(selectBrand.id));
            loginObg.putOpt("brand_name", brand_name);
            SharePreferenceUtil.put(activity, "LOGIN_INFO", loginObg.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateSelectProject();
        // The flag is reset before the reload starts, so only one reload chain runs per flagged
        // pass. getBarcodeRules below runs on every pass, reload or not.
        if (application.SELECT_PROJECT_CLEAR) {
            application.SELECT_PROJECT_CLEAR = false;
            application.collectionProject.clear();
            seriesBeanList.clear();
            getSpecialList();
        }
        getBarcodeRules(brand, priceArea);
    }

    /**
     * Unlike the brand-switch path in getProjectData, this clears every selection regardless of
     * type.
     */
    private void resetSelect() {
        tipView.setVisibility(View.GONE);
        application.selectProjectList.clear();
        application.selectProject.clear();
        application.selectImageView.clear();
    }

    /**
     * Rebuilt on every brand-list response. Picking a recommended brand flags a reload, resets
     * curSelectType and all selections, and re-runs getProjectData.
     */
    private void initRecommendBrandView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        selectProjectActivity.selectProjectBinding.selectProjectBrandRv.setItemAnimator(new DefaultItemAnimator());
        selectProjectActivity.selectProjectBinding.selectProjectBrandRv.setLayoutManager(linearLayoutManager);
        recommendBrandAdapter = new RecommendBrandAdapter(this, parentAccount, recommendBrandList, new RecommendBrandAdapter.OnItemClickListener() {
            @Override
            public void click() {
                // Forces the series reload even when the tapped brand's isSelect was already true.
                application.SELECT_PROJECT_CLEAR = true;
                curSelectType = 0;
                resetSelect();
                getProjectData();
            }
        });
        selectProjectActivity.selectProjectBinding.selectProjectBrandRv.setAdapter(recommendBrandAdapter);

        selectProjectActivity.selectProjectBinding.selectProjectBrandTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSelectBrand(v);
            }
        });
    }

    /**
     * Reveals the brand header and loads the brand's main image and logo, with a placeholder
     * drawable while loading or on failure.
     */
    private void initBrandInfoView(BrandBean bean) {
        selectProjectActivity.selectProjectBinding.theCheckProjectTop.setVisibility(View.VISIBLE);
        selectProjectActivity.selectProjectBinding.selectProjectBrandInfo.setText(bean.description);
        GlideUtil.loadImage(selectProjectActivity, bean.main_image, selectProjectActivity.selectProjectBinding.selectProjectBrandImage, R.drawable.icon_no_image2);
        GlideUtil.loadImage(selectProjectActivity, bean.logo, selectProjectActivity.selectProjectBinding.selectProjectBrandIcon, R.drawable.icon_no_image2);
    }

    /**
     * Unsubscribes from the default EventBus, so handleCollection stops receiving events.
     */
    public void finish() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted ProjectBean and updates only the favorites series
     * (type 2), using its first theme's project list. brand must parse as an integer, and
     * projectChildAdapter must already be built by setProjectChildView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCollection(ProjectBean item) {
        for (SeriesBean bean : seriesBeanList) {
            if (bean.type == 2) {
                List<ProjectBean> itemBeans = bean.themeBeanList.get(0).projectBeanList;
                // Example: a favorited item with brand 7 while brand is "7" is added to the map
                // and the list. An unfavorited item, or one from another brand, removes every
                // entry with the same code.
                if (item.isCollection && item.brand == Integer.valueOf(brand).intValue()) {
                    application.collectionProject.put(item.id, item.id);
                    itemBeans.add(item);
                    projectChildAdapter.notifyDataSetChanged();
                } else {
                    // 遍历移除
                    Iterator<ProjectBean> childIterator = itemBeans.iterator();
                    while (childIterator.hasNext()) {
                        ProjectBean child = childIterator.next();
                        if (child.code.equals(item.code)) {
                            application.collectionProject.remove(item.id);
                            childIterator.remove();
                            projectChildAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * position picks the series, themePosition the group and childPosition the project inside it;
     * (0, 0) leaves the list at the top. A new child adapter is built on every call.
     */
    private void setProjectChildView(List<SeriesBean> themeBeans, int position, int themePosition, int childPosition) {
        // An out-of-range position leaves the theme bar as it was, but the group index and child
        // adapter below are still set.
        if (themeBeans != null && themeBeans.size() > position) {
            List<ThemeBean> themeBeans2 = themeBeans.get(position).themeBeanList;
            boolean hasTheme = true;
            // One unnamed theme hides the bar. An empty theme list keeps hasTheme true; for
            // example, the placeholder quick-check series shows an empty bar.
            for (ThemeBean themeBean : themeBeans2) {
                if (TextUtils.isEmpty(themeBean.name)) {
                    hasTheme = false;
                }
            }
            if (hasTheme) {
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setItemAnimator(new DefaultItemAnimator());
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setLayoutManager(linearLayoutManager);
                ProjectChildThemeAdapter themeAdapter = new ProjectChildThemeAdapter(activity, themeBeans2, new ProjectChildThemeAdapter.ClickThemeListener() {
                    @Override
                    public void clickTheme(int themePosition) {
                        //点击了某一个主题
                        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setSelectedGroup(themePosition);
                    }
                });
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setAdapter(themeAdapter);
                if (themePosition > 0) {
                    selectProjectActivity.selectProjectBinding.theCheckProjectTheme.scrollToPosition(themePosition);
                    themeAdapter.setCurIndex(themePosition);
                }
            } else {
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setVisibility(View.GONE);
            }
        }
        projectGroupAdapter.curIndex = position;//当前点击的系列
        projectGroupAdapter.notifyDataSetChanged();

        projectChildAdapter = new ProjectChildAdapter(this, themeBeans, position);
        projectChildAdapter.setSelectProjectListener(new ProjectChildAdapter.SelectProjectListener() {
            @Override
            public void refresh(boolean unselect, ProjectBean item, ImageView imageView, Map<String, ProjectBean> selectProjectMap) {
                selectProjectDeal(unselect, item, imageView, selectProjectMap);
                updateSelectProject();
                projectChildAdapter.notifyDataSetChanged();
                if (curSelectType == 5) {
                    if (application.selectProjectList.isEmpty()) {
                        hideTipView();
                    } else {
                        if (!unselect && !hasShowQuickTip) {
                            showTipView();
                        }
                    }
                }
            }

            @Override
            public void detail(ProjectBean project) {
                // Example: brand 3 and item id "12" give the query "?brand=3&item_id=12" appended
                // to the detail URL.
                String url = Constant.PROJECT_DETAIL + "?brand=" + project.brand + "&item_id=" +
                        project.id;
                goActivty(WebviewActivity.class, url);
            }
        });
        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setAdapter(projectChildAdapter);
        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true consumes the tap, so groups cannot be collapsed; they are all
            // expanded just below.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //禁用掉
                return true;
            }
        });
        //展开所有的组
        for (int i = 0; i < projectChildAdapter.getGroupCount(); i++) {
            selectProjectActivity.selectProjectBinding.theCheckProjectChild.expandGroup(i);
        }
        // Jumps to the remembered project only when it is not the first one.
        if (themePosition > 0 || childPosition > 0) {
            selectProjectActivity.selectProjectBinding.theCheckProjectChild.setSelectedChild(themePosition, childPosition, true);
        }
    }

    /**
     * Setting the flag here keeps refresh() from showing the tip again.
     */
    private void showTipView() {
        hasShowQuickTip = true;
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * Resetting the flag lets the tip appear again on the next quick-check selection.
     */
    private void hideTipView() {
        hasShowQuickTip = false;
        tipView.setVisibility(View.GONE);
    }

    public void clickSelectBrand(View view) {
        goActivty(SelectBrandActivity.class);
    }

    /**
     * Clears every application-wide selection before closing, so the next visit starts empty.
     */
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        application.selectImageView.clear();
        application.selectProject.clear();
        application.selectProjectList.clear();
        activity.finish();
    }

    /**
     * Hands the search screen the current price area, brand, account and quick-check flag, so its
     * results match this brand.
     */
    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        goActivty(SearchProjectActivity.class, priceArea, brand, parentAccount, isQuickCheck);
    }

    /**
     * 获取其他项目
     */
    private void getSpecialList() {
        // 这里加载一个loading
        if (null != activity && !activity.isFinishing()) {
            loadingProgressDialog.show();
        }
        // Starts the reload chain; the loading dialog shown above is dismissed in refreshPage, at
        // the end of every path of the chain.
        APIManagerUtils.getInstance().getSpecialList(getSpecialListHandler);
    }

    /**
     * With no parent account, or one that is 0 or below, the request is skipped and the local
     * query runs even for quick-check brands, leaving feeItemOrg at its previous value.
     * parentAccount must be numeric when present.
     */
    private void getFeeItemOrg() {
        if (TextUtils.isEmpty(parentAccount) || Integer.parseInt(parentAccount) <= 0) {
            queryProject();
            return;
        }
        APIManagerUtils.getInstance().getFeeItemOrg(parentAccount, null, getFeeItemOrgHandler);
    }

    /**
     * On failure specialList keeps its previous value and the error is shown. Either way the chain
     * goes on to getFeeItemOrg, so the page is still built.
     */
    private BaseHandler.MyHandler getSpecialListHandler = new BaseHandler.MyHandler(activity) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    specialList = (List<SeriesBean>) msg.obj;
                    break;
                default:
                    SnackbarUtil.showShorCenter(selectProjectActivity.selectProjectBinding.getRoot(), (String) msg.obj);
            }
            getFeeItemOrg();
        }
    };

    /**
     * Quick-check brands skip the local database and build the page from the special and fee-item
     * series only. On failure feeItemOrg keeps its previous value and the same branching applies.
     */
    private BaseHandler.MyHandler getFeeItemOrgHandler = new BaseHandler.MyHandler(activity) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    feeItemOrg = (List<SeriesBean>) msg.obj;
                    if (!isQuickCheck) {
                        queryProject();
                    } else {
                        refreshPage(null);
                    }
                    break;
                default:
                    SnackbarUtil.showShorCenter(selectProjectActivity.selectProjectBinding.getRoot(), (String) msg.obj);
                    if (!isQuickCheck) {
                        queryProject();
                    } else {
                        refreshPage(null);
                    }
            }
        }
    };

    /**
     * The database read runs on a new worker thread, and the result is handed back to refreshPage
     * on the UI thread, because views are updated there.
     */
    private void queryProject() {
        //查询sqlite数据库
        if (null == projectsSQLiteImpl) {
            projectsSQLiteImpl = new ProjectsSQLiteImpl(application);
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<SeriesBean> sqliteQuery = projectsSQLiteImpl.findAllProjects(priceArea, brand);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshPage(sqliteQuery);
                    }
                });
            }
        }.start();

    }

    /**
     * Builds the series order: all favorites (type 2), the first local type-1 series (left out for
     * partners), the first special type-3 series, the fee-item series or a placeholder, then the
     * remaining local and special series. Items are removed from their source lists as they are
     * placed, so the later addAll calls do not add them twice.
     */
    private void refreshPage(List<SeriesBean> sqliteQuery) {
        loadingProgressDialog.dismiss();
        if (specialList != null) {
            Iterator<SeriesBean> iterator = specialList.iterator();
            while (iterator.hasNext()) {
                SeriesBean ele = iterator.next();
                if (ele.type == 2) {//收藏
                    seriesBeanList.add(ele);
                    iterator.remove();
                }
            }
            if (sqliteQuery != null && sqliteQuery.size() > 0) {
                Iterator<SeriesBean> sqliteIte = sqliteQuery.iterator();
                while (sqliteIte.hasNext()) {
                    SeriesBean item = sqliteIte.next();
                    if (item.type == 1) {
                        if (!application.isPartner) {
                            seriesBeanList.add(item);
                        }
                        // Removed even for partners, so the type-1 series is not re-added by the
                        // addAll below.
                        sqliteIte.remove();
                        break;
                    }
                }
            }
            iterator = specialList.iterator();
            while (iterator.hasNext()) {
                SeriesBean ele = iterator.next();
                if (ele.type == 3) {
                    seriesBeanList.add(ele);
                    iterator.remove();
                    break;
                }
            }
        }
        if (feeItemOrg != null && feeItemOrg.size() > 0) {
            seriesBeanList.addAll(feeItemOrg);
        } else {
            // 创建假数据
            SeriesBean fakeBean = new SeriesBean();
            fakeBean.name = "快检系列";
            fakeBean.type = 5;
            fakeBean.themeBeanList = new ArrayList<>();
            seriesBeanList.add(fakeBean);
        }
        if (sqliteQuery != null && sqliteQuery.size() > 0) {
            seriesBeanList.addAll(sqliteQuery);
        }
        if (specialList != null && specialList.size() > 0) {
            seriesBeanList.addAll(specialList);
        }
        // Projects whose code is listed for the current brand id are removed from every theme
        // before the adapters see them.
        Set<String> hiddenProjects = selectProjectActivity.hiddenProjectMap.get(brand);
        if (hiddenProjects != null && !hiddenProjects.isEmpty()) {
            for (SeriesBean seriesBean : seriesBeanList) {
                for (ThemeBean themeBean : seriesBean.themeBeanList) {
                    Iterator<ProjectBean> iterator = themeBean.projectBeanList.iterator();
                    while (iterator.hasNext()) {
                        ProjectBean now = iterator.next();
                        if (hiddenProjects.contains(now.code)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        projectGroupAdapter = new ProjectGroupAdapter(activity, seriesBeanList);
        selectProjectActivity.selectProjectBinding.theCheckProjectGroup.setAdapter(projectGroupAdapter);
        selectProjectActivity.selectProjectBinding.theCheckProjectGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembers the tapped series type for the tip logic and for reselection after a
                // reload. Leaving the quick-check series hides the tip; entering it shows the tip
                // if the first selected project is quick-check and the tip has not been shown.
                curSelectType = seriesBeanList.get(position).type;
                setProjectChildView(seriesBeanList, position, 0, 0);
                if (curSelectType == 5) {
                    if (null == feeItemOrg || feeItemOrg.isEmpty()) {
                        showEmpty();
                    } else {
                        hideEmpty();
                    }
                } else {
                    hideEmpty();
                }
                if (curSelectType != 5) {
                    hideTipView();
                } else {
                    if (!hasShowQuickTip && application.selectProjectList.size() > 0 && application.selectProjectList.get(0).type == 5) {
                        showTipView();
                    }
                }
            }
        });
        // For types 4 and 5 the group is found by type, and the last matching series wins; this
        // branch does not rebuild the child list. Otherwise the first selected project's id is
        // searched series by series, so a project at series 2, theme 1, item 4 opens there, and no
        // match opens (0, 0, 0).
        int selectIndex = 0;
        int themeIndex = 0;
        int projectIndex = 0;
        if (curSelectType == 4 || curSelectType == 5) {
            //一级目录
            for (int index = 0; index < seriesBeanList.size(); index++) {
                if (curSelectType == seriesBeanList.get(index).type) {
                    selectIndex = index;
                    projectGroupAdapter.curIndex = index;//当前点击的系列
                    selectProjectActivity.selectProjectBinding.theCheckProjectGroup.setSelection(selectIndex);
                }
            }
        } else {
            // Cleared on the first match, so the outer loops stop at the first series and theme
            // that hold the id.
            boolean itemFound = true;
            if (application.selectProjectList != null && application.selectProjectList.size() > 0) {
                for (int i = 0; i < seriesBeanList.size(); i++) {
                    if (itemFound) {
                        for (int j = 0; j < seriesBeanList.get(i).themeBeanList.size(); j++) {
                            if (itemFound) {
                                for (int k = 0; k < seriesBeanList.get(i).themeBeanList.get(j).projectBeanList.size(); k++) {
                                    if (seriesBeanList.get(i).themeBeanList.get(j).projectBeanList.get(k).id.equals(application.selectProjectList.get(0).id)) {
                                        selectIndex = i;
                                        themeIndex = j;
                                        projectIndex = k;
                                        itemFound = false;
                                        projectGroupAdapter.curIndex = selectIndex;//当前点击的系列
                                        selectProjectActivity.selectProjectBinding.theCheckProjectGroup.setSelection(selectIndex);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            setProjectChildView(seriesBeanList, selectIndex, themeIndex, projectIndex);
        }
    }

    /**
     * Shows the project content and hides the empty view.
     */
    private void hideEmpty() {
        selectProjectActivity.selectProjectBinding.theCheckProjectContent.setVisibility(View.VISIBLE);
        selectProjectActivity.selectProjectBinding.theCheckProjectEmpty.setVisibility(View.GONE);
    }

    /**
     * Hides the project content and shows the empty view; used when the quick-check series has no
     * fee items.
     */
    private void showEmpty() {
        selectProjectActivity.selectProjectBinding.theCheckProjectContent.setVisibility(View.GONE);
        selectProjectActivity.selectProjectBinding.theCheckProjectEmpty.setVisibility(View.VISIBLE);
    }
}
