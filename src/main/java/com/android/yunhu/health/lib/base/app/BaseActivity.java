package com.android.yunhu.health.lib.base.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the library's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
