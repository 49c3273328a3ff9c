package com.android.yunhu.health.doctor.http;

import android.os.Build;
import android.os.Handler;

import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.AdBean;
import com.android.yunhu.health.doctor.bean.AppUpdateBean;
import com.android.yunhu.health.doctor.bean.BrandBean;
import com.android.yunhu.health.doctor.bean.CouponsBean;
import com.android.yunhu.health.doctor.bean.DrugBean;
import com.android.yunhu.health.doctor.bean.MeBean;
import com.android.yunhu.health.doctor.bean.MsgBean;
import com.android.yunhu.health.doctor.bean.MsgIndexBean;
import com.android.yunhu.health.doctor.bean.NearbyClinicBean;
import com.android.yunhu.health.doctor.bean.NewWorkBechBean;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.SeriesBean;
import com.android.yunhu.health.doctor.bean.VisitBean;
import com.android.yunhu.health.doctor.bean.ZingBean;
import com.android.yunhu.health.module.core.utils.DeviceUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import static com.android.yunhu.health.doctor.http.HttpRequestManager.post;

/**
 * The app's server calls. Each posts its answer to the given handler: what 0 with the result
 * (the type each caller reads from msg.obj: text, JSON text, a bean, a list or an Integer), or
 * the server's code with its message (see HttpRequestManager).
 */
public class APIManagerUtils {

    private static final Type SERIES_LIST = new TypeToken<List<SeriesBean>>() {}.getType();

    private static APIManagerUtils instance;

    public static synchronized APIManagerUtils getInstance() {
        if (instance == null) {
            instance = new APIManagerUtils();
        }
        return instance;
    }

