package com.yunhu.health.yhlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Screen and status-bar sizes.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the status bar in pixels, 0 if the system names none. */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the screen draw under a transparent status bar and moves the given title bar's content
     * below it: the bar grows by the status-bar height and takes it as top padding.
     */
    public static void setStatusView(Activity activity, View statusView) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (statusView == null) {
            return;
        }
        int statusHeight = getStatusHeight(activity);
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusHeight;
            statusView.setLayoutParams(params);
        }
        statusView.setPadding(statusView.getPaddingLeft(), statusView.getPaddingTop() + statusHeight,
                statusView.getPaddingRight(), statusView.getPaddingBottom());
    }
}
