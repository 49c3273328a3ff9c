/*
 * Runs the settings screen. The constructor fills in the cache size, the version display and the
 * base URL for the about page, and each click handler either opens another screen through
 * goActivty or acts directly. Two dialogs report back into this event: promptBoxDialog confirms
 * logout through sure(), and cancellationAccountDialog calls cancellationAccount(). Both logout
 * and a successful account cancellation end in goLoginPage. That method sets the global logout
 * flag and restarts the task on a login screen chosen from per-user preferences.
 */
package com.android.yunhu.health.doctor.event;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.databinding.ActivitySettingBinding;
import com.android.yunhu.health.doctor.dialog.CancellationAccountDialog;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.gesture.activity.LoginSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.http.HttpRequestManager;
import com.android.yunhu.health.doctor.ui.BroadcastSettingsActivity;
import com.android.yunhu.health.doctor.ui.ChangePasswordActivity;
import com.android.yunhu.health.doctor.ui.GuidePageActivity;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.SettingActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.ui.devicemanage.DeviceManageActivity;
import com.android.yunhu.health.doctor.utils.AppInfoUtils;
import com.android.yunhu.health.doctor.utils.HXUtils;
import com.android.yunhu.health.doctor.utils.UpdateUtils;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.CacheMessageUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener, CancellationAccountDialog.CancellationAccountDialogListener {


    private ActivitySettingBinding settingBinding;

    private String appVersion;

    private CancellationAccountDialog cancellationAccountDialog;

    private PromptBoxDialog promptBoxDialog;

    /**
     * Base address for clickAboutMe; the constructor chooses it from the stored login JSON, and it
     * stays null if that JSON cannot be parsed.
     */
    private String url;

    public SettingEvent(LibActivity activity) {
        super(activity);

        settingBinding = ((SettingActivity) activity).settingBinding;
        settingBinding.setLeftID(R.drawable.icon_left_arrow_black);
        settingBinding.setTitle(activity.getString(R.string.menu_settings));
        // The size is read once here and refreshed only by clickClearCache.
        settingBinding.locationCache.setText(CacheMessageUtil.getTotalCacheSize(this.activity));


        cancellationAccountDialog = new CancellationAccountDialog(this.activity);
        cancellationAccountDialog.setListener(this);

        promptBoxDialog = new PromptBoxDialog(activity, "一定要退出登录吗？");
        promptBoxDialog.setListener(this);

        // With a pending update the new-version icon replaces the version text; otherwise only the
        // text shows. The text is set below in both cases.
        if (UpdateUtils.Companion.getHasNewVersion()) {
            settingBinding.versionNewIcon.setVisibility(View.VISIBLE);
            settingBinding.versionCode.setVisibility(View.GONE);
        } else {
            settingBinding.versionNewIcon.setVisibility(View.GONE);
            settingBinding.versionCode.setVisibility(View.VISIBLE);
        }
        appVersion = AppInfoUtils.getAppVersion(this.activity);
        settingBinding.versionCode.setText(appVersion);

        String info = (String) SharePreferenceUtil.
                get(activity, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(info);
            // A version value of exactly "1" selects the /basictwo/ path; any other or missing
            // value selects /professionaltwo/, both under the current server root.
            url = "1".equals(jsonObject.optString("version")) ? HttpRequestManager.server() + "/basictwo/" : HttpRequestManager.server() + "/professionaltwo/";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    /**
     * 清除缓存
     *
     * @param view
     */
    public void clickClearCache(View view) {
        // Clears first, then reads the size again, so the label shows what is left after clearing.
        CacheMessageUtil.clearAllCache(activity);
        settingBinding.locationCache.setText(CacheMessageUtil.getTotalCacheSize(activity));
    }

    /**
     * 更新
     *
     * @param view
     */
    public void clickUpdate(View view) {
        UpdateUtils.Companion.checkUpdate(activity, true);
    }

    /**
     * 修改密码
     *
     * @param view
     */
    public void clickChangePwd(View view) {
        goActivty(ChangePasswordActivity.class);
    }

    /**
     * 价格管理
     *
     * @param view
     */
    public void clickPriceManage(View view) {
        goActivty(WebviewActivity.class, Constant.PRICE_SETTING);
    }

    /**
     * 设备管理
     *
     * @param view
     */
    public void clickDeviceManage(View view) {
        goActivty(DeviceManageActivity.class);
    }

    /**
     * 广播设置
     *
     */
    public void clickBroadcastSettings(View view) {
        goActivty(BroadcastSettingsActivity.class);
    }

    /**
     * 功能引导
     *
     * @param view
     */
    public void clickFunctionOfGuiding(View view) {
        goActivty(GuidePageActivity.class, 1);
    }

    /**
     * 账户注销
     *
     * @param view
     */
    public void clickCancellationAccount(View view) {
        cancellationAccountDialog.show();
    }

    /**
     * 关于我们
     *
     * @param view
     */
    public void clickAboutMe(View view) {
        // Appends the page path to url, so the path variant follows the login version read in the
        // constructor.
        goActivty(WebviewActivity.class, url + "about/about232.html");
    }

    public void serviceAgreement(View view) {
        goActivty(WebviewActivity.class, Constant.SERVICE_PROTOCOL);
    }

    /**
     * 电子合同
     *
     * @param view
     */
    public void clickEContract(View view) {
        goActivty(WebviewActivity.class, Constant.CONTRACT);
    }

    /**
     * 登录设置
     *
     * @param view
     */
    public void clickLoginSet(View view) {
        goActivty(LoginSettingActivity.class);
    }

    /**
     * 退出登录
     *
     * @param view
     */
    public void clickLogout(View view) {
        promptBoxDialog.show();
    }

    @Override
    public void sure() {
        // The login screen starts before the logout request is sent, so navigation does not wait
        // on the network; the reply only triggers HXUtils.loginOut, whatever its result code.
        goLoginPage();

        // IS_REAL_LOGIN is cleared locally even if the server request later fails.
        SharePreferenceUtil.put(activity, "IS_REAL_LOGIN", false);
        APIManagerUtils.getInstance().logout(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                HXUtils.loginOut();
            }
        });
    }

    @Override
    public void cancellationAccount() {
        APIManagerUtils
                .getInstance()
                .accountCancellation(new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Only a what of 0 leaves the screen; on failure obj holds the message
                        // shown on this screen's root view, and the user stays here.
                        if (msg.what == 0) {
                            goLoginPage();
                        } else {
                            SnackbarUtil
                                    .showShorCenter(settingBinding.getRoot(), (String) msg.obj);
                        }
                    }
                });
    }

    private void goLoginPage() {
        // Set for both logout and account cancellation, since both paths call this method.
        YunhuYJ.getInstance().IS_LOGOUT = true;

        // The preference keys carry the stored user id as a suffix; with an empty id, the keys are
        // read without a suffix.
        String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
        boolean isFace = (boolean) SharePreferenceUtil.get(activity, "FACE_OPEN_STATUS" + userId, false);
        boolean isGesture = (boolean) SharePreferenceUtil.get(activity, "GESTURE_OPEN_STATUS" + userId, false);
        Intent intent = null;
        // Face status is checked before gesture. Face on goes to LoginActivity, gesture only goes
        // to PatternCheckingActivity, and neither also falls back to LoginActivity, so only the
        // gesture-only case leads elsewhere.
        if (isFace) {
            intent = new Intent(activity, LoginActivity.class);
        } else if (isGesture) {
            intent = new Intent(activity, PatternCheckingActivity.class);
        } else {
            intent = new Intent(activity, LoginActivity.class);
        }
        // NEW_TASK combined with CLEAR_TASK removes every existing activity in the task, this
        // settings screen included, so Back cannot return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }


    /**
     * Declining the logout prompt keeps the user signed in, and no state is touched.
     */
    @Override
    public void cancel() {

    }


}
