/*
 * Opens the settings screen as a signed-in doctor and taps its rows by their visible text. Each
 * tap is checked against the screen or web page it starts, or the state it changes in preferences,
 * YunhuYJ and the API. setUp writes a 2048-byte file into the app's cache directory before
 * launching, so the screen's cache size starts at a known value. Started intents are consumed in
 * order with AppRig.nextStarted, so each tap must be followed by its own check before the next
 * tap.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.gesture.activity.LoginSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.devicemanage.DeviceManageActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.android.yunhu.health.doctor.Views.tap;
import static com.android.yunhu.health.doctor.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen: cache, the pages and screens it opens, account cancellation and logout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingJobsTest {
    private SettingActivity settings;
    private View root;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        // 2048 bytes is 2048 / 1024 = 2 KB, which the first test expects the screen to show as
        // 2.00KB. The file is written before launch so the size shown includes it.
        try (FileOutputStream out = new FileOutputStream(new File(AppRig.app().getCacheDir(), "pictures.tmp"))) {
            out.write(new byte[2048]);
        }
        settings = AppRig.launch(SettingActivity.class);
        root = settings.getWindow().getDecorView();
    }

    @Test
    public void cacheSizeShowsAndClears() throws Exception {
        AppRig.screenshot(settings, "settings");
        TextView cache = settings.findViewById(R.id.location_cache);
        // This is the seeded file's size as shown when the screen opened.
        assertEquals("2.00KB", cache.getText().toString());
        tap(root, "清除缓存");
        assertEquals("0B", cache.getText().toString());
        // An empty directory shows that clearing removed the seeded file itself, not just the
        // figure on screen.
        assertEquals(0, AppRig.app().getCacheDir().list().length);
    }

    @Test
    public void rowsOpenTheirScreensAndPages() throws Exception {
        // Each tap is checked against nextStarted before the next tap, so the intents are read in
        // the order the rows were tapped.
        tap(root, "修改密码");
        AppRig.nextStarted(ChangePasswordActivity.class);
        tap(root, "登录设置");
        AppRig.nextStarted(LoginSettingActivity.class);
        tap(root, "设备管理");
        AppRig.nextStarted(DeviceManageActivity.class);
        tap(root, "价格管理");
        assertEquals(Constant.PRICE_SETTING, page());
        tap(root, "广播设置");
        AppRig.nextStarted(BroadcastSettingsActivity.class);
        tap(root, "功能引导");
        // The default of 0 makes the check fail if the extra is missing. The guide must be started
        // with EXTRA_INTEGER set to 1.
        assertEquals(1, AppRig.nextStarted(GuidePageActivity.class).getIntExtra("EXTRA_INTEGER", 0));
        tap(root, "服务协议");
        assertEquals(Constant.SERVICE_PROTOCOL, page());
        tap(root, "电子合同");
        assertEquals(Constant.CONTRACT, page());
        // The seeded doctor's account version is 2: the professional edition's page.
        tap(root, "关于我们");
        assertTrue(page().endsWith("/professionaltwo/about/about232.html"));
    }

    @Test
    public void logoutEndsTheSessionAndGoesToLogin() throws Exception {
        tap(root, "退出登录");
        Dialog ask = ShadowDialog.getLatestDialog();
        // withText finds the confirmation text in the dialog's own window, not the activity's.
        assertNotNull(withText(ask.getWindow().getDecorView(), "一定要退出登录吗？"));
        tap(ask.getWindow().getDecorView(), "确定");
        Intent login = AppRig.nextStarted(LoginActivity.class);
        // An exact equality check, so the login intent must carry both flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(YunhuYJ.getInstance().IS_LOGOUT);
        // The default of true makes a missing key fail. Logout must have written false.
        assertFalse((Boolean) SharePreferenceUtil.get(settings, "IS_REAL_LOGIN", true));
        // The logout goes out after the login screen opens, its answer unawaited: once it is in,
        // the server has ended the session and the next call is the forced logout.
        AppRig.answered(10);
        // The forced logout shows up as the handler message LOGIN_OUT on the next API call.
        assertEquals(BaseHandler.MyHandler.LOGIN_OUT, AppRig.call(h -> APIManagerUtils.getInstance().getMe(h)).what);
    }

    @Test
    public void logoutWithGestureLoginGoesToThePattern() throws Exception {
        // The gesture switch is stored per account, under the key plus the phone number.
        SharePreferenceUtil.put(settings, "GESTURE_OPEN_STATUS" + AppRig.PHONE, true);
        tap(root, "退出登录");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRig.nextStarted(PatternCheckingActivity.class);
    }

    @Test
    public void cancellingTheAccountRemovesItAndGoesToLogin() throws Exception {
        tap(root, "账户注销");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定注销");
        // Cancellation goes through the API first, so the test polls for up to 10 units for the
        // started screen.
        AppRig.waitFor("the login screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        AppRig.nextStarted(LoginActivity.class);
        Message login = AppRig.call(h -> APIManagerUtils.getInstance().login(AppRig.PHONE, AppRig.PASSWORD, h));
        // A login with the cancelled account's credentials must no longer come back with what 0.
        assertNotEquals(0, login.what);
    }

    /**
     * Consumes the next started WebviewActivity and returns the URL passed to it in EXTRA_STRING.
     */
    private String page() {
        return AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING");
    }
}
