package com.yunhu.health.yhlibrary.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: applies the status-bar mode and then calls {@link #initView()}, where
 * a screen sets its content.
 */
public class LibActivity extends AppCompatActivity {

    /** True for a dark status bar with light icons; false for dark icons on a light bar. */
    protected boolean isDark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(isDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initView();
    }

    /** Sets up the screen; called once from onCreate. */
    protected void initView() {
    }
}
