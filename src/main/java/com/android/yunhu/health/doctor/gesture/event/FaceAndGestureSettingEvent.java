/*
 * Drives the face-and-gesture setup screen. The constructor sets up the action bar and stores the
 * per-user "again hint" flag. Click handlers then skip to the main screen, start gesture setup,
 * toggle that flag, or run a face check. The face path asks BiometricManager whether weak
 * biometrics can be used, then shows a BiometricPrompt whose callbacks arrive through executor and
 * handler. Preference keys are the base name plus the saved USER_ID, so each account keeps its own
 * values, e.g. "FACE_OPEN_STATUS" + "doc01" gives "FACE_OPEN_STATUSdoc01".
 */
package com.android.yunhu.health.doctor.gesture.event;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.databinding.ActivityFaceAndGestureSettingBinding;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.gesture.activity.FaceAndGestureSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternSettingActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.concurrent.Executor;

public class FaceAndGestureSettingEvent extends ActionBarEvent {

    public FaceAndGestureSettingEvent(LibActivity activity) {
        super(activity);
        // The activity must be a FaceAndGestureSettingActivity whose binding already exists, since
        // the calls below use it straight away.
        faceAndGestureSettingBinding = ((FaceAndGestureSettingActivity) activity).faceAndGestureSettingBinding;
        /*设置左右按钮*/
        faceAndGestureSettingBinding.setLeftID(R.drawable.icon_left_arrow_black);
        faceAndGestureSettingBinding.setRightTxt("跳过");
        /*保存选中的状态*/
        String userName = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
        // Field initializers run before this body, so againHintStatus is already true here.
        // Opening the screen therefore rewrites the stored hint flag to true for the current user,
        // and later toggles start from that value.
        SharePreferenceUtil.put(activity, "FACE_LOGIN_SETTING_AGAIN_HINT" + userName, againHintStatus);
    }

    private final ActivityFaceAndGestureSettingBinding faceAndGestureSettingBinding;
    private boolean againHintStatus = true;

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);
        // Both the skip button and the left arrow go through goHome; only the right button also
        // runs the parent handler first.
        goHome();
    }

    @Override
    public void clickLeftView(View v) {
        goHome();
    }

    private void goHome() {
        // Finishes this screen before asking goActivtyFinish to open MainActivity.
        activity.finish();
        goActivtyFinish(MainActivity.class);
    }

    /*面容*/
    public void faceLocking(View v) {
        BiometricManager biometricManager = BiometricManager.from(activity);
        // 检测
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                showBiometricPrompt();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                //"Device doesn't have fingerprint sensor."
                SnackbarUtil.showShorCenter(faceAndGestureSettingBinding.getRoot(), "设备不支持面容识别");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                //"Biometric features are currently unavailable."
                SnackbarUtil.showShorCenter(faceAndGestureSettingBinding.getRoot(), "面容识别不可用");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                //"The user hasn't associated any biometric credentials with their account."
                SnackbarUtil.showShorCenter(faceAndGestureSettingBinding.getRoot(), "没有录入面容");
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
        // Callbacks run through executor, so they reach the handler's thread rather than the
        // thread the prompt reports on.
        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                // BiometricPrompt also reports the "取消" negative button as an error, so cancelling
                // shows the same failure snackbar.
                super.onAuthenticationError(errorCode, errString);
                SnackbarUtil.showShorCenter(faceAndGestureSettingBinding.getRoot(), "认证失败");
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // 这个点击事件回调，使用这个 cryptoObject
                BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                String userName = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                // A successful scan marks face login as enabled for this user, the same flag
                // LoginSettingEvent reads back, and then leaves for the main screen.
                SharePreferenceUtil.put(activity, "FACE_OPEN_STATUS" + userName, true);
                goHome();
            }

            // Called for a face that isn't recognized; the prompt stays open, so the user may
            // retry after the snackbar.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                SnackbarUtil.showShorCenter(faceAndGestureSettingBinding.getRoot(), "认证失败");
            }
        });
        biometricPrompt.authenticate(promptInfo);
    }


    /**
     * new Handler() binds to the looper of the thread that builds this event, so executor posts
     * prompt callbacks onto that thread.
     */
    public Handler handler = new Handler();
    public Executor executor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };

    /*手势*/
    public void patternSetting(View v) {
        goActivty(PatternSettingActivity.class);
    }

    /*选中状态*/
    public void selectAgainHintStatus(View v) {
        // Flips the flag, saves it under the per-user key and swaps the icon: true shows
        // icon_select, false shows icon_pay_unselect.
        againHintStatus = !againHintStatus;
        String userName = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
        SharePreferenceUtil.put(activity, "FACE_LOGIN_SETTING_AGAIN_HINT" + userName, againHintStatus);
        faceAndGestureSettingBinding.ivAgainStatus.setImageDrawable(againHintStatus ? ContextCompat.getDrawable(activity, R.drawable.icon_select) :
                ContextCompat.getDrawable(activity, R.drawable.icon_pay_unselect));
    }
}
