package com.android.yunhu.health.doctor.utils

import android.os.Build

/**
 * The device as the server knows it when binding logins to devices: the app-wide device id and a
 * readable name.
 */
class DeviceUtil {
    companion object {
        @JvmStatic
        fun getUUID(): String = com.android.yunhu.health.module.core.utils.DeviceUtil.getUUID()

        @JvmStatic
        fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL
    }
}
