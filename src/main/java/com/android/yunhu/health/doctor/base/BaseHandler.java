/*
 * A Handler tied to one activity through a weak reference shows a prompt dialog for two kinds of
 * message. For a logout notice, confirming calls HXUtils.loginOut and opens a login or
 * gesture-check screen in a fresh task. For a clinic-binding prompt, confirming opens
 * WebviewActivity on a registration URL built from the stored login info. Each handler instance
 * keeps at most one dialog of each kind and replaces it when the same message repeats. Messages
 * that arrive after the activity is collected or while it is finishing are dropped.
 */
package com.android.yunhu.health.doctor.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.http.HttpRequestManager;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.HXUtils;
import com.android.yunhu.health.module.core.bean.LoginInfoBean;
import com.android.yunhu.health.module.core.utils.SafeSpUtil;
import com.android.yunhu.health.module.core.widget.PromptBoxDialog;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.ref.WeakReference;

public class BaseHandler {


    /**
     * The weak reference lets the activity be garbage-collected while messages are still queued.
     * The dialog fields belong to each handler instance, so the replace-on-repeat behaviour only
     * works when an activity posts through one handler.
     */
    public static class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        /**
         * Values of msg.what this handler reacts to; any other value apart from 501 reaches the
         * default case and does nothing.
         */
        public static final int LOGIN_OUT = 200001;
        // 权限不足
        public static final int PERMISSION_DENIED = 300001;
        public static final int ZDX_IM_DISABLE = 600001;

        PromptBoxDialog bindClinicDialog = null;

        PromptBoxDialog loginOutDialog = null;

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity == null) {
                // the activity is destroyed
                return;
            }
            if (activity.isFinishing()) {
                // the activity is finishing, so we don't need to update UI.
                return;
            }
            switch (msg.what) {
                case LOGIN_OUT:
                // 501 is handled exactly like LOGIN_OUT.
                case 501:
                    // Dismiss a logout dialog still open from an earlier message, so repeated
                    // logout messages leave only one on screen.
                    if (loginOutDialog != null) {
                        loginOutDialog.dismiss();
                        loginOutDialog = null;
                    }
                    // The cancel label is passed as null and cancel() does nothing, so confirming
                    // is the only action with an effect.
                    loginOutDialog = new PromptBoxDialog.DialogBuilder(activity)
                            .setContent(HttpRequestManager.context.getString(R.string.abnormal_login))
                            .setSure("确定").setCancel(null)
                            .setListener(new PromptBoxDialog.PromptBoxDialogListener() {
                                @Override
                                public void sure() {
                                    HXUtils.loginOut();
                                    YunhuYJ.getInstance().IS_LOGOUT = true;
                                    Intent intent;
                                    // The face and gesture flags are stored per user, under the
                                    // key prefix followed by the saved USER_ID. With no saved id,
                                    // the prefix alone is looked up, and both flags default to
                                    // false when absent.
                                    String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                                    boolean fdOpenStatus = (boolean) SharePreferenceUtil.get(activity, "FACE_OPEN_STATUS" + userId, false);
                                    boolean gestureOpenStatus = (boolean) SharePreferenceUtil.get(activity, "GESTURE_OPEN_STATUS" + userId, false);
                                    // The face flag is checked first. For example, face=false with
                                    // gesture=true opens PatternCheckingActivity, while face=true,
                                    // or both false, opens LoginActivity.
                                    if (fdOpenStatus) {
                                        intent = new Intent(activity, LoginActivity.class);
                                    } else if (gestureOpenStatus) {
                                        intent = new Intent(activity, PatternCheckingActivity.class);
                                    } else {
                                        intent = new Intent(activity, LoginActivity.class);
                                    }
                                    // NEW_TASK with CLEAR_TASK clears the current task, so the
                                    // back stack no longer holds the screens of the logged-out
                                    // session.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void cancel() {
                                }
                            })
                            .build();
                    loginOutDialog.show();
                    break;
                case PERMISSION_DENIED:

                    // Same single-dialog rule as in the logout case.
                    if (bindClinicDialog != null) {
                        bindClinicDialog.dismiss();
                        bindClinicDialog = null;
                    }

                    bindClinicDialog = new PromptBoxDialog.DialogBuilder(activity)
                            .setContent("请绑定诊所账号后再操作该功能")
                            .setSure("去绑定").setCancel("暂不绑定")
                            .setListener(new PromptBoxDialog.PromptBoxDialogListener() {
                                @Override
                                public void sure() {
                                    LoginInfoBean loginInfo = SafeSpUtil.INSTANCE.getLoginInfo(activity);
                                    // Without stored login info, the bare REGISTER_URL is opened.
                                    // Otherwise status, hospital_id, login_id, time and token are
                                    // appended in that order as query parameters, for example
                                    // REGISTER_URL?status=1&hospital_id=2&login_id=3&time=4&token=5.
                                    StringBuilder stringBuilder = new StringBuilder(Constant.REGISTER_URL);
                                    if (loginInfo != null) {
                                        stringBuilder.append("?");
                                        stringBuilder.append("status=");
                                        stringBuilder.append(loginInfo.getStatus());
                                        stringBuilder.append("&");
                                        stringBuilder.append("hospital_id=");
                                        stringBuilder.append(loginInfo.getHospital_id());
                                        stringBuilder.append("&");
                                        stringBuilder.append("login_id=");
                                        stringBuilder.append(loginInfo.getLogin_id());
                                        stringBuilder.append("&");
                                        stringBuilder.append("time=");
                                        stringBuilder.append(loginInfo.getTime());
                                        stringBuilder.append("&");
                                        stringBuilder.append("token=");
                                        stringBuilder.append(loginInfo.getToken());
                                    }
                                    Intent toNextPage = new Intent(activity, WebviewActivity.class);
                                    // The complete URL, with any query string, is passed under the
                                    // EXTRA_STRING key.
                                    toNextPage.putExtra("EXTRA_STRING", stringBuilder.toString());
                                    activity.startActivity(toNextPage);
                                }

                                @Override
                                public void cancel() {

                                }
                            }).build();
                    bindClinicDialog.show();

                    break;


                default:
                    break;
            }
        }
    }

}
