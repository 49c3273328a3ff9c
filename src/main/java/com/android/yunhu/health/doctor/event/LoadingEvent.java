/*
 * Drives the launch screen: it reads saved login data and any link data the activity was opened
 * with, and either jumps straight to case import or goes through agreement and permission prompts.
 * After permissions, a user flagged as really logged in sees an ad image from the server, or the
 * last cached one, with a countdown that ends in goNextPage. Other users are sent at once to the
 * login or pattern-checking screen. goNextPage picks its target from the launching activity's type
 * and id fields, the saved version and per-user face and gesture switches. The countdown runs on a
 * java.util.Timer thread and hands its last step to the UI thread; startTimer, stopTimer and
 * goNextPage share the timer fields.
 */
package com.android.yunhu.health.doctor.event;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.AdBean;
import com.android.yunhu.health.doctor.databinding.ActivityLoadingBinding;
import com.android.yunhu.health.doctor.dialog.AgreementDialog;
import com.android.yunhu.health.doctor.dialog.PermissionsListDialog;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.AddcaselibraryActivity;
import com.android.yunhu.health.doctor.ui.LoadingActivity;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.OrderDetailActivity;
import com.android.yunhu.health.doctor.ui.ReservationRecordActivity;
import com.android.yunhu.health.doctor.ui.ReserveRecordActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.module.core.constant.RouterConstant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.message.UmengNotifyClickActivity;
import com.yunhu.health.yhlibrary.Encrypt.Base64;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动欢迎页面业
 */

public class LoadingEvent extends BaseEvent {
    /**
     * Same object as the base activity, kept with its Umeng type; onPermissionNext and goNextPage
     * cast it to LoadingActivity, so the event has to be built with one.
     */
    private UmengNotifyClickActivity mLibActivity;
    private ActivityLoadingBinding loadingBinding;
    /**
     * Seconds left on the skip label; the timer task shows it and lowers it once a second, and at
     * zero leaves the page. Nothing resets it, so it counts down once per instance.
     */
    private int time = 3;

    /**
     * Set together by startTimer and cleared together by stopTimer; a null timer means no
     * countdown is running.
     */
    private Timer timer;
    private TimerTask timerTask;
    private String imageUrl;
    /**
     * Cached NOT_IS_FIRST preference read by next(); true skips the agreement dialogs. The
     * preference is written only in onPermissionNext's non-real-login branch.
     */
    private boolean notIsFirst;
    private AgreementDialog agreementDialog;
    private PermissionsListDialog permissionsListDialog;
    /**
     * The "version" field of the saved LOGIN_INFO JSON: null if that JSON cannot be parsed, empty
     * if the key is absent. Either way it is not "1", which sends type "2" launches to
     * ReserveRecordActivity.
     */
    private String version;

    /**
     * Decides the first route as soon as the event is built. Every path that does not open case
     * import, including any thrown exception, ends in next().
     */
    public LoadingEvent(UmengNotifyClickActivity mLibActivity) {
        super(mLibActivity);
        this.mLibActivity = mLibActivity;
        try {
            String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
            try {
                JSONObject info = new JSONObject(loginInfo);
                version = info.optString("version");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String userId = (String) SharePreferenceUtil.get(mLibActivity, "USER_ID", "");
            // The link's raw query is kept in the barcode field with RouterConstant.SCHEMAS in
            // front, and further down is Base64-decoded into a JSON command.
            Uri data = activity.getIntent().getData();
            String result = "";
            if(data != null) {
                result = data.getQuery();
            }
            if(data!=null){
                application.RESULT_THE_BARCODE = RouterConstant.SCHEMAS + result;
            }
            // Fired before routing; its reply only sets two application flags and does not hold up
            // start-up.
            getActivityStatus();
            if (!TextUtils.isEmpty(userId)) {
                String mPassword = (String) SharePreferenceUtil.get(mLibActivity, "PASSWORD", "");
                if (!TextUtils.isEmpty(mPassword)) {
                    //说明已经登录过
                    result = new String(Base64.decode(result));//解码
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String type = jsonObject.optString("type");
                        int patientId = jsonObject.optInt("patient_id");
                        // A patient_info command skips the agreement, the permissions and the ad;
                        // the barcode field is cleared once the command has been acted on.
                        if ("patient_info".equals(type)) {//导入病历
                            goActivty(AddcaselibraryActivity.class, patientId);
                            activity.finish();
                            application.RESULT_THE_BARCODE = null;
                        } else {
                            next();
                        }
                    } catch (JSONException e) {
                        next();
                    }
                } else {
                    //没有登录过,跳转到登录页面
                    next();
                }
            } else {
                //没有登录过,跳转到登录页面
                next();
            }
        } catch (Exception e) {
            next();
        }
    }

