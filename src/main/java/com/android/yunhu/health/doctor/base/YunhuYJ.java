package com.android.yunhu.health.doctor.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.yunhu.health.doctor.bean.BrandBean;
import com.android.yunhu.health.doctor.bean.CouponsBean;
import com.android.yunhu.health.doctor.bean.PipeBean;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.SurveyorBean;
import com.android.yunhu.health.doctor.http.HttpRequestManager;
import com.android.yunhu.health.doctor.im.DemoHelper;
import com.solvavex.android.arch.lib.utils.ContextUtil;
import com.tencent.mmkv.MMKV;

import skin.support.SkinCompatManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: the state the screens share (the patient and projects of the order being
 * made, payment flags, lists loaded once) and the set-up every screen relies on.
 */
public class YunhuYJ extends Application {
    private static YunhuYJ sInstance;

    /** Open activities, oldest first (AppInfoUtils.getActivitiesByApplication). */
    public final List<Activity> activities = new ArrayList<>();

    public SurveyorBean surveyorBean;
    public CouponsBean couponsBean;
    public List<ProjectBean> selectProjectList = new ArrayList<>();
    /** Selected projects keyed by id + brand. */
    public Map<String, ProjectBean> selectProject = new LinkedHashMap<>();
    public Map<String, ImageView> selectImageView = new HashMap<>();
    public Map<String, String> collectionProject = new HashMap<>();
    public List<BrandBean> brandBeanList;
    /** The specimen tubes of the order being made, with their bar codes. */
    public List<PipeBean> pipeBeanList = new ArrayList<>();
    public List<String> mMACInfo = new ArrayList<>();
    public String[] BARCODE_RULES;
    public int BARCODE_LENGTH = 20;
    public List clinicTypeList;
    public List PAY_RULE_LIST;

    /** Where a payment was started: 0 order, 1 order page, 2/3 top-up, 4 scan, 5 shop, 6 upgrade, 7 mini program, 9 activity top-up. */
    public int PAY_SOURCE;
    public int WECHAT_TOP_UP;
    public int from_reception;
    public int fromChangeLogin;
    public int send_num;
    public int preview;
    public int order_source;
    public String RESULT_THE_BARCODE;
    public String orderSN;
    public String from_reception_order_no;
    public String sSampleOrdersUnReadCount;

    public boolean isDouble12Activity;
    public boolean paymentSuccessPageStyle;
    public boolean SELECT_PROJECT_CLEAR = true;
    public boolean IS_LOGOUT;
    public boolean isPartner;
    public boolean isShopPayingWxPay;
    public boolean FOR_THE_PAYMENT;
    public boolean TOP_UP;
    public boolean SCAN_PAY;
    public boolean MAIL_PAY;
    public boolean UPGRADE_PAY;
    public boolean ENABLE_PROGRAM;
    public boolean DOUBLE_12_RECHARGE;

    public static YunhuYJ getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ContextUtil.init(this);
        MMKV.initialize(this);
        HttpRequestManager.context = this;
        ARouter.init(this);
        SkinCompatManager.withoutActivity(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Starts the services that may only run once the user has accepted the privacy agreement.
     */
    public void agreeInit() {
        DemoHelper.getInstance().init(this);
    }
}
