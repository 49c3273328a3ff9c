/*
 * Drives the login screen. It restores the remembered account from shared preferences, may skip
 * straight to the main screen, checks and submits the typed credentials, and routes the server's
 * answer. A successful login stores the response, username and password. It then either opens a
 * device-binding dialog, when the response marks a first login on this device, or calls goHome,
 * which picks between the main screen and the face/gesture setup screen. Binding runs in a fixed
 * order: onSendSms asks for a code, onFinishInput verifies it, keeps it in mCaptcha and reveals
 * the blur overlay, and addDevice sends mCaptcha before going home. Server callbacks arrive as
 * BaseHandler.MyHandler messages where what == 0 means success.
 */
package com.android.yunhu.health.doctor.event;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.ZDXUserInfoBan;
import com.android.yunhu.health.doctor.databinding.ActivityLoginBinding;
import com.android.yunhu.health.doctor.dialog.AgreementDialog;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.gesture.activity.FaceAndGestureSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.im.common.livedatas.SingleSourceLiveData;
import com.android.yunhu.health.doctor.im.common.net.Resource;
import com.android.yunhu.health.doctor.im.common.repositories.EMClientRepository;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.RetrievePwdActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.DeviceUtil;
import com.android.yunhu.health.doctor.widget.dialog.AbnormalLoginDialog;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.google.gson.Gson;
import com.solvavex.android.arch.lib.base.utils.KVUtil;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginEvent extends BaseEvent implements AgreementDialog.AgreementDialogListener, AbnormalLoginDialog.OnActionListener {
    private ActivityLoginBinding loginBinding;
    private AgreementDialog agreementDialog;
    public SingleSourceLiveData<Resource<String>> registerObservable = new SingleSourceLiveData<>();
    /**
     * True while the password field shows plain text; starts false to match the masked field and
     * is flipped only by clickSetPassword.
     */
    private boolean showPwd;
    private EMClientRepository mRepository = new EMClientRepository();
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds this
     * object; the executor below hands every BiometricPrompt callback to that looper.
     */
    public Handler handler = new Handler();
    public Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    private LoadingProgressDialog loadingProgressDialog;
    private AbnormalLoginDialog abnormalLoginDialog;
    /**
     * Holds the code only after the server has accepted it in onFinishInput; addDevice sends it,
     * and it is null before that.
     */
    private String mCaptcha;

    /**
     * The activity must be a LoginActivity, since its binding is read through a cast. The watchers
     * are attached before any setText, so restoring an 11-character user ID here already fires
     * phoneTextWatcher and can open the biometric or gesture flow during construction.
     */
    public LoginEvent(LibActivity activity) {
        super(activity);
        loadingProgressDialog = new LoadingProgressDialog(this.activity);
        loginBinding = ((LoginActivity) activity).loginBinding;
        loginBinding.loginPhone.addTextChangedListener(phoneTextWatcher);
        loginBinding.loginPwd.addTextChangedListener(passwordTextWatcher);
        String userId = (String) SharePreferenceUtil.get(activity,"USER_ID","");
        // After a logout the stored password is blanked, which turns off both the auto-skip below
        // and showBiometricPrompt, because each needs a non-empty PASSWORD; the flag is reset so
        // this happens only once.
        if (application.IS_LOGOUT) {
            //退出登录  在密码标志里设置空
            SharePreferenceUtil.put(activity,"PASSWORD","");
            loginBinding.loginPhone.setText(userId);
            application.IS_LOGOUT = false;
        }else{
            boolean isRealLogin = (boolean) SharePreferenceUtil.get(activity,"IS_REAL_LOGIN", false);
            if (isRealLogin) {
                if (!TextUtils.isEmpty(userId)) {
                    boolean FaceBoolean = (boolean) SharePreferenceUtil.get(this.activity,"FACE_OPEN_STATUS" + userId, false);
                    boolean GestureBoolean = (boolean) SharePreferenceUtil.get(this.activity,"GESTURE_OPEN_STATUS" + userId, false);
                    // Skips to the main screen only when neither face nor gesture login is on and
                    // a password is stored; when either is on, the field is filled instead so the
                    // phone watcher can offer that method.
                    if (!FaceBoolean && !GestureBoolean
                            && !TextUtils.isEmpty((String) SharePreferenceUtil.get(activity,"PASSWORD",""))) {
                        goActivtyFinish(MainActivity.class);
                    }
                    loginBinding.loginPhone.setText(userId);
                }
            }else{
                loginBinding.loginPhone.setText(userId);
            }
        }

        // Moves the cursor to the end of the restored ID; for example an 11-character ID puts it
        // at position 11.
        if(!TextUtils.isEmpty(userId)){
            loginBinding.loginPhone.setSelection(userId.length());
        }

        // The dialog reports back through sure and cancel, which do nothing here.
        agreementDialog = new AgreementDialog(this.activity, this, false);
        setBlurView();
    }

    /**
     * Sets the overlay to blur the activity's content view, using the window background as the
     * frame clear drawable, and wires its buttons. The overlay is only made visible by
     * onFinishInput after a code is verified.
     */
    void setBlurView() {
        final View rootView = activity.getWindow().getDecorView();
        final ViewGroup parentView = rootView.findViewById(android.R.id.content);
        final Drawable windowBackground = rootView.getBackground();
        loginBinding.blurView.setupWith(parentView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new SupportRenderScriptBlur(activity))
                .setHasFixedTransformationMatrix(true);
        loginBinding.tvBindDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDevice();
            }
        });
        // Declining to bind still marks the login as real and opens the main screen, without
        // calling addDevice.
        loginBinding.tvBindCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginBinding.blurView.setVisibility(View.INVISIBLE);
                SharePreferenceUtil.put(activity,"IS_REAL_LOGIN",true);
                goActivtyFinish(MainActivity.class);
            }
        });
        // The empty listener consumes taps on the overlay so they do not reach the login views
        // underneath.
        loginBinding.blurViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
    }

    public void retrievePwd(View view) {
        // Passes the current account text to the password-recovery screen.
        goActivty(RetrievePwdActivity.class, loginBinding.loginPhone.getText().toString());
    }
    public void registerUser(View view) {
        goActivty(WebviewActivity.class, Constant.REGISTER_URL);

    }

    public void clickClearPhone(View view) {
        loginBinding.loginPhone.setText("");
    }

    public void clickSetPassword(View view) {
        // Reads showPwd before flipping it: when false the field switches to plain text with the
        // open-eye icon, when true it goes back to masked.
        if (showPwd) {
            loginBinding.loginPwdIv.setImageResource(R.drawable.icon_eye_close);
            loginBinding.loginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            loginBinding.loginPwdIv.setImageResource(R.drawable.icon_eye_open);
            loginBinding.loginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // 定位光标
        loginBinding.loginPwd.setSelection(loginBinding.loginPwd.getText().length());
        showPwd = !showPwd;
    }

    /**
     * The agreement checkbox state lives only in the icon's selected flag, which clickLogin reads.
     */
    public void clickAgreement(View view) {
        loginBinding.loginAgreedIv.setSelected(!loginBinding.loginAgreedIv.isSelected());
    }

    public void clickViewAgreement(View view) {
        agreementDialog.show();
    }

    /**
     * Checks run in order: agreement, then account, then password; the first that fails shows a
     * message and stops. Inputs are trimmed, so text made only of spaces counts as empty.
     */
    public void clickLogin(View view) {
        if (!loginBinding.loginAgreedIv.isSelected()) {
            SnackbarUtil.showShorCenter(loginBinding.getRoot(), "您还未同意用户协议");
            return;
        }
        String loginPhone = loginBinding.loginPhone.getText().toString().trim();
        String loginPwd = loginBinding.loginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(loginPhone)) {
            SnackbarUtil.showShorCenter(loginBinding.getRoot(), activity.getString(R.string.please_enter_the_clinic_code));
            return;
        }

        if (TextUtils.isEmpty(loginPwd)) {
            SnackbarUtil.showShorCenter(loginBinding.getRoot(), activity.getString(R.string.please_enter_your_password));
            return;
        }

        login(loginPhone, loginPwd);
    }

    /**
     * Shows the loading dialog and disables the button before the request; the finally block
     * restores both on every outcome, including the binding-dialog return and a JSON parse error.
     */
    public void login(String username, final String password) {
        loadingProgressDialog.show();
        enableLogin(false);
        APIManagerUtils.getInstance().login(username, password, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        String result = (String) msg.obj;
                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.optInt("status");
                        // Defaults to 1 when the field is absent, so a response without it is
                        // treated as a first login on this device and opens the binding dialog.
                        int first_login_device = jsonObject.optInt("first_login_device",1);
                        // Status 1 is success. The password is also saved under RECORD_PASSWORD
                        // plus the username, and showBiometricPrompt later requires that copy to
                        // equal PASSWORD.
                        if (status == 1) {
                            SharePreferenceUtil.put(activity,"LOGIN_INFO",result);
                            SharePreferenceUtil.put(activity,"USER_ID",username);
                            SharePreferenceUtil.put(activity,"PASSWORD",password);
                            SharePreferenceUtil.put(activity,"RECORD_PASSWORD" + username,password);
                            SharePreferenceUtil.put(activity,"DOCTOR_NAME",jsonObject.optString("doctor_name"));
                            SharePreferenceUtil.put(activity,"SALESMAN_IS_PARTNER",jsonObject.optString("salesman_is_partner"));
                            SharePreferenceUtil.put(activity,"HOSPITAL_ID",jsonObject.optString("hospital_id"));
                            application.surveyorBean = null;

                            if (first_login_device == 1) {//跳出异地登录提示
                                // IS_REAL_LOGIN stays false until the device is bound or binding
                                // is declined, so reopening this screen in between does not
                                // auto-skip. The dialog gets this object as its listener through a
                                // weak reference.
                                SharePreferenceUtil.put(activity,"IS_REAL_LOGIN",false);
                                abnormalLoginDialog = new AbnormalLoginDialog(activity,username);
                                abnormalLoginDialog.show();
                                abnormalLoginDialog.setOnActionListener(new WeakReference<AbnormalLoginDialog.OnActionListener>(LoginEvent.this));
                                return;
                            }
                            goHome();
                        } else {
                            // Any status other than 1 opens the registration page with status,
                            // hospital_id, login_id, time and token appended as a query, e.g.
                            // status 2 gives
                            // REGISTER_URL?status=2&hospital_id=…&login_id=…&time=…&token=….
                            String time = jsonObject.optString("time");
                            String token = jsonObject.optString("token");
                            String login_id = jsonObject.optString("login_id");
                            String hospital_id = jsonObject.optString("hospital_id");
                            goActivty(WebviewActivity.class,Constant.REGISTER_URL+"?status="+status+"&hospital_id="+hospital_id+"&login_id="+login_id+"&time="+time+"&token="+token);
                        }
                    } else {
                        // A failed request blanks the stored password, so quick login and
                        // auto-skip stay off until the next successful password login.
                        SharePreferenceUtil.put(activity,"PASSWORD","");
                        SnackbarUtil.showShorCenter(loginBinding.getRoot(), (String) msg.obj);
                    }

                } catch (JSONException e) {
                    SnackbarUtil.showShorCenter(loginBinding.getRoot(), "登录失败！");
                } finally {
                    enableLogin(true);
                    loadingProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Uses the account field's text, not the username passed to login, for the per-user keys. It
     * resets fromChangeLogin to 0 so the phone watcher offers quick login again, because it skips
     * only when the value is 1. Any of the three flags leads to the main screen; otherwise the
     * user is sent to set up face or gesture login.
     */
    public void goHome() {
        application.fromChangeLogin = 0;
        SharePreferenceUtil.put(activity,"IS_REAL_LOGIN",true);//在主页面点击其他页面回到此页面会自动跳到主页面
        String username = loginBinding.loginPhone.getText().toString().trim();
        boolean hasSettingAgain = (boolean) SharePreferenceUtil.get(activity,"FACE_LOGIN_SETTING_AGAIN_HINT" + username, false);
        boolean faceOpenStatus = (boolean) SharePreferenceUtil.get(activity,"FACE_OPEN_STATUS" + username, false);
        boolean gestureOpenStatus = (boolean) SharePreferenceUtil.get(activity,"GESTURE_OPEN_STATUS" + username, false);
        if (hasSettingAgain || faceOpenStatus || gestureOpenStatus) {
            goActivtyFinish(MainActivity.class);
        } else {
            goActivtyFinish(FaceAndGestureSettingActivity.class);
        }
    }


    /**
     * 设置登录按钮的样式<br>
     *
     * @param enable true为可以点击<br>
     *               false为不能点击<br>
     */
    private void enableLogin(Boolean enable) {
        // A 0.4 alpha marks the button as disabled while a request is in flight.
        if (enable) {//enable为true, 表示button处于可点击的状态
            loginBinding.loginBtn.setAlpha(1.0f);//设置透明度
            loginBinding.loginBtn.setEnabled(true);
        } else {
            loginBinding.loginBtn.setAlpha(0.4f);//设置透明度
            loginBinding.loginBtn.setEnabled(false);
        }
    }

    /**
     * 输入框文本的监听
     */
    TextWatcher phoneTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear button shows as soon as the field holds any character.
            loginBinding.loginPhoneClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = s.toString().trim();
            if(!TextUtils.isEmpty(phone)){
                // Only an account of exactly 11 characters after trimming starts quick login, and
                // only when fromChangeLogin is not 1.
                if(phone.length() == 11){
                    if(application.fromChangeLogin != 1){
                        showBiometricPrompt(phone);
                    }
                }
            }
        }

    };

    /**
     * 输入框文本的监听
     */
    TextWatcher passwordTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The show/hide toggle appears only while the password field is non-empty.
            loginBinding.loginPwdSet.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    @Override
    public void onSendSms(String phone) {
        // Requests a "bind_device" code for this device name. Only failures are reported, and on
        // the dialog's own window so the message appears above the dialog.
        APIManagerUtils.getInstance().sendCaptcha(phone,"bind_device",DeviceUtil.Companion.getDeviceName(),new BaseHandler.MyHandler(activity){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what != 0) {
                    if (abnormalLoginDialog != null) {
                        SnackbarUtil.showShorCenter(abnormalLoginDialog.getWindow().getDecorView(), (String) msg.obj);
                    }
                }
            }
        });
    }

    @Override
    public void onFinishInput(String captcha, String phone) {
        // On success the verified code is kept for addDevice, the dialog is closed and the binding
        // overlay is shown; on failure the message appears on the dialog.
        APIManagerUtils.getInstance().checkcaptcha(phone, captcha, "bind_device", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    mCaptcha = captcha;
                    if (abnormalLoginDialog != null) {
                        abnormalLoginDialog.dismiss();
                    }

                    loginBinding.blurView.setVisibility(View.VISIBLE);
                }else{
                    if (abnormalLoginDialog != null) {
                        SnackbarUtil.showShorCenter(abnormalLoginDialog.getWindow().getDecorView(), (String) msg.obj);
                    }
                }
            }
        });
    }
    public void addDevice() {
        // Sends the device name, its UUID and the verified code. Success goes through goHome,
        // which also marks the login as real.
        APIManagerUtils.getInstance().addAbnormalDevice(DeviceUtil.Companion.getDeviceName(), DeviceUtil.Companion.getUUID(), mCaptcha, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    goHome();

                } else {
                    SnackbarUtil.showShorCenter(loginBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void sure() {

    }

    @Override
    public void cancel() {

    }

    public void faceLocking() {
    }

    /**
     * Fetches account data with the loading dialog shown. On success it parses the JSON with Gson
     * and stores imUsername and imPass joined by a comma, plus the token and the raw JSON, in
     * KVUtil. goHome runs whether or not the request succeeds.
     */
    private void loginZDX_HX() {
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().loginZDXHX(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    String resultJson = (String) msg.obj;
                    ZDXUserInfoBan clinicInfoBan = new Gson().fromJson(resultJson, ZDXUserInfoBan.class);
                    if (clinicInfoBan != null) {
                        ZDXUserInfoBan.UserInfo userInfo = clinicInfoBan.getUserInfo();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(userInfo.getImUsername())
                                .append(",")
                                .append(userInfo.getImPass());
                        KVUtil.INSTANCE.put("ZDX_USER_INFO", stringBuilder.toString());
                        KVUtil.INSTANCE.put("ZDX_TOKEN", clinicInfoBan.getToken());
                        KVUtil.INSTANCE.put("ZDX_CLINIC_INFO", resultJson);
                    }
                    goHome();
                } else {
                    goHome();
                    loadingProgressDialog.dismiss();
                    SnackbarUtil.showShorCenter(loginBinding.getRoot(), (String) msg.obj);
                }
            }
        });

    }

    /**
     * 电话号码输入满11位时，会有生物密码的校验
     * 如果生物验证通过的话，会有一键登录的功能。
     * 判断是否开启了人脸登录
     * */
    private void showBiometricPrompt(String phone){
        //生物ID密码
        String password = (String) SharePreferenceUtil.get(activity,"PASSWORD","");
        // Quick login goes ahead only when both stored values are non-empty and equal. For example
        // PASSWORD "abc" with RECORD_PASSWORD for this phone "abc" continues, while after a logout
        // PASSWORD is empty and the method returns.
        String recordPassword = (String) SharePreferenceUtil.get(activity,"RECORD_PASSWORD"+phone,"");
        if(TextUtils.isEmpty(password)){
            return;
        }

        if(TextUtils.isEmpty(recordPassword)){
            return;
        }
        if(!recordPassword.equals(password)){
            return;
        }
        boolean faceOpenStatus = (boolean) SharePreferenceUtil.get(activity,"FACE_OPEN_STATUS" + phone, false);
        // When face login is on, a biometric prompt is shown whose callbacks run through executor.
        if (faceOpenStatus) {//开启了生物id功能  启用设备验证
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("生物ID登录")
                    .setSubtitle("")
                    .setNegativeButtonText("取消")
                    .build();
            final BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) activity, executor, new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString) {
                            super.onAuthenticationError(errorCode, errString);
                            SnackbarUtil.showShorCenter(loginBinding.getRoot(), "认证失败，请使用密码登录！");

                            boolean gestureOpenStatus = (boolean) SharePreferenceUtil.get(activity,"GESTURE_OPEN_STATUS" + phone,false);
                            if(gestureOpenStatus){
                                String FACE_USER = (String) SharePreferenceUtil.get(activity,"RECORD_PASSWORD" + phone,"");
                                if(TextUtils.isEmpty(FACE_USER)){//没有密码
                                    return;
                                }else{
                                    String name = loginBinding.loginPhone.getText().toString().trim();
                                    goActivty(PatternCheckingActivity.class, name,FACE_USER);
                                    activity.finish();
                                }
                            }
                        }

                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            result.getCryptoObject();
                            String FACE_USER = (String) SharePreferenceUtil.get(activity,"RECORD_PASSWORD" + phone,"");
                            if(TextUtils.isEmpty(FACE_USER)){//没有密码
                                SnackbarUtil.showShorCenter(loginBinding.getRoot(), "登录失败！");
                            }else{
                                String name = loginBinding.loginPhone.getText().toString().trim();
                                login(name,FACE_USER);
                            }
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();

                            SnackbarUtil.showShorCenter(loginBinding.getRoot(), "认证失败，请使用密码登录！");
                        }
                    });

            biometricPrompt.authenticate(promptInfo);


        }else{
            // With face login off but gesture login on, the pattern-check screen opens directly
            // with the recorded password, which already matched PASSWORD above.
            boolean gestureOpenStatus = (boolean) SharePreferenceUtil.get(activity,"GESTURE_OPEN_STATUS" + phone,false);
            if(gestureOpenStatus){
                String name = loginBinding.loginPhone.getText().toString().trim();
                goActivty(PatternCheckingActivity.class, name,recordPassword);
                activity.finish();
            }
        }

    }

}
