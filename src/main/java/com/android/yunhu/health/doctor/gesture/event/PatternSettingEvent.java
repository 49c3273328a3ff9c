/*
 * Runs the screen where the user draws a new gesture pattern: each completed pattern goes through
 * PatternHelper.validateForSetting, and the message and colour show the result. Once the helper
 * reports it has finished, gesture login is switched on for the stored USER_ID. The current
 * PASSWORD is copied into the per-user RECORD_PASSWORD key that PatternCheckingEvent reads for
 * silent login, and MainActivity opens.
 */
package com.android.yunhu.health.doctor.gesture.event;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.databinding.ActivityPatternSettingBinding;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.gesture.activity.PatternSettingActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.github.ihsg.demo.util.PatternHelper;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

public class PatternSettingEvent extends ActionBarEvent {

    private final ActivityPatternSettingBinding patternSettingBinding;
    private final PatternHelper patternHelper;

    public PatternSettingEvent(LibActivity activity) {
        super(activity);
        // The cast means this event can only be built by PatternSettingActivity.
        patternSettingBinding = ((PatternSettingActivity) activity).patternSettingBinding;
        patternSettingBinding.setLeftID(R.drawable.icon_left_arrow_black);
        patternSettingBinding.setTitle("设置手势密码");
        patternSettingBinding.setLockStatus("设置解锁图案");
        patternHelper = new PatternHelper();
        patternSettingBinding.patternIndicatorView.updateState(null, false);
        patternSettingBinding.patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {

                // Uses the setting-mode validation of the shared helper, whose state onClear later
                // reads through isFinish.
                boolean isOk = isPatternOk(hitIndexList);
                view.updateStatus(!isOk);
                patternSettingBinding.patternIndicatorView.updateState(hitIndexList, !isOk);
                updateMsg();
            }

            @Override
            public void onClear(PatternLockerView view) {

                // Only isFinish is checked here; isOk is not consulted before saving.
                if (patternHelper.isFinish()) {
                    String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                        // This flag is one of those goHome in PatternCheckingEvent reads to skip
                        // the face/gesture setup screen.
                        SharePreferenceUtil.put(activity, "GESTURE_OPEN_STATUS" + userId, true);
                        String password = (String) SharePreferenceUtil.get(activity, "PASSWORD", "");
                        // An empty PASSWORD, such as after a failed login cleared it, leaves any
                        // earlier recorded password for this user in place.
                        if (!TextUtils.isEmpty(password)) {
                            SharePreferenceUtil.put(activity, "RECORD_PASSWORD" + userId, password);
                        }
                        activity.finish();
                        goActivtyFinish(MainActivity.class);
                }
            }
        });
    }

    @Override
    public void clickLeftView(View view) {
        // Leaving by the back arrow saves nothing and enables no gesture login.
        activity.finish();
    }

    private void updateMsg() {
        patternSettingBinding.setLockStatus(patternHelper.getMessage());
        // Primary colour for a passing validation, accent colour otherwise.
        patternSettingBinding.setTextMsgColor(ContextCompat.getColor(activity, patternHelper.isOk() ? R.color.colorPrimary : R.color.color_FF4081));
    }

    private boolean isPatternOk(List<Integer> hitIndexList) {
        patternHelper.validateForSetting(hitIndexList);
        return patternHelper.isOk();
    }

}
