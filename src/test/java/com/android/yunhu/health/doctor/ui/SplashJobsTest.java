/*
 * Drives the splash screen, LoadingActivity, under Robolectric through its start-up routes: the
 * first-run agreement and permission dialogs, refused permissions, a later start with a gesture
 * lock, the ad countdown, push payloads and deep links. Each test seeds shared preferences or
 * signs in, then launches the screen with an intent from launcher, push or link. It then checks
 * the shown dialogs, the queue of started activities and fields of the YunhuYJ singleton. Started
 * screens are read in order with AppRig.nextStarted, and a closing assertNull on
 * getNextStartedActivity shows that no further screen was queued.
 */
package com.android.yunhu.health.doctor.ui;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.dialog.AgreementDialog;
import com.android.yunhu.health.doctor.dialog.PermissionsListDialog;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.module.core.constant.RouterConstant;
import com.google.gson.JsonObject;
import com.yunhu.health.yhlibrary.Encrypt.Base64;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up: agreement, permissions, later starts, the splash ad, push clicks and deep links. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so any preferences or sign-in a test needs are set inside the
        // test body, after this call.
        AppRig.start();
    }

    /**
     * The package's own launch intent, as the home screen would send it; push and link add extras
     * or data to it, so every launch targets the same launcher component.
     */
    private static Intent launcher() {
        return AppRig.app().getPackageManager().getLaunchIntentForPackage(AppRig.app().getPackageName());
    }

    @Test
    public void firstStartAgreesAsksPermissionsAndLogsIn() throws Exception {
        YunhuYJ app = YunhuYJ.getInstance();
        LoadingActivity splash = AppRig.launch(LoadingActivity.class, launcher());
        // The cast fails with a ClassCastException unless the agreement is the newest dialog on a
        // first start.
        AgreementDialog agreement = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        AppRig.screenshot(splash, "splash_agreement");
        // Accepting the agreement is what brings up the permissions list, so the order of these
        // two clicks matters.
        agreement.findViewById(R.id.dialog_sure).performClick();
        PermissionsListDialog permissions = (PermissionsListDialog) ShadowDialog.getLatestDialog();
        assertTrue(permissions.isShowing());
        permissions.findViewById(R.id.dialog_sure).performClick();
        // Gives the screen's delayed step time to run before the started-activity queue is read.
        AppRig.settle(100);
        AppRig.nextStarted(LoginActivity.class);
        assertTrue(splash.isFinishing());
        // The first run leaves NOT_IS_FIRST true, which is the value later tests seed to skip the
        // agreement.
        assertTrue((Boolean) SharePreferenceUtil.get(splash, "NOT_IS_FIRST", false));
        // the server's activity status: no Double-12 activity, the new payment page
        AppRig.waitFor("the activity status", 10, () -> app.paymentSuccessPageStyle);
        assertFalse(app.isDouble12Activity);
    }
    @Test
    public void cancellingTheAgreementClosesTheApp() throws Exception {
        LoadingActivity splash = AppRig.launch(LoadingActivity.class, launcher());
        // Cancel, not sure: the screen finishes and the assertNull below shows that no other
        // screen was queued after it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void refusedPermissionsStillLeadToLoginOnce() throws Exception {
        // With these two refused, the permission library has to ask the system, which shows up as
        // the ACTION_REQUEST_PERMISSIONS start checked below.
        shadowOf(AppRig.app()).denyPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION);
        // Skips the agreement dialog, so the permission request is the first thing the screen
        // does.
        SharePreferenceUtil.put(AppRig.app(), "NOT_IS_FIRST", true);
        LoadingActivity splash = AppRig.launch(LoadingActivity.class, launcher());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(AppRig.app()).getNextStartedActivity().getAction());
        // the user answers the system's request: the two stay refused
        Fragment request = splash.getFragmentManager().findFragmentByTag("XXPermissions");
        // The result goes straight to the fragment registered under that tag; only CALL_PHONE is
        // reported, still denied.
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        AppRig.settle(100);
        AppRig.nextStarted(LoginActivity.class);
        // Login is started exactly once even though permissions were refused.
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToTheGestureScreen() throws Exception {
        SharePreferenceUtil.put(AppRig.app(), "NOT_IS_FIRST", true);
        SharePreferenceUtil.put(AppRig.app(), "USER_ID", AppRig.PHONE);
        // The gesture key is the fixed prefix joined to the user id, so it must use the same
        // AppRig.PHONE that was stored as USER_ID.
        SharePreferenceUtil.put(AppRig.app(), "GESTURE_OPEN_STATUS" + AppRig.PHONE, true);
        AppRig.launch(LoadingActivity.class, launcher());
        AppRig.settle(100);
        // A later start with the gesture lock on shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        AppRig.nextStarted(PatternCheckingActivity.class);
    }

    @Test
    public void splashAdCountsDownThenGoesOn() throws Exception {
        AppRig.signIn();
        LoadingActivity splash = AppRig.launch(LoadingActivity.class, launcher());
        // The predicate below runs on each poll and records the label it sees; the LinkedHashSet
        // keeps each distinct label once, in first-seen order.
        Set<String> labels = new LinkedHashSet<>();
        AppRig.waitFor("the end of the count", 10, () -> {
            labels.add(String.valueOf(splash.loadingBinding.loadingTime.getText()));
            return shadowOf(AppRig.app()).peekNextStartedActivity() != null;
        });
        // containsAll allows extra labels seen between ticks; the set's text is the failure
        // message, so a failure shows which labels appeared.
        assertTrue(labels.toString(), labels.containsAll(Arrays.asList("跳过3S", "跳过2S", "跳过1S")));
        assertEquals(View.VISIBLE, splash.loadingBinding.loadingImage.getVisibility());
        // The ad's image address is cached in preferences, and the failed-request test relies on
        // that cache.
        assertTrue(((String) SharePreferenceUtil.get(splash, "imageUrl", "")).endsWith("/img/splash_ad.png"));
        AppRig.nextStarted(LoginActivity.class);
        // Waits well past the countdown so that a second start of the next screen would show up in
        // the assertNull.
        AppRig.settle(1200);
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    /**
     * Signs in, launches with the given intent and returns once the countdown label is visible, so
     * callers can tap the skip label or the image while the ad is up.
     */
    private LoadingActivity adShown(Intent intent) throws Exception {
        AppRig.signIn();
        LoadingActivity splash = AppRig.launch(LoadingActivity.class, intent);
        AppRig.waitFor("the ad", 10, () -> splash.loadingBinding.loadingTime.getVisibility() == View.VISIBLE);
        return splash;
    }

    @Test
    public void skipGoesOnAtOnce() throws Exception {
        LoadingActivity splash = adShown(launcher());
        AppRig.screenshot(splash, "splash_ad");
        splash.loadingBinding.loadingTime.performClick();
        AppRig.nextStarted(LoginActivity.class);
        // Covers the rest of the countdown; the screen must not start the next screen again once
        // the skip has done so.
        AppRig.settle(3500);
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void adTapOpensItsPageAboveTheNextScreen() throws Exception {
        LoadingActivity splash = adShown(launcher());
        splash.loadingBinding.loadingImage.performClick();
        // the newest first: the page, above the next screen
        Intent page = AppRig.nextStarted(WebviewActivity.class);
        AppRig.nextStarted(LoginActivity.class);
        // The ad's page address arrives as the EXTRA_STRING of the web screen.
        assertTrue(page.getStringExtra("EXTRA_STRING").endsWith("/web/ad/11"));
        assertEquals(1, YunhuYJ.getInstance().order_source);
    }

    @Test
    public void failedAdRequestShowsTheCachedImage() throws Exception {
        AppRig.signIn();
        // Seeds the cached image before launch; only this cache can make the image visible when
        // the request below fails.
        SharePreferenceUtil.put(AppRig.app(), "imageUrl", StubServer.url() + "/img/cached.png");
        String server = System.getProperty(StubServer.SETTING);
        // Points the server setting at port 1 on the loopback address so that the ad request fails
        // to connect; the finally block restores the setting for later tests.
        System.setProperty(StubServer.SETTING, "http://127.0.0.1:1");
        try {
            LoadingActivity splash = AppRig.launch(LoadingActivity.class, launcher());
            AppRig.waitFor("the cached image", 10, () -> splash.loadingBinding.loadingImage.getVisibility() == View.VISIBLE);
        } finally {
            System.setProperty(StubServer.SETTING, server);
        }
    }

    /**
     * Builds the push extra as {"body":{"custom":custom}}, with custom kept as a JSON string, so
     * push("{\"type\":\"2\"}") yields a body extra whose custom field is the text {"type":"2"}.
     */
    private static Intent push(String custom) {
        JsonObject body = new JsonObject();
        body.addProperty("custom", custom);
        JsonObject message = new JsonObject();
        message.add("body", body);
        return launcher().putExtra("body", message.toString());
    }

    @Test
    public void pushClickOpensTheOrderAlone() throws Exception {
        // Type 3 carries its own content as a nested JSON string holding id 9001, hence the three
        // levels of escaping.
        LoadingActivity splash = adShown(push("{\"type\":\"3\",\"content\":\"{\\\"id\\\":\\\"9001\\\"}\"}"));
        splash.loadingBinding.loadingTime.performClick();
        // The order id reaches OrderDetailActivity as EXTRA_STRING, and no login screen follows
        // it.
        assertEquals("9001", AppRig.nextStarted(OrderDetailActivity.class).getStringExtra("EXTRA_STRING"));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void pushOfReservationsOpensTheListOfTheAccountsVersion() throws Exception {
        LoadingActivity splash = adShown(push("{\"type\":\"2\"}"));
        splash.loadingBinding.loadingTime.performClick();
        // the seeded doctor's LOGIN_INFO has version 2
        AppRig.nextStarted(ReserveRecordActivity.class);
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    /**
     * The whole query after '?' is the Base64 text of the JSON payload.
     */
    private static Intent link(String json) {
        return launcher().setAction(Intent.ACTION_VIEW).setData(Uri.parse(
                "http://app.clinic.example/openApp/index.html?" + Base64.encode(json.getBytes())));
    }

    @Test
    public void deepLinkImportsThePatientsCase() throws Exception {
        AppRig.signIn();
        LoadingActivity splash = AppRig.launch(LoadingActivity.class, link("{\"type\":\"patient_info\",\"patient_id\":3001}"));
        // A patient_info payload opens the case import at once with patient_id 3001 as
        // EXTRA_INTEGER, with no ad in between.
        assertEquals(3001, AppRig.nextStarted(AddcaselibraryActivity.class).getIntExtra("EXTRA_INTEGER", 0));
        assertTrue(splash.isFinishing());
        assertNull(YunhuYJ.getInstance().RESULT_THE_BARCODE);
    }

    @Test
    public void deepLinkWithAnotherPayloadGoesOnAndKeepsTheLinkForHome() throws Exception {
        AppRig.signIn();
        Intent intent = link("{\"type\":\"coupon\"}");
        LoadingActivity splash = AppRig.launch(LoadingActivity.class, intent);
        // Any other payload does not open a screen of its own: the splash goes on to the ad.
        AppRig.waitFor("the ad", 10, () -> splash.loadingBinding.loadingTime.getVisibility() == View.VISIBLE);
        // The link is kept for the home screen as RouterConstant.SCHEMAS followed by the Base64
        // query text exactly as it arrived.
        assertEquals(RouterConstant.SCHEMAS + intent.getData().getQuery(),
                YunhuYJ.getInstance().RESULT_THE_BARCODE);
    }
}
