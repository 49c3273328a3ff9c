package com.android.yunhu.health.module.core.network.interceptor

/**
 * 网络请求参数常量
 */
object NetParamConstant {
    /** 签名密钥: the server checks the sign that CommonInterceptor makes with it. */
    const val appSecret = "yunhu-doctor-app-secret"
}
