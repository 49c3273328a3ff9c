/*
 * Checks that SafeSpUtil reads the login info back from the JSON stored under "LOGIN_INFO" in
 * shared preferences. It returns null when nothing is stored and also when the stored text is not
 * valid JSON.
 */
package com.android.yunhu.health.module.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.android.yunhu.health.module.core.bean.LoginInfoBean;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeSpUtilTest {

    @Test
    public void loginInfoIsReadFromTheStoredLoginAnswer() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(SafeSpUtil.INSTANCE.getLoginInfo(context));
        SharePreferenceUtil.put(context, "LOGIN_INFO", "{\"status\":1,\"hospital_id\":\"H7\",\"login_id\":\"13800000000\",\"token\":\"tk\"}");
        LoginInfoBean info = SafeSpUtil.INSTANCE.getLoginInfo(context);
        // The numeric status 1 in the JSON comes back as the string "1".
        assertEquals("1", info.getStatus());
        assertEquals("H7", info.getHospital_id());
        assertEquals("tk", info.getToken());
        SharePreferenceUtil.put(context, "LOGIN_INFO", "not json");
        // A malformed stored value gives null rather than an exception.
        assertNull(SafeSpUtil.INSTANCE.getLoginInfo(context));
    }
}
