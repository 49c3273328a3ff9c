package com.android.yunhu.health.doctor.utils;

import android.content.Context;

import com.yunhu.health.yhlibrary.utils.DensityUtil;

public class Utils {

    /** dp to pixels at the screen's density, rounded: the same as the library's DensityUtil. */
    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
