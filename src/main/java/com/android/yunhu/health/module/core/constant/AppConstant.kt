/*
 * Holds app-wide constant strings: header lines that tag a request with a target server, a Bundle
 * key used with ARouter, and a local storage key.
 */
package com.android.yunhu.health.module.core.constant

/**
 * App 使用的常量存储在这里
 */
class AppConstant {
    companion object {

        const val REQUEST_HEADER_NAME = "Domain-Name"

        /**
         * Built at compile time from the header name, a colon and a tag, e.g. "Domain-Name:zdx".
         */
        const val ZDX_REQUEST_HEADER = "${REQUEST_HEADER_NAME}:${"zdx"}"

        const val PHP_REQUEST_HEADER = "${REQUEST_HEADER_NAME}:${"php"}"

        const val EDU_REQUEST_HEADER = "${REQUEST_HEADER_NAME}:${"edu"}"

        const val MED_REQUEST_HEADER = "${REQUEST_HEADER_NAME}:${"med"}"

        const val JAVA_REQUEST_HEADER = "${REQUEST_HEADER_NAME}:${"java"}"

        /**
         * ARouter Bundle 传参 用 KEY
         */
        const val ARG_BUNDLE = "bundle"
        // 本地存储
        const val ZDX_TOKEN = "ZDX_TOKEN"
    }
}
