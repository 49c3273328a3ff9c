package com.android.yunhu.health.doctor.ui;

/**
 * A web page (EXTRA_STRING) opened from the home page's sections: the same screen as
 * WebviewActivity under the name its callers use.
 */
public class FullScreenWebviewActivity extends WebviewActivity {
}
