/*
 * Runs a gesture-login screen: each completed pattern is checked with a PatternHelper, and once
 * the helper reports it has finished, the code either logs in with a password stored for the user
 * or returns to LoginActivity. The same helper instance is validated in onComplete and queried in
 * onClear, so onClear acts on the last drawn pattern. Login goes through APIManagerUtils with a
 * handler callback. On success it writes the login data to shared preferences, and goHome picks
 * MainActivity or the face/gesture setup screen from stored per-user flags. Every route back to
 * LoginActivity first sets application.fromChangeLogin to 1.
 */
package com.android.yunhu.health.doctor.gesture.event;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.ZDXUserInfoBan;
import com.android.yunhu.health.doctor.databinding.ActivityPatternCheckingBinding;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.gesture.activity.FaceAndGestureSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.github.ihsg.demo.util.PatternHelper;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.google.gson.Gson;
import com.solvavex.android.arch.lib.base.utils.KVUtil;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PatternCheckingEvent extends ActionBarEvent {
    /**
     * Taken from PatternCheckingActivity by a cast in the constructor, so this event can only be
     * built by that activity; any other LibActivity throws ClassCastException.
     */
    private final ActivityPatternCheckingBinding patternCheckingBinding;
    private final PatternHelper patternHelper;
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Account used for the silent login; it starts as the intent extra, which may be null, and
     * onClear swaps an empty value for the stored USER_ID.
     */
    public String userName;

    public PatternCheckingEvent(LibActivity baseActivity) {
        super(baseActivity);
        patternCheckingBinding = ((PatternCheckingActivity) baseActivity).patternCheckingBinding;
        patternCheckingBinding.setLeftID(R.drawable.icon_left_arrow_black);
        patternCheckingBinding.setTitle("手势登录");
        patternCheckingBinding.setLockStatus("绘制解锁图案");
        patternHelper = new PatternHelper();
        loadingProgressDialog = new LoadingProgressDialog(activity);
        // The indicator starts with no hit cells and no error state.
        patternCheckingBinding.patternIndicatorView.updateState(null, false);
        Intent intent = activity.getIntent();
        userName = intent.getStringExtra("EXTRA_STRING");

        patternCheckingBinding.patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {

                // Both updateStatus and updateState take an error flag, so a rejected pattern is
                // passed true and drawn in the error style on the locker and the indicator.
                boolean isOk = isPatternOk(hitIndexList);
                view.updateStatus(!isOk);
                patternCheckingBinding.patternIndicatorView.updateState(hitIndexList, !isOk);
                updateMsg();
            }

            @Override
            public void onClear(PatternLockerView view) {

                // Nothing happens on clear until the helper reports the check finished; before
                // that the user can simply draw again.
                if (patternHelper.isFinish()) {
                    if (patternHelper.isOk()) {
                        if (TextUtils.isEmpty(userName)) {
                            userName = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                        }
                        // The password is looked up under a per-user key, e.g. user "1001" reads
                        // "RECORD_PASSWORD1001", the key written after a successful login and by
                        // PatternSettingEvent.
                        String pwd = (String) SharePreferenceUtil.get(baseActivity, "RECORD_PASSWORD" + userName, "");
                        // Without a recorded password there is nothing to send, so the user is
                        // sent to the password login screen.
                        if (TextUtils.isEmpty(pwd)) {
                            SnackbarUtil.showShorCenter(patternCheckingBinding.getRoot(), "登录失败！");
                            application.fromChangeLogin = 1;
                            goActivtyFinish(LoginActivity.class);
                        } else {
                            login(userName, pwd);
                        }

                    } else {
                        // A finished but failed check also sends the user to LoginActivity.
                        application.fromChangeLogin = 1;
                        goActivtyFinish(LoginActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void clickLeftView(View view) {
        // The back arrow behaves exactly like clickChangeLoginWay.
        application.fromChangeLogin = 1;
        goActivtyFinish(LoginActivity.class);
    }

    public void clickChangeLoginWay(View view){
        application.fromChangeLogin = 1;
        goActivtyFinish(LoginActivity.class);
    }

    private void updateMsg() {
        patternCheckingBinding.setLockStatus(patternHelper.getMessage());
        // Uses the primary colour when the last validation passed and the accent colour when it
        // failed.
        patternCheckingBinding.setTextMsgColor(ContextCompat.getColor(activity, patternHelper.isOk() ? R.color.colorPrimary : R.color.color_FF4081));
    }

    private boolean isPatternOk(List<Integer> hitIndexList) {
        patternHelper.validateForChecking(hitIndexList);
        return patternHelper.isOk();
    }

    public void goHome() {
        // Marks a real login before routing.
        SharePreferenceUtil.put(activity, "IS_REAL_LOGIN", true);
        String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
        boolean faceStatus = (boolean) SharePreferenceUtil.get(activity, "FACE_OPEN_STATUS" + userId, false);
        boolean gestureStatus = (boolean) SharePreferenceUtil.get(activity, "GESTURE_OPEN_STATUS" + userId, false);
        boolean isAgain = (boolean) SharePreferenceUtil.get(activity, "FACE_LOGIN_SETTING_AGAIN_HINT" + userId, false);
        // Any one of the three per-user flags is enough, e.g. gesture on and face off goes to
        // MainActivity.
        if (isAgain || faceStatus || gestureStatus) {
            goActivtyFinish(MainActivity.class);
        } else {
            // No quick-login method enabled yet: offer the face/gesture setup first
            goActivtyFinish(FaceAndGestureSettingActivity.class);
        }
    }

    public void login(String username, final String pwd) {
        // Shown here and dismissed in the finally block, so it closes on success, on a server
        // error and on a JSONException alike.
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().login(username, pwd, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // A what of 0 carries the raw JSON response; any other value carries an error
                    // text in msg.obj.
                    if (msg.what == 0) {
                        String response = (String) msg.obj;
                        JSONObject object = new JSONObject(response);
                        int status = object.optInt("status");
                        object.optInt("first_login_device", 1);
                        // Only status 1 counts as logged in. The per-user RECORD_PASSWORD written
                        // here is what the next gesture login reads.
                        if (status == 1) {
                            SharePreferenceUtil.put(activity, "LOGIN_INFO", response);
                            SharePreferenceUtil.put(activity, "USER_ID", username);
                            SharePreferenceUtil.put(activity, "PASSWORD", pwd);
                            SharePreferenceUtil.put(activity, "RECORD_PASSWORD" + username, pwd);
                            SharePreferenceUtil.put(activity, "DOCTOR_NAME", object.optString("doctor_name"));

                            SharePreferenceUtil.put(activity, "SALESMAN_IS_PARTNER", object.optString("salesman_is_partner"));
                            SharePreferenceUtil.put(activity, "HOSPITAL_ID", object.optString("hospital_id"));
                            application.surveyorBean = null;
                            goHome();
                        } else {
                            // For any other status a WebviewActivity is opened with a query built
                            // from the response, e.g. status=2 gives
                            // REGISTER_URL?status=2&hospital_id=…&login_id=…&time=…&token=…. This
                            // screen is not finished.
                            String time = object.optString("time");
                            String token = object.optString("token");
                            String loginId = object.optString("login_id");
                            String hospitalId = object.optString("hospital_id");
                            goActivty(WebviewActivity.class, Constant.REGISTER_URL + "?status=" + status + "&hospital_id=" + hospitalId + "&login_id=" + loginId + "&time=" + time + "&token=" + token);
                        }
                    } else {
                        // Clearing PASSWORD means PatternSettingEvent, which copies it only when
                        // non-empty, cannot record a password that just failed.
                        SharePreferenceUtil.put(activity, "PASSWORD", "");
                        SnackbarUtil.showShorCenter(patternCheckingBinding.getRoot(), (String) msg.obj);
                    }
                } catch (JSONException e) {
                    SnackbarUtil.showShorCenter(patternCheckingBinding.getRoot(), "登录失败！");
                } finally {
                    loadingProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches clinic user data, stores the IM credentials as "username,password", the token and
     * the raw JSON in KVUtil, then calls goHome whether or not the request succeeded.
     */
    private void loginZDX_HX() {
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().loginZDXHX(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    String ob = (String) msg.obj;
                    ZDXUserInfoBan huanxinuserbean = new Gson().fromJson(ob, ZDXUserInfoBan.class);
                    // A null result from Gson skips the storing but still leads to goHome.
                    if (huanxinuserbean != null) {
                        ZDXUserInfoBan.UserInfo userName = huanxinuserbean.getUserInfo();
                        String hxstring = userName.getImUsername() + "," + userName.getImPass();
                        KVUtil.INSTANCE.put("ZDX_USER_INFO", hxstring);
                        KVUtil.INSTANCE.put("ZDX_TOKEN", huanxinuserbean.getToken());
                        KVUtil.INSTANCE.put("ZDX_CLINIC_INFO", ob);
                    }
                    goHome();
                } else {
                    // On failure the user is still routed on, and the error text from msg.obj is
                    // shown.
                    goHome();
                    loadingProgressDialog.dismiss();
                    SnackbarUtil.showShorCenter(patternCheckingBinding.getRoot(), (String) msg.obj);
                }
            }
        });

    }

}
