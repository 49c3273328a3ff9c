package com.android.yunhu.health.doctor.im;

import android.app.Application;

import com.android.yunhu.health.doctor.im.common.model.DemoModel;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;

/**
 * The app's access to the chat service (the patient conversations): set up once, the account
 * kept on the device, log out.
 */
public class DemoHelper {
    private static DemoHelper instance;
    public boolean isSDKInit;
    private DemoModel model;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public synchronized void init(Application application) {
        if (!isSDKInit) {
            model = new DemoModel(application);
            isSDKInit = true;
        }
    }

    public DemoModel getModel() {
        return model;
    }

    /** Whether a chat login succeeded on this device and was not logged out since. */
    public boolean isLoggedIn() {
        return model != null && model.isAutoLogin() && model.getCurrentUsername() != null;
    }

    public void setAutoLogin(boolean autoLogin) {
        model.setAutoLogin(autoLogin);
    }

    public EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

    /** Forgets the chat login on this device; the callback (if any) hears the result. */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        if (model != null) {
            model.setAutoLogin(false);
            model.setCurrentUserPwd(null);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
