/*
 * Rewrites each outgoing request before passing it on: a "Domain-Name" header picks which server's
 * release root replaces the base server's release root in the URL, and then every entry of the
 * constructor's header map is appended. Both steps work on one builder copied from the incoming
 * request, so the request that goes on carries the new URL and the added headers together.
 */
package com.android.yunhu.health.module.core.network.interceptor

import com.android.yunhu.health.module.core.env.EnvSwitcher
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 设置公共请求头 || 公共请求参数
 */
class BaseInterceptor(private val headers: Map<String, String>?) : Interceptor {

    /**
     * Redirects the URL first and then adds the headers; a null or empty map skips only the header
     * step.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        // 根据动态host中设置的值，判断当前请求需原适配域名
        replaceRootUrlIfNeed(chain, requestBuilder)

        if (headers != null && headers.size > 0) {
            val keys = headers.keys
            val iterator = keys.iterator()
            var key: String
            while (iterator.hasNext()) {
                key = iterator.next()
                // addHeader appends rather than replaces, so a name already on the request ends up
                // with two values.
                requestBuilder
                    .addHeader(key, headers[key]!!)
                    .build()
            }
        }
        return chain.proceed(requestBuilder.build())
    }

    private fun replaceRootUrlIfNeed(chain: Interceptor.Chain, requestBuilder: Request.Builder) {
        // The header is read but not removed, so it stays on the outgoing request; an absent or
        // unknown value leaves the URL as it was.
        val domainName = chain.request().header("Domain-Name")
        if ("php" == domainName) {
            var requestUrl = chain.request().url().toString()
            // Plain text replacement of every occurrence: a URL that doesn't contain the base
            // release root comes out unchanged.
            requestUrl = requestUrl.replace(EnvSwitcher.BaseServer.RELEASE, EnvSwitcher.PhpServer.RELEASE)
            requestBuilder.url(requestUrl)

        } else if ("med" == domainName) {
            var requestUrl: String
            requestUrl = chain.request().url().toString()
            requestUrl = requestUrl.replace(EnvSwitcher.BaseServer.RELEASE, EnvSwitcher.MedServer.RELEASE)
            requestBuilder.url(requestUrl)

        } else if ("edu" == domainName) {
            var requestUrl: String
            requestUrl = chain.request().url().toString()
            requestUrl = requestUrl.replace(EnvSwitcher.BaseServer.RELEASE, EnvSwitcher.EduServer.RELEASE)
            requestBuilder.url(requestUrl)
        }else if ("java" == domainName) {
            var requestUrl: String
            requestUrl = chain.request().url().toString()
            requestUrl = requestUrl.replace(EnvSwitcher.BaseServer.RELEASE, EnvSwitcher.JavaServer.RELEASE)
            requestBuilder.url(requestUrl)
        }else if ("zdx" == domainName) {
            var requestUrl: String
            requestUrl = chain.request().url().toString()
            requestUrl = requestUrl.replace(EnvSwitcher.BaseServer.RELEASE, EnvSwitcher.ZDXServer.RELEASE)
            requestBuilder.url(requestUrl)
        }

    }
}
