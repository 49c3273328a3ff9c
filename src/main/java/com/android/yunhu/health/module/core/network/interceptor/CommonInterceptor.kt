/*
 * Adds login-derived query parameters and a signature to requests, or token headers for one host
 * group, before passing them down the chain. The branch is picked in order: every GET request gets
 * signed query parameters whatever its Domain-Name header says. A non-GET request marked "java"
 * gets the same parameters plus im_type. A non-GET request marked "zdx" gets headers instead, and
 * any other request passes through unchanged. gernarateSign signs the same map whose non-empty
 * entries become query parameters.
 */
package com.android.yunhu.health.module.core.network.interceptor

import android.text.TextUtils
import android.util.ArrayMap
import com.android.yunhu.health.lib.utils.MD5Util
import com.android.yunhu.health.module.core.utils.SafeSpUtil
import com.solvavex.android.arch.lib.base.utils.KVUtil
import com.solvavex.android.arch.lib.utils.ContextUtil
import java.nio.charset.Charset
import java.util.Arrays
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 统一请求参数设置
 */
class CommonInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val urlBuilder = originRequest
            .newBuilder()

        val httpUrlBuilder: HttpUrl.Builder = originRequest
            .url()
            .newBuilder()

        val domainName = chain.request().header("Domain-Name")
        val requestUrl = originRequest.url().toString()

        // Get请求签名
        if (originRequest.method() == "GET") {
            // If no login info is stored, the map stays empty, yet a sign is still added, computed
            // only from the secret and the body.
            val params = ArrayMap<String, String>(20)

            SafeSpUtil.getLoginInfo(ContextUtil.get())?.run {
                params["doctor_id"] = doctor_id ?: ""
                params["price_area"] = price_area ?: ""
                params["doctor_uid"] = doctor_uid ?: ""
                params["login_id"] = login_id ?: ""
                params["time"] = time ?: ""
                params["token"] = token ?: ""
                params["account"] = hospital_id ?: ""
            }

            params.forEach {
                // Empty values, including nulls mapped to "" above, are left out of the URL;
                // gernarateSign skips them as well, so the signed set and the sent set match.
                if (it.value.isEmpty()) {
                    return@forEach
                }

                httpUrlBuilder.addQueryParameter(it.key, it.value)
            }

            val signStr = gernarateSign(params, originRequest)
            httpUrlBuilder.addQueryParameter("sign", signStr)

            urlBuilder.url(httpUrlBuilder.build())

        } else if ("java" == domainName) {
            val params = ArrayMap<String, String>(20)

            SafeSpUtil.getLoginInfo(ContextUtil.get())?.run {
                params["doctor_id"] = doctor_id?:""
                params["price_area"] = price_area?:""
                params["doctor_uid"] = doctor_uid?:""
                params["login_id"] = login_id?:""
                params["time"] = time?:""
                params["token"] = token?:""
                params["account"] = hospital_id?:""
                // Set only when login info exists, so an anonymous request carries no im_type
                // either.
                params["im_type"] = "2"
            }

            params.forEach {
                if (it.value.isEmpty()) {
                    return@forEach
                }

                httpUrlBuilder.addQueryParameter(it.key, it.value)
            }

            val signStr = gernarateSign(params, originRequest)
            httpUrlBuilder.addQueryParameter("sign", signStr)

            urlBuilder.url(httpUrlBuilder.build())

        } else if ("zdx" == domainName) {
            // The doctor login call is sent without the stored token headers; for the others, ""
            // is passed as the default when no ZDX_TOKEN is stored.
            if (!requestUrl.contains("yjbDoctorLogin")) {
                urlBuilder.addHeader("X-Litemall-Token", KVUtil.getInstance().getString("ZDX_TOKEN", ""))
                urlBuilder.addHeader("X-Yh-Device", "21")
            }
            urlBuilder.url(httpUrlBuilder.build())
        }

        return chain.proceed(urlBuilder.build())
    }

    companion object {
        // 生成sign值
        fun gernarateSign(paramsMap: Map<String, String>, request: Request): String {
            // Sorting fixes the order so the signature doesn't depend on map iteration. Example:
            // {token="t1", doctor_id="", time="9"} gives secret + "time9" + "tokent1", followed by
            // the body text.
            val keys = paramsMap.keys.toTypedArray()
            Arrays.sort(keys)
            val sb = StringBuilder()
            sb.append(NetParamConstant.appSecret)
            for (key in keys) {
                if ("sign" == key) continue
                val value = paramsMap[key]
                if (!TextUtils.isEmpty(value)) {
                    sb.append(key).append(value)
                }
            }
            val UTF8 = Charset.forName("UTF8")
            val buffer = Buffer()
            val requestBody = request.body()
            // OkHttp doesn't allow a body on GET, so nothing is appended for those requests; for a
            // body request, its serialized content becomes part of the signed string.
            requestBody?.writeTo(buffer)
            sb.append(buffer.readString(UTF8))
            // The MD5 digest is upper-cased before it is sent as the sign query parameter.
            return MD5Util.encode(sb.toString()).uppercase()
        }
    }

}
