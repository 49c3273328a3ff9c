package com.android.yunhu.health.doctor.http;

import com.android.yunhu.health.lib.utils.MD5Util;
import com.android.yunhu.health.module.core.network.interceptor.NetParamConstant;

public class HttpRequestUtil {

    /**
     * The key a web page's URL carries to prove the app made it: the MD5 of the value (e.g. time
     * followed by the clinic account) and the app secret.
     */
    public static String htmlRequestKey(String value) {
        return MD5Util.encode(value + NetParamConstant.appSecret);
    }
}
