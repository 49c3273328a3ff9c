/*
 * Backs the face-lock entry screen, which offers a switch to the password login page, a biometric
 * capability check and account login. login sends credentials through APIManagerUtils and handles
 * the reply in a callback. On success it stores the account data and goes home; otherwise it opens
 * a registration web page built from the reply. loginZDX_HX fetches IM account data, stores it in
 * KVUtil and then goes home whether or not the request succeeded. Both requests share
 * loadingProgressDialog, which is shown before each call and dismissed in its callback.
 */
package com.android.yunhu.health.doctor.gesture.event;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.ZDXUserInfoBan;
import com.android.yunhu.health.doctor.databinding.ActivityFaceLockBinding;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.gesture.activity.FaceLockActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.google.gson.Gson;
import com.solvavex.android.arch.lib.base.utils.KVUtil;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceLockEvent extends ActionBarEvent {
    private LoadingProgressDialog loadingProgressDialog;
    private final ActivityFaceLockBinding faceLockBinding;

    public FaceLockEvent(LibActivity activity) {
        super(activity);
        faceLockBinding = ((FaceLockActivity) activity).faceLockBinding;
        // Created once here and reused for every request, so each show must be paired with a
        // dismiss in the matching callback.
        loadingProgressDialog = new LoadingProgressDialog(this.activity);
    }

    public void changeLoginWay(View v) {
        // Opens LoginActivity through goActivtyFinish, the same helper goHome uses for
        // MainActivity.
        goActivtyFinish(LoginActivity.class);
    }

    /*面容*/
    public void faceLocking(View v) {
        BiometricManager biometricManager = BiometricManager.from(activity);
        // 检测
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                //"You can use the API that requires authentication."
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                //"Device doesn't have fingerprint sensor."
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                //"Biometric features are currently unavailable."
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                //"The user hasn't associated any biometric credentials with their account."
                break;
            default:
                break;

        }
    }

    private void showBiometricPrompt() {
        //标题，副标题描述
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric login for my app")
                .setSubtitle("Log in using your biometric credential")
                .setNegativeButtonText("Cancel")
                .build();
        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // 这个点击事件回调，使用这个 cryptoObject
                BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });
        biometricPrompt.authenticate(promptInfo);
    }


    /**
     * Same handler-backed executor as the settings screens: prompt callbacks are posted to the
     * looper of the thread that created this event.
     */
    public Handler handler = new Handler();
    public Executor executor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };

    /*登录*/
    public void login(final String username, final String pwd) {
        // Shown before the request; the finally block below dismisses it whether the reply is
        // parsed, rejected or malformed.
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().login(username, pwd, new BaseHandler.MyHandler(activity) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // msg.what 0 means msg.obj holds the reply body; any other value means msg.obj
                    // carries an error text instead.
                    if (msg.what == 0) {
                        String loginJson = (String) msg.obj;
                        JSONObject object = new JSONObject(loginJson);
                        //固定返回的
                        int status = object.optInt("status");
                        //第一次需要验证身份，暂时用不上
                        int first_login_device = object.optInt("first_login_device", 1);
                        if (status == 1) {
                            // Saves the raw reply and the credentials. PASSWORD holds only the
                            // latest login, while RECORD_PASSWORD is keyed per user; for example,
                            // user "doc01" writes "RECORD_PASSWORDdoc01".
                            SharePreferenceUtil.put(activity, "LOGIN_INFO", loginJson);
                            SharePreferenceUtil.put(activity, "USER_ID", username);
                            SharePreferenceUtil.put(activity, "PASSWORD", pwd);
                            SharePreferenceUtil.put(activity, "RECORD_PASSWORD" + username, pwd);
                            SharePreferenceUtil.put(activity, "DOCTOR_NAME", object.optString("doctor_name"));
                            /*区分人员*/
                            SharePreferenceUtil.put(activity, "SALESMAN_IS_PARTNER", object.optString("salesman_is_partner"));
                            SharePreferenceUtil.put(activity, "HOSPITAL_ID", object.optString("hospital_id"));
                            // Clears any surveyor chosen earlier; FeePreviewEvent.addOrders only
                            // sends an order while application.surveyorBean is set.
                            application.surveyorBean = null;
                            goHome();
                        } else {
                            String time = object.optString("time");
                            String token = object.optString("token");
                            String login_id = object.optString("login_id");
                            String hospital_id = object.optString("hospital_id");
                            // Builds the query from reply fields in a fixed order. For example,
                            // status 2, hospital_id "h1", login_id "L9", time "t" and token "k"
                            // give REGISTER_URL +
                            // "?status=2&hospital_id=h1&login_id=L9&time=t&token=k".
                            goActivty(WebviewActivity.class, Constant.REGISTER_URL + "?status=" + status + "&hospital_id=" + hospital_id + "&login_id=" + login_id + "&time=" + time + "&token=" + token);
                        }
                    } else {
                        // A rejected login clears the stored PASSWORD; the per-user
                        // RECORD_PASSWORD entries are left as they are.
                        SharePreferenceUtil.put(activity, "PASSWORD", "");
                        SnackbarUtil.showShorCenter(faceLockBinding.getRoot(), (String) msg.obj);
                    }
                } catch (JSONException e) {
                    // Reached when msg.obj is not valid JSON; the user sees a generic failure
                    // text.
                    SnackbarUtil.showShorCenter(faceLockBinding.getRoot(), "登录失败");
                } finally {
                    loadingProgressDialog.dismiss();
                }
            }
        });
    }

    private void loginZDX_HX() {
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().loginZDXHX(new BaseHandler.MyHandler(activity) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Dismissed first, so every branch below runs with the dialog already closed.
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    String hxUserInfo = (String) msg.obj;
                    // Gson returns null for an empty body; in that case nothing is stored, but the
                    // app still goes home.
                    ZDXUserInfoBan userInfoBan = new Gson().fromJson(hxUserInfo, ZDXUserInfoBan.class);
                    if (userInfoBan != null) {
                        ZDXUserInfoBan.UserInfo userInfo = userInfoBan.getUserInfo();
                        String username = userInfo.getImUsername();
                        String password = userInfo.getImPass();
                        // The IM username and password are stored as one comma-joined value, e.g.
                        // "im01,pw01".
                        KVUtil.INSTANCE.put("ZDX_USER_INFO", username + "," + password);
                        KVUtil.INSTANCE.put("ZDX_TOKEN", userInfoBan.getToken());
                        KVUtil.INSTANCE.put("ZDX_CLINIC_INFO", hxUserInfo);
                    }
                    // 进入主页面
                    goHome();
                } else {
                    // On failure the app still enters the main screen, and the server's message is
                    // shown on this screen's root view.
                    goHome();
                    loadingProgressDialog.dismiss();
                    SnackbarUtil.showShorCenter(faceLockBinding.getRoot(), (String) msg.obj);
                }
            }
        });

    }

    public void goHome() {
        // The login success path and loginZDX_HX both reach MainActivity through here, so they set
        // IS_REAL_LOGIN to true first.
        SharePreferenceUtil.put(activity, "IS_REAL_LOGIN", true);
        goActivtyFinish(MainActivity.class);
    }

}
