/*
 * Produces a device identifier that stays the same across calls by caching the first value it
 * produces in key-value storage. On a cache miss, it hashes a fingerprint built from Build field
 * lengths together with the hardware serial. It falls back to the Android ID and finally to a
 * random UUID. Every path that returns a fresh value stores it first.
 */
package com.android.yunhu.health.module.core.utils

import android.os.Build
import android.provider.Settings
import com.solvavex.android.arch.lib.base.utils.KVUtil
import com.solvavex.android.arch.lib.utils.ContextUtil
import com.solvavex.utils.log.MPLog
import java.util.UUID

/**
 * @description Device Util
 */
class DeviceUtil {

    companion object {
        var DEVICE_UUID_KEY = "DeviceUtil_DEVICE_UUID_KEY"
            private set

        fun getUUID(): String {
            try {
                val cache = KVUtil.getString(DEVICE_UUID_KEY)
                if (cache.isNotBlank()) {
                    MPLog.d("DeviceUtil -- cache:$cache")
                    return cache
                }

                // Each "+" here is string concatenation, so the result is "35" followed by
                // thirteen single digits, each the last digit of a field's length; for example, a
                // BOARD of length 12 adds "2".
                val sb = ("35" + Build.BOARD.length % 10
                        + Build.BRAND.length % 10
                        + Build.CPU_ABI.length % 10
                        + Build.DEVICE.length % 10
                        + Build.DISPLAY.length % 10
                        + Build.HOST.length % 10
                        + Build.ID.length % 10
                        + Build.MANUFACTURER.length % 10
                        + Build.MODEL.length % 10
                        + Build.PRODUCT.length % 10
                        + Build.TAGS.length % 10
                        + Build.TYPE.length % 10
                        + Build.USER.length % 10)
                
                try {
                    // getSerial can throw a SecurityException; that lands in the catch below and
                    // switches to the Android ID.
                    val serial: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Build.getSerial()
                    } else {
                        Build.SERIAL
                    }
                    MPLog.d("DeviceUtil -- serial:$serial")
                    // The fingerprint hash becomes the high 64 bits and the serial hash the low 64
                    // bits.
                    val ret = UUID(sb.hashCode().toLong(), serial.hashCode().toLong()).toString()
                    KVUtil.put(DEVICE_UUID_KEY, ret)
                    return ret
                } catch (ignore: java.lang.Exception) {
                    val androidId = getAndroidId()
                    // A blank Android ID drops through both catch blocks to the random UUID below.
                    if (androidId.isNotBlank()) {
                        MPLog.d("DeviceUtil -- androidId:$androidId")
                        val ret = UUID(sb.hashCode().toLong(), androidId.hashCode().toLong()).toString()
                        KVUtil.put(DEVICE_UUID_KEY, ret)
                        return ret
                    }
                }
            } catch (ignore: java.lang.Exception) {
            }
            // Also reached when anything else in the method throws; since it is random, it stays
            // stable only while the stored entry survives.
            val ret = UUID.randomUUID().toString()
            MPLog.d("DeviceUtil -- randomUUID:$ret")
            KVUtil.put(DEVICE_UUID_KEY, ret)
            return ret
        }

        fun isHuaWei(): Boolean {
            return Build.BRAND.contains("HUAWEI")
        }

        private fun getAndroidId(): String {
            var android_id = ""
            try {
                // A null from Settings or any exception yields "", which getUUID treats as
                // unavailable.
                android_id = run {
                    Settings.Secure.getString(
                        ContextUtil.get().contentResolver,
                        Settings.Secure.ANDROID_ID
                    ) ?: ""
                }
            } catch (ignore: java.lang.Exception) {
            }
            return android_id
        }
    }
}
