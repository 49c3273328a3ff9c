package com.android.yunhu.health.doctor.base;

import android.graphics.Color;
import android.os.Bundle;

import com.android.yunhu.health.doctor.utils.StatusBarUtil;

/**
 * A screen with a white status bar and dark icons.
 */
public class BaseSystemBarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }
}
