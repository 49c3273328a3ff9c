/*
 * Runs the login settings page, which has two switches: face login and gesture login. Their on/off
 * state is stored per user under "FACE_OPEN_STATUS" and "GESTURE_OPEN_STATUS" plus the saved
 * USER_ID. The constructor reads both flags and draws the switch icons. Turning a switch off just
 * writes false. Turning face on needs a successful BiometricPrompt, and turning gesture on opens
 * PatternSettingActivity. faceStatus and getureStatus mirror the stored flags and decide which
 * path each tap takes, and prompt callbacks come back through executor on the handler's thread.
 */
package com.android.yunhu.health.doctor.gesture.event;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.databinding.ActivityLoginSettingBinding;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.gesture.activity.LoginSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternSettingActivity;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.concurrent.Executor;

public class LoginSettingEvent extends ActionBarEvent {
    private final ActivityLoginSettingBinding loginSettingBinding;
    private boolean faceStatus;
    private boolean getureStatus;

    public LoginSettingEvent(LibActivity activity) {
        super(activity);
        loginSettingBinding = ((LoginSettingActivity) activity).loginSettingBinding;
        loginSettingBinding.setLeftID(R.drawable.icon_left_arrow_black);
        loginSettingBinding.setTitle("登录设置");
        String userName = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
        // Defaults to false when the key is missing, so a user who has never enabled face login
        // sees the switch off.
        faceStatus = (Boolean) SharePreferenceUtil.get(activity, "FACE_OPEN_STATUS" + userName, false);
        loginSettingBinding.ivFaceStatus.setImageDrawable(faceStatus ? ContextCompat.getDrawable(activity, R.drawable.icon_switch_on) :
                ContextCompat.getDrawable(activity, R.drawable.icon_switch_off));
        // Loaded only here; on this page, taps change it only in the turn-off branch.
        getureStatus = (Boolean) SharePreferenceUtil.get(activity, "GESTURE_OPEN_STATUS" + userName, false);
        loginSettingBinding.ivGestureStatus.setImageDrawable(getureStatus ? ContextCompat.getDrawable(activity, R.drawable.icon_switch_on) :
                ContextCompat.getDrawable(activity, R.drawable.icon_switch_off));
    }

    @Override
    public void clickLeftView(View v) {
        activity.finish();
    }

    /*
     * 如果面容已经打开 那么点击关闭 如果面容没有打开 那么就进行识别
     * */
    public void clickFaceStatus(View v) {
        // Turning off needs no check. Turning on goes through the biometric check, and faceStatus
        // only flips in the success callback.
        if (faceStatus) {
            faceStatus = !faceStatus;
            String userName = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
            SharePreferenceUtil.put(activity, "FACE_OPEN_STATUS" + userName, faceStatus);
            loginSettingBinding.ivFaceStatus.setImageDrawable(faceStatus ? ContextCompat.getDrawable(activity, R.drawable.icon_switch_on) :
                    ContextCompat.getDrawable(activity, R.drawable.icon_switch_off));
        } else {
            faceLocking();
        }
    }

    public void clickGetureStatus(View v) {
        // The enabled branch writes false and redraws the icon; the other branch opens
        // PatternSettingActivity and leaves getureStatus unchanged.
        if (getureStatus) {
            getureStatus = !getureStatus;
            String userName = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
            SharePreferenceUtil.put(activity, "GESTURE_OPEN_STATUS" + userName, getureStatus);
            loginSettingBinding.ivGestureStatus.setImageDrawable(getureStatus ? ContextCompat.getDrawable(activity, R.drawable.icon_switch_on) :
                    ContextCompat.getDrawable(activity, R.drawable.icon_switch_off));
        } else {
            /*跳转到建立手势密码*/
            goActivty(PatternSettingActivity.class);
        }
    }

    /*修改手势密码*/
    public void clickChangeGeture(View v) {
        // Opens the same pattern screen used to enable gestures, whatever the current switch
        // state.
        goActivty(PatternSettingActivity.class);
    }

    /*面容*/
    public void faceLocking() {
        BiometricManager biometricManager = BiometricManager.from(activity);
        // 检测
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                showBiometricPrompt();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                //"Device doesn't have fingerprint sensor."
                SnackbarUtil.showShorCenter(loginSettingBinding.getRoot(), "设备不支持面容识别");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                //"Biometric features are currently unavailable."
                SnackbarUtil.showShorCenter(loginSettingBinding.getRoot(), "面容识别不可用");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                //"The user hasn't associated any biometric credentials with their account."
                SnackbarUtil.showShorCenter(loginSettingBinding.getRoot(), "没有录入面容");
                break;
            default:
                break;

        }
    }

    private void showBiometricPrompt() {
        //标题，副标题描述
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("生物ID登录")
                .setSubtitle("")
                .setNegativeButtonText("取消")
                .build();
        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Also reached when the user presses the "取消" negative button, so cancelling shows
                // the same failure text and the switch stays off.
                SnackbarUtil.showShorCenter(loginSettingBinding.getRoot(), "认证失败");
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // 这个点击事件回调，使用这个 cryptoObject
                BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                // This callback is only reached from the off state, so the flip sets faceStatus to
                // true.
                faceStatus = !faceStatus;
                String userName = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                SharePreferenceUtil.put(activity, "FACE_OPEN_STATUS" + userName, faceStatus);
                /*保存密码*/
                String password = (String) SharePreferenceUtil.get(activity, "PASSWORD", "");
                if (!TextUtils.isEmpty(password))
                    SharePreferenceUtil.put(activity, "RECORD_PASSWORD" + userName, password);
                loginSettingBinding.ivFaceStatus.setImageDrawable(faceStatus ? ContextCompat.getDrawable(activity, R.drawable.icon_switch_on) :
                        ContextCompat.getDrawable(activity, R.drawable.icon_switch_off));
            }

            @Override
            public void onAuthenticationFailed() {
                // Fired for an unrecognized face while the prompt stays open; neither the switch
                // nor the stored flag changes.
                super.onAuthenticationFailed();
                SnackbarUtil.showShorCenter(loginSettingBinding.getRoot(), "认证失败");
            }
        });
        biometricPrompt.authenticate(promptInfo);
    }


    /**
     * new Handler() takes the looper of the thread creating this event, so executor delivers each
     * prompt callback there.
     */
    public Handler handler = new Handler();
    public Executor executor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };

}
