/*
 * Static helper that checks whether Android's reported device brand contains the text "HUAWEI".
 */
package com.android.yunhu.health.lib.utils;

import android.os.Build;

/**
 * 设备工具类
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * 是否华为手机
     */
    public static boolean isHuaWei() {
        String brand = Build.BRAND;
        // The match is case-sensitive, so a brand of "Huawei" or "huawei" returns false.
        if (brand.contains("HUAWEI")) {
            return true;
        }
        return false;
    }

}
