package com.android.yunhu.health.lib.utils.toast;

import com.solvavex.android.arch.lib.utils.ContextUtil;

/**
 * Short toasts from code that holds no context; shown through the app context.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showShort(String text) {
        com.yunhu.health.yhlibrary.utils.ToastUtil.showShort(ContextUtil.get(), text);
    }
}
