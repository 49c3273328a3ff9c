/*
 * Keeps the chat login state in a private preference file named im_model and reads each value back
 * with its own default. Each setter writes one key with apply(), which saves in the background.
 * DemoHelper.logout uses it to switch auto login off and clear the password.
 */
package com.android.yunhu.health.doctor.im.common.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat account kept on this device: user name, password and whether to log in on start.
 */
public class DemoModel {
    private final SharedPreferences preferences;

    public DemoModel(Context context) {
        preferences = context.getSharedPreferences("im_model", Context.MODE_PRIVATE);
    }

    public void setCurrentUserName(String name) {
        preferences.edit().putString("user_name", name).apply();
    }

    public String getCurrentUsername() {
        return preferences.getString("user_name", null);
    }

    public void setCurrentUserPwd(String pwd) {
        // Storing null removes the key, so getCurrentUserPwd returns null afterwards.
        preferences.edit().putString("user_pwd", pwd).apply();
    }

    public String getCurrentUserPwd() {
        return preferences.getString("user_pwd", null);
    }

    public void setAutoLogin(boolean autoLogin) {
        preferences.edit().putBoolean("auto_login", autoLogin).apply();
    }

    public boolean isAutoLogin() {
        // Returns false until setAutoLogin has stored a value.
        return preferences.getBoolean("auto_login", false);
    }
}