    /**
     * Asks the server for campaign switches. On what 0 each flag is true only when its field
     * equals 1, so a missing field reads as false; a parse error or any other what leaves both
     * flags as they were.
     */
    private void getActivityStatus()
    {
        APIManagerUtils.getInstance().getActivityStatus(new BaseHandler.MyHandler(activity)
        {

            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                if (msg.what == 0)
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        application.isDouble12Activity=jsonObject.optInt("status")==1;
                        application.paymentSuccessPageStyle= jsonObject.optInt("payment_success_page_style")==1;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Gate before permissions. Returning users go straight to agreeInit and the permission
     * request. First-time users must accept the agreement dialog and then the permission list
     * dialog, and only that second sure() calls agreeInit. Cancelling the agreement finishes the
     * launch activity.
     */
    private void next() {
        notIsFirst = (Boolean) SharePreferenceUtil.get(mLibActivity, "NOT_IS_FIRST", false);
        if (notIsFirst) {
            YunhuYJ.getInstance().agreeInit();
            getPermissions();
        } else {
            agreementDialog = new AgreementDialog(activity,new AgreementDialog.AgreementDialogListener()
            {
                @Override
                public void cancel()
                {
                    activity.finish();
                }

                @Override
                public void sure()
                {
                    permissionsListDialog = new PermissionsListDialog(activity, new PermissionsListDialog.PermissionsListDialogListener()
                    {
                        @Override
                        public void sure()
                        {
                            YunhuYJ.getInstance().agreeInit();
                            getPermissions();
                        }
                    });
                    permissionsListDialog.show();
                }
            }, true);
            agreementDialog.show();
        }
    }

    /**
     * Refusing any permission never stops start-up. When only some are granted, both callbacks
     * come, so the granted one goes on only when all are granted.
     */
    private void getPermissions() {
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)
                .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) onPermissionNext();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        onPermissionNext();
                    }
                });
    }

    /**
     * Runs once permissions are settled; IS_REAL_LOGIN chooses between the ad screen and immediate
     * login routing. The binding has to be taken here, before loadImageView, whose callbacks write
     * to it.
     */
    private void onPermissionNext() {
        boolean isRealLogin = (boolean) SharePreferenceUtil.get(mLibActivity, "IS_REAL_LOGIN", false);
        if (isRealLogin) {
            loadingBinding = ((LoadingActivity) mLibActivity).loadingBinding;
            loadImageView();
        } else {
            // Marks the agreement as done, so later launches skip the dialogs in next().
            SharePreferenceUtil.put(activity, "NOT_IS_FIRST", true);
            String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
            //获取人脸和手势登录开关
            boolean faceOpenStatus = (boolean) SharePreferenceUtil.get(activity, "FACE_OPEN_STATUS" + userId, false);
            boolean gestureOpenStatus = (boolean) SharePreferenceUtil.get(activity, "GESTURE_OPEN_STATUS" + userId, false);
            // The keys carry the user id, so the switches are per user. The face switch and the
            // default case both open LoginActivity; only gesture on with face off changes the
            // target, e.g. face false and gesture true gives PatternCheckingActivity.
            if (faceOpenStatus) {
                //跳转到登录界面
                goActivtyFinish(LoginActivity.class);
            } else if (gestureOpenStatus) {
                //跳转到手势登录页面
                goActivtyFinish(PatternCheckingActivity.class);
            } else {
                //跳转到登录界面
                goActivtyFinish(LoginActivity.class);
            }
        }
    }

    private void loadImageView() {
        // Ad slot 11. what 0 brings a fresh AdBean; any other value falls back to the last image
        // URL saved in preferences, with no click target. A null body, a Glide load error or an
        // exception while handling each end in goNextPage.
        APIManagerUtils.getInstance().getAd(11, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        AdBean adBean = (AdBean) msg.obj;
                        if (activity != null) {
                            if (adBean.body == null) {
                                goNextPage();
                            } else {
                                Glide.with(activity)
                                        .load(adBean.body)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .crossFade()
                                        .into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                // Saved only after a successful load, so the
                                                // fallback branch reuses the last image that
                                                // actually displayed.
                                                imageUrl = adBean.body;
                                                SharePreferenceUtil.put(activity, "imageUrl", imageUrl);
                                                loadingBinding.loadingImage.setVisibility(View.VISIBLE);
                                                loadingBinding.loadingImage.setImageDrawable(resource);
                                                loadingBinding.loadingTime.setVisibility(View.VISIBLE);
                                                // Shows the starting count at once; the timer's
                                                // first run has no delay and writes the same text
                                                // before counting down.
                                                loadingBinding.setTime("跳过" + time + "S");
                                                startTimer();
                                                // Only callback type 1 makes the image tappable;
                                                // other types leave it without a click action.
                                                if (1 == adBean.callbackType) {
                                                    setAdClick(adBean.callbackBody);
                                                }
                                            }

                                            @Override
                                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                goNextPage();
                                                super.onLoadFailed(e, errorDrawable);
                                            }
                                        });
                            }
                        }
                    } else {
                        // Fallback for a failed ad request: the URL cached by an earlier
                        // successful load. If nothing loads, onLoadFailed moves on.
                        imageUrl = (String) SharePreferenceUtil.get(activity, "imageUrl", "");
                        Glide.with(activity)
                                .load(imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .crossFade()
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        loadingBinding.loadingImage.setVisibility(View.VISIBLE);
                                        loadingBinding.loadingImage.setImageDrawable(resource);
                                        loadingBinding.loadingTime.setVisibility(View.VISIBLE);
                                        loadingBinding.setTime("跳过" + time + "S");
                                        startTimer();
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        goNextPage();
                                        super.onLoadFailed(e, errorDrawable);
                                    }
                                });
                    }
                } catch (Exception e) {
                    goNextPage();
                }
            }
        });
    }

    /**
     * A tap ends the countdown and runs the normal exit route, then sets order_source to 1 and
     * opens the ad URL in WebviewActivity, the later of the two launches.
     */
    private void setAdClick(String url) {
        loadingBinding.loadingImage.setOnClickListener(v -> {
            stopTimer();
            goNextPage();
            YunhuYJ.getInstance().order_source = 1;
            goActivty(WebviewActivity.class, url);
        });
    }

    /**
     * Skip-label handler; leaves at once, and goNextPage stops the countdown so the timer cannot
     * fire a second exit.
     */
    public void clickSkip(View view) {
        goNextPage();
    }

    /**
     * Calls stopTimer first so at most one timer runs. Ticks start with no delay and repeat every
     * 1000 ms. Trace from 3: the ticks at 0, 1 and 2 s show 3, 2 and 1 and bring time to 0; the
     * tick at 3 s posts goNextPage to the UI thread.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks keep firing at zero until the timer is cancelled, so several posts can
                // queue; the first one's goNextPage clears timer, and the check below makes the
                // later ones do nothing.
                if (time == 0) {
                    mLibActivity.runOnUiThread(() -> {
                        // A tap that already left the page has cleared the timer.
                        if (timer != null) {
                            goNextPage();
                        }
                    });
                } else {
                    // Runs on the timer thread, not the UI thread.
                    loadingBinding.setTime("跳过" + time + "S");
                    --time;
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels and clears both the timer and its task; with nothing running it does nothing, so
     * repeated calls are harmless. The null timer it leaves is what the UI-thread check in
     * startTimer reads.
     */
    public void stopTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Exit route. A non-empty type field on LoadingActivity selects a target and the activity is
     * finished explicitly; without one, the login routing at the end uses goActivtyFinish.
     */
    private void goNextPage() {
        stopTimer();
        if (!TextUtils.isEmpty(((LoadingActivity) mLibActivity).type)) {
            if ("2".equals(((LoadingActivity) mLibActivity).type)) {
                // Type 2 opens ReservationRecordActivity only when the saved login version is "1";
                // any other or missing version gets ReserveRecordActivity.
                if ("1".equals(version)) {
                    goActivty(ReservationRecordActivity.class, "LoadingActivity");
                } else {
                    goActivty(ReserveRecordActivity.class, "LoadingActivity");
                }
            } else if ("3".equals(((LoadingActivity) mLibActivity).type)) {
                // Type 3 opens the order detail for LoadingActivity's id, tagged with its source.
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("EXTRA_STRING", ((LoadingActivity) mLibActivity).id);
                intent.putExtra("sourceType", "LoadingActivity");
                activity.startActivity(intent);
            } else {
                // Any other non-empty type gets the same face and gesture login routing as below,
                // but with goActivty, since finish() follows.
                String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                //获取人脸和手势登录开关
                boolean faceOpenStatus = (boolean) SharePreferenceUtil.get(activity, "FACE_OPEN_STATUS" + userId, false);
                boolean gestureOpenStatus = (boolean) SharePreferenceUtil.get(activity, "GESTURE_OPEN_STATUS" + userId, false);
                if (faceOpenStatus) {
                    //跳转到登录界面
                    goActivty(LoginActivity.class);
                } else if (gestureOpenStatus) {
                    //跳转到手势登录页面
                    goActivty(PatternCheckingActivity.class);
                } else {
                    //跳转到登录界面
                    goActivty(LoginActivity.class);
                }
            }
            activity.finish();
            return;
        }
        // No type: the per-user switches pick the login screen, as in onPermissionNext.
        String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
        //获取人脸和手势登录开关
        boolean faceOpenStatus = (boolean) SharePreferenceUtil.get(activity, "FACE_OPEN_STATUS" + userId, false);
        boolean gestureOpenStatus = (boolean) SharePreferenceUtil.get(activity, "GESTURE_OPEN_STATUS" + userId, false);
        if (faceOpenStatus) {
            //跳转到登录界面
            goActivtyFinish(LoginActivity.class);
        } else if (gestureOpenStatus) {
            //跳转到手势登录页面
            goActivtyFinish(PatternCheckingActivity.class);
        } else {
            //跳转到登录界面
            goActivtyFinish(LoginActivity.class);
        }
    }
}
