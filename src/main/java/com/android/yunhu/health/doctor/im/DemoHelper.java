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

    /** Whether the chat service has a user logged in. */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public void setAutoLogin(boolean autoLogin) {
        model.setAutoLogin(autoLogin);
    }

    public EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

    /** Logs out of chat and forgets the login on this device; the callback (if any) hears the result. */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        if (model != null) {
            model.setAutoLogin(false);
            model.setCurrentUserPwd(null);
        }
        EMClient.getInstance().logout(unbindDeviceToken, callback != null ? callback : new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
