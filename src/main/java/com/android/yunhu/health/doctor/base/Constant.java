package com.android.yunhu.health.doctor.base;

import androidx.lifecycle.MutableLiveData;

import com.android.yunhu.health.doctor.http.HttpRequestManager;

/**
 * The app's web pages and shared keys. Every page lives on the one server the app is pointed at
 * (the setting yunhu.server, see HttpRequestManager.server()), under /web/.
 */
public class Constant {
    /** Whether this build runs against the production environment (mini programs then open their release version). */
    public static final boolean FORMAL_RUN_ENVIRONMENT = false;

    public static final String WEB = HttpRequestManager.server() + "/web/";

    public static final String REGISTER_URL = WEB + "register/index.html";
    public static final String KY_MALL = WEB + "mall/index.html";
    public static final String ORDER_CENTER = WEB + "order/index.html";
    public static final String ORDER_DETAIL_2 = WEB + "order/detail.html?id=";
    public static final String CHECK_ORDER_DETAIL = WEB + "order/check.html";
    public static final String YP_EDIT = WEB + "drug/ypupdate.html";
    public static final String ADD_DRUGS = WEB + "drug/add.html";
    public static final String HOME_SEARCH = WEB + "search/index.html";
    public static final String CONTRACT = WEB + "contract/index.html";
    public static final String PROJECT_DETAIL = WEB + "project/detail.html";
    public static final String PRICE_SETTING = WEB + "price/setting.html";
    public static final String SERVICE_PROTOCOL = WEB + "protocol/service.html";
    public static final String PRIVACY_PROTOCOL = WEB + "protocol/privacy.html";

    /** Preference key: version of the project database last downloaded (0 = none). */
    public static final String DATABASE_PATH = "DATABASE_PATH";

    public static class LiveData {
        /** Set when the order page should reload (e.g. after a payment). */
        public static final MutableLiveData<String> notifyRefOrder = new MutableLiveData<>();
    }
}
