package com.android.yunhu.health.module.core.network

/**
 * 接口统一返回: code 0 is success with the result in data; any other code comes with msg.
 */
class ApiResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
