package com.yunhu.health.yhlibrary.utils;

import android.content.Context;

/**
 * Converts design sizes in dp to pixels of this screen.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
