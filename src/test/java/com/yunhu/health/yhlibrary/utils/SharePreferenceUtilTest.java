/*
 * Checks that SharePreferenceUtil stores values by their type and reads them back by the type of
 * the default given, with the default returned for absent keys.
 */
package com.yunhu.health.yhlibrary.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceUtilTest {

    @Test
    public void valuesKeepTheirTypeAndReadByTheDefaultsType() {
        Context context = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.put(context, "NOT_IS_FIRST", true);
        SharePreferenceUtil.put(context, "DATABASE_PATH", 0L);
        SharePreferenceUtil.put(context, "count", 3);
        // A StringBuilder is stored and comes back as its text when read with a String default.
        SharePreferenceUtil.put(context, "LOGIN_INFO", new StringBuilder("{\"version\":\"1\"}"));
        assertEquals(true, SharePreferenceUtil.get(context, "NOT_IS_FIRST", false));
        // The stored 0L must win over the 5L default; the default's type selects the long read.
        assertEquals(0L, SharePreferenceUtil.get(context, "DATABASE_PATH", 5L));
        assertEquals(3, SharePreferenceUtil.get(context, "count", 0));
        assertEquals("{\"version\":\"1\"}", SharePreferenceUtil.get(context, "LOGIN_INFO", ""));
        // Keys never written give back the default passed in.
        assertEquals(false, SharePreferenceUtil.get(context, "IS_REAL_LOGIN", false));
        assertEquals("", SharePreferenceUtil.get(context, "USER_ID", ""));
    }
}