    private static Type listOf(Class<?> type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    // ---- account, devices, captchas ----

    /** obj: LOGIN_INFO as JSON text. */
    public void login(String username, String password, Handler handler) {
        post("login", handler, null, "username", username, "password", password,
                "uuid", DeviceUtil.Companion.getUUID(), "device_name", Build.MODEL);
    }

    public void logout(Handler handler) {
        post("logout", handler, null);
    }

    public void accountCancellation(Handler handler) {
        post("accountCancellation", handler, null);
    }

    public void forgotPassword(String phone, String captcha, String password, Handler handler) {
        post("forgotPassword", handler, null, "phone", phone, "captcha", captcha, "password", password);
    }

    public void sendCaptcha(String phone, String type, String deviceName, Handler handler) {
        post("sendCaptcha", handler, null, "phone", phone, "type", type, "device_name", deviceName);
    }

    public void checkcaptcha(String phone, String captcha, String type, Handler handler) {
        post("checkcaptcha", handler, null, "phone", phone, "captcha", captcha, "type", type);
    }

    public void addAbnormalDevice(String deviceName, String uuid, String captcha, Handler handler) {
        post("addAbnormalDevice", handler, null, "device_name", deviceName, "uuid", uuid, "captcha", captcha);
    }

    /** obj: the doctor's devices as a JSON array. */
    public void getDeviceList(String uuid, Handler handler) {
        post("getDeviceList", handler, null, "uuid", uuid);
    }

    public void deleteDevice(String id, int type, String uuid, String captcha, Handler handler) {
        post("deleteDevice", handler, null, "id", id, "type", type, "uuid", uuid, "captcha", captcha);
    }

    /** obj: the IM account as JSON text (ZDXUserInfoBan). */
    public void loginZDXHX(Handler handler) {
        post("loginZDXHX", handler, null);
    }

    // ---- start, home, me ----

    /** obj: AppUpdateBean. */
    public void getAppVersionJava(Handler handler) {
        post("getAppVersionJava", handler, AppUpdateBean.class, "platform", "android");
    }

    /** obj: JSON text {status, payment_success_page_style}. */
    public void getActivityStatus(Handler handler) {
        post("getActivityStatus", handler, null);
    }

    /** obj: AdBean (body null when no ad is set for the place). */
    public void getAd(int type, Handler handler) {
        post("getAd", handler, AdBean.class, "type", type);
    }

    /** obj: JSON text (HomeTabBean). */
    public void getHomeTab(Handler handler) {
        post("getHomeTab", handler, null);
    }

    /** obj: JSON array text (HomeModuleBean). */
    public void indexModule(Handler handler) {
        post("indexModule", handler, null);
    }

    /** obj: JSON text (IndexBean) holding the sections the marks name. */
    public void indexMarks(String marks, double lat, double lng, Handler handler) {
        post("indexMarks", handler, null, "marks", marks, "lat", lat, "lng", lng);
    }

    /** obj: List of the workbench groups (NewWorkBechBean). */
    public void getWorkBench(Handler handler) {
        post("getWorkBench", handler, listOf(NewWorkBechBean.class));
    }

    /** obj: MsgIndexBean. */
    public void messageIndex(Handler handler) {
        post("messageIndex", handler, MsgIndexBean.class);
    }

    /** obj: List of the doctor's messages (MsgBean). */
    public void messageList(Handler handler) {
        post("messageList", handler, listOf(MsgBean.class));
    }

    /** obj: MeBean. */
    public void getMe(Handler handler) {
        post("getMe", handler, MeBean.class);
    }

    /** obj: JSON text (VersionStatusBean). */
    public void versionStatus(Handler handler) {
        post("versionStatus", handler, null);
    }

    /** obj: JSON text (ReceivePackageBean). */
    public void getActivityReceivePackage(Handler handler) {
        post("getActivityReceivePackage", handler, null);
    }

    /** obj: List of clinic type names. */
    public void getClinicType(Handler handler) {
        post("getClinicType", handler, listOf(String.class));
    }

    /** obj: List of the password-free payment limits. */
    public void noSecretOption(Handler handler) {
        post("noSecretOption", handler, listOf(String.class));
    }

    /** obj: JSON text of the clinic's mini program. */
    public void miniProgramDetail(Handler handler) {
        post("miniProgramDetail", handler, null);
    }

    public void pageViewRecord(String type, String id, Handler handler) {
        post("pageViewRecord", handler, null, "type", type, "id", id);
    }

    /** obj: NearbyClinicBean. */
    public void getHospitalDetail(String lat, String lng, String account, Handler handler) {
        post("getHospitalDetail", handler, NearbyClinicBean.class, "lat", lat, "lng", lng, "account", account);
    }

    // ---- patients ----

    /** obj: List of PatientListBean, one page, filtered by the key (name or phone) and tag. */
    public void patientList(String page, String key, String tag, Handler handler) {
        post("patientList", handler, listOf(PatientListBean.class), "page", page, "key", key, "tag", tag);
    }

    /** obj: PatientListBean found by id, or else by name and phone. */
    public void patientDetail(String id, String name, String phone, Handler handler) {
        post("patientDetail", handler, PatientListBean.class, "id", id, "name", name, "phone", phone);
    }

    /** obj: JSON array text [{name, mobile, ...}] of the user's patient records. */
    public void getJavaPatientInfo(String uid, Handler handler) {
        post("getJavaPatientInfo", handler, null, "uid", uid);
    }

    /** obj: the new tag's id as text. */
    public void patientAddtag(String patientId, String tag, Handler handler) {
        post("patientAddtag", handler, null, "patient_id", patientId, "tag", tag);
    }

    public void patientDeleteTag(String patientId, String tagId, Handler handler) {
        post("patientDeleteTag", handler, null, "patient_id", patientId, "tag_id", tagId);
    }

    /** obj: List of VisitBean. */
    public void visitRecord(String patientId, Handler handler) {
        post("visitRecord", handler, listOf(VisitBean.class), "patient_id", patientId);
    }

    /** obj: JSON array text (OrderListBean), one page. */
    public void orderList(String account, String page, String patientId, Handler handler) {
        post("orderList", handler, null, "account", account, "page", page, "patient_id", patientId);
    }

    /** obj: JSON text (SessionConversationBean). */
    public void createSession(String patientId, Handler handler) {
        post("createSession", handler, null, "patient_id", patientId);
    }

    // ---- inspection projects ----

    /** obj: JSON text {price_area, parent_account, brand, is_month, hospital_name}. */
    public void getInfo(Handler handler) {
        post("getInfo", handler, null);
    }

    /** obj: JSON text {status (1 valid, 2 with a problem, 0 none in force), salesman_mobile} of the clinic's e-contract. */
    public void checkEContract(Handler handler) {
        post("checkEContract", handler, null);
    }

    /** obj: List of BrandBean. */
    public void getBrandList(String priceArea, Handler handler) {
        post("getBrandList", handler, listOf(BrandBean.class), "price_area", priceArea);
    }

    /** obj: List of SeriesBean. */
    public void getSpecialList(Handler handler) {
        post("getSpecialList", handler, SERIES_LIST);
    }

    /** obj: List of SeriesBean: the parent account's own projects, filtered by the keyword. */
    public void getFeeItemOrg(String parentAccount, String keyword, Handler handler) {
        post("getFeeItemOrg", handler, SERIES_LIST, "parent_account", parentAccount, "keyword", keyword);
    }

    /** obj: List of SeriesBean matching the keyword or the item code. */
    public void searchProjectList(String keyword, String itemCode, Handler handler) {
        post("searchProjectList", handler, SERIES_LIST, "keyword", keyword, "item_code", itemCode);
    }

    /** obj: JSON array text (HiddenProjectBean). */
    public void getHiddenProjectList(Handler handler) {
        post("getHiddenProjectList", handler, null);
    }

    /** obj: String[] of the prefixes the brand's specimen bar codes start with (BaseProjectEvent). */
    public void getBarcodeRules(String brand, String priceArea, Handler handler) {
        post("getBarcodeRules", handler, String[].class, "brand", brand, "price_area", priceArea);
    }

    /** obj: List of DrugBean with the scanned bar code. */
    public void SearchDrug(String barcode, Handler handler) {
        post("SearchDrug", handler, listOf(DrugBean.class), "barcode", barcode);
    }

    // ---- orders and payment ----

    /**
     * Orders the selected projects (application.selectProjectList) for the selected
     * patient (application.surveyorBean). obj: "order_sn,total,after discount,subsidy,discount,
     * actual payment,logistics".
     */
    public void orderConfirm(Handler handler) {
        YunhuYJ application = YunhuYJ.getInstance();
        List<String> items = new ArrayList<>();
        for (ProjectBean project : application.selectProjectList) {
            items.add(project.id);
        }
        post("orderConfirm", handler, null, "patient_id", application.surveyorBean.id,
                "name", application.surveyorBean.name, "mobile", application.surveyorBean.mobile,
                "items", String.join(",", items), "preview", application.preview);
    }

    /** Creates an unpaid charge for the patient. obj: ZingBean (the order's id and number). */
    public void QuickCharge(String id, String name, int sex, int age, String mobile, String tag, String note, String payType,
                            String money, String org, String doctorId, String doctorUid, String birthDay, Handler handler) {
        post("QuickCharge", handler, ZingBean.class, "patient_id", id, "name", name, "sex", sex, "age", age, "mobile", mobile,
                "tag", tag, "note", note, "pay_type", payType, "money", money, "org", org, "doctor_id", doctorId,
                "doctor_uid", doctorUid, "birthday", birthDay);
    }

    /** obj: the Integer pay status (1 paid) of the charge with that id. */
    public void QueryChargeOrderStatus(String id, Handler handler) {
        post("QueryChargeOrderStatus", handler, Integer.class, "id", id);
    }

    /** Starts paying the order by a pay channel. obj: the URL of its payment QR code image. */
    public void orderpatientpay(String orderSn, String modeId, Handler handler) {
        post("orderpatientpay", handler, null, "order_sn", orderSn, "mode_id", modeId);
    }

    /** obj: JSON text {order_sn, pay_status}. */
    public void checkOrderPayorderId(String orderSn, Handler handler) {
        post("checkOrderPayorderId", handler, null, "order_sn", orderSn);
    }

    /** obj: JSON text {order_sn, status}. */
    public void checkOrderPay(String orderSn, Handler handler) {
        post("checkOrderPay", handler, null, "order_sn", orderSn);
    }

    /** Succeeds only for an unpaid order. */
    public void checkOrderCanPay(String orderSn, Handler handler) {
        post("checkOrderCanPay", handler, null, "order_sn", orderSn);
    }

    /** obj: JSON text (PayResponseBean) for the paid order's page. */
    public void paySuccess(String orderSn, String price, String type, Handler handler) {
        post("paySuccess", handler, null, "order_sn", orderSn, "price", price, "type", type);
    }

    /** A top-up of the account by WeChat. obj: the PayReq to send to WeChat. */
    public void wechatPay(String account, String money, Handler handler) {
        post("wechatPay", handler, PayReq.class, "account", account, "money", money);
    }

    // ---- coupons ----

    /** obj: JSON array text (CouponType.DataBean). */
    public void getCouponType(Handler handler) {
        post("getCouponType", handler, null);
    }

    /** obj: List of CouponsBean with the status (1 unused, 2 used, 3 refunded) and type, one page. */
    public void getCouponList(int status, String couponType, int page, Handler handler) {
        post("getCouponList", handler, listOf(CouponsBean.class), "status", status, "coupon_type", couponType, "page", page);
    }

    /** obj: JSON text (VerificationDetailBean) of the user's coupon. */
    public void verificationDetail(String uid, String couponId, Handler handler) {
        post("verificationDetail", handler, null, "uid", uid, "coupon_id", couponId);
    }
}
