package com.android.yunhu.health.module.core.utils

import android.content.Context
import com.android.yunhu.health.module.core.bean.LoginInfoBean
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil

/**
 * Reads stored records without throwing: a missing or malformed record reads as null.
 */
object SafeSpUtil {

    const val LOGIN_INFO = "LOGIN_INFO"

    fun getLoginInfo(context: Context): LoginInfoBean? {
        val json = SharePreferenceUtil.get(context, LOGIN_INFO, "") as? String
        if (json.isNullOrBlank()) {
            return null
        }
        return try {
            GsonUtil.getGson().fromJson(json, LoginInfoBean::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
