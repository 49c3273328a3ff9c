/*
 * Logs the user out by clearing the stored ZDX_TOKEN value to an empty string and then calling
 * logout on the DemoHelper instance.
 */
package com.android.yunhu.health.doctor.utils;

import com.android.yunhu.health.doctor.im.DemoHelper;
import com.solvavex.android.arch.lib.base.utils.KVUtil;

public class HXUtils {

    private HXUtils() {
    }

    public static void loginOut() {
        KVUtil.INSTANCE.put("ZDX_TOKEN", "");
        DemoHelper.getInstance().logout(true,null);
    }
}
