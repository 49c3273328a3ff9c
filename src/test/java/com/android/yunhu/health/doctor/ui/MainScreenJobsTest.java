/*
 * Robolectric tests drive MainActivity after AppRig has started and signed a doctor in: the
 * server's tab list, the side jobs run at start-up, tab switches caused by EventBus posts, a
 * recreated screen, and the back key. Each activity is built through an ActivityController that
 * goes into the static `opened` list, and tearDown destroys whichever are still alive. Within one
 * test, open() must run first, because it fills the `main` and `tabs` fields that shown() and
 * tap() read. The static helpers (openMain, locatedAt, snackbar, find, texts, closeAll) are public
 * and need no instance; find and texts walk the view tree depth-first.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PushPatientBean;
import com.android.yunhu.health.doctor.bean.WorkBenchNumberChangeBean;
import com.android.yunhu.health.doctor.event.EnjoyEvent;
import com.android.yunhu.health.doctor.event.IndexEvent;
import com.android.yunhu.health.doctor.event.MyInfoEvent;
import com.android.yunhu.health.doctor.fragment.FragmentFive;
import com.android.yunhu.health.doctor.fragment.FragmentOne;
import com.android.yunhu.health.doctor.fragment.FragmentTwo;
import com.android.yunhu.health.doctor.h5.H5Fragment;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.widget.ObservableWebView;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.solvavex.android.arch.lib.base.utils.KVUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: the bottom tabs the server lists, the start-up side jobs, switching tabs by
 * EventBus events, a recreated screen that finds its fragments again, and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenJobsTest {
    /**
     * Every controller a test builds is added here, including ones built without openMain, so
     * closeAll can reach them. It is static, so it is not tied to one test instance, and closeAll
     * empties it after each test.
     */
    public static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Both are null until open() runs, or until a recreate refreshes them, so shown() and tap()
     * fail with a NullPointerException if called earlier.
     */
    private MainActivity main;
    private TabLayout tabs;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins signed in. Two tests then change that state
        // themselves, one by logging out on the server and one by stopping the stub server.
        AppRig.start();
        AppRig.signIn();
    }

    /** Screens a test leaves open are closed, so they leave EventBus. */
    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Only activities not already destroyed get pause, stop and destroy, in that order. After
     * recreate, a controller holds the new activity, and that one is what gets closed here.
     * Emptying the list afterwards means the next test starts with no leftover controllers.
     */
    public static void closeAll() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** The signed-in doctor's main screen, once its tabs are there. */
    public static MainActivity openMain() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so it is on screen before
        // the wait below.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The controller is recorded before the wait, so if the wait gives up, tearDown still
        // destroys the activity.
        opened.add(c);
        TabLayout tabs = c.get().findViewById(R.id.tabLayout);
        // Five tabs means the server's tab list has come back and been built. A caller still has
        // to wait for anything else the screen loads.
        AppRig.waitFor("the tabs", 20, () -> tabs.getTabCount() == 5);
        return c.get();
    }

    /** A fix the platform location service reports as the last known position. */
    public static void locatedAt(double lat, double lng) {
        // Enables the GPS provider on the shadow LocationManager and sets its last known fix, so
        // code that asks the platform for the last GPS location gets these coordinates.
        LocationManager lm = (LocationManager) AppRig.app().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        // snackbar_text is the Material library's id for a snackbar's message view. Searching from
        // the decor view finds it wherever the snackbar is attached, and without a snackbar the
        // result is null.
        TextView text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Depth-first and pre-order: a view is tested before its children, and the first match wins.
     * The cast is unchecked, so a caller asking for the wrong type gets a ClassCastException at
     * its own assignment.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView, including buttons, in pre-order. Callers use contains()
     * on the result to pick out a dialog by a line it shows.
     */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private void open() throws InterruptedException {
        main = openMain();
        tabs = main.findViewById(R.id.tabLayout);
    }

    /**
     * Returns the one fragment that is added and not hidden, or null if none is. A second visible
     * fragment fails the assert, so every call also checks that two pages are never shown at once.
     */
    private Fragment shown() {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                assertEquals("one fragment shown", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    private void tap(int position) {
        // The click goes to the tab's own view, as a user's tap would. Idling the main looper then
        // runs the fragment transactions the click posted before the caller asserts.
        tabs.getTabAt(position).view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsFromServerShowTheirPages() throws Exception {
        open();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are read from each tab's custom view (indicator_tv) and kept in tab order.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.indicator_tv)).getText().toString());
        }
        assertEquals(Arrays.asList("首页", "工作台", "商城", "订单", "我的"), titles);
        assertTrue(shown() instanceof FragmentOne);

        tap(1);
        assertTrue(shown() instanceof FragmentTwo);
        // The mall tab opens KY_MALL in a WebviewActivity instead of a page. Afterwards the
        // selection returns to tab 1 and FragmentTwo stays shown.
        tap(2);
        assertEquals(Constant.KY_MALL, AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(shown() instanceof FragmentTwo);
        tap(3);
        // The order tab shows an H5Fragment whose "url" argument is ORDER_CENTER.
        assertEquals(Constant.ORDER_CENTER, ((H5Fragment) shown()).getArguments().getString("url"));
        tap(4);
        assertTrue(shown() instanceof FragmentFive);
        tap(0);
        assertTrue(shown() instanceof FragmentOne);
    }

    @Test
    public void withoutTheServersAnswerTheScreenStaysEmptyAndSaysWhy() throws Exception {
        // Logging out on the server first means the screen's requests get an invalid-session
        // answer. The test then waits for that message in a snackbar and checks that no tabs or
        // fragments were built.
        AppRig.call(h -> APIManagerUtils.getInstance().logout(h));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        AppRig.waitFor("the server's error", 20, () -> "登录已失效，请重新登录".equals(snackbar(c.get())));
        assertEquals(0, ((TabLayout) c.get().findViewById(R.id.tabLayout)).getTabCount());
        assertTrue(c.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void startUpSideJobs() throws Exception {
        // Logging out of the chat client first means a later isLoggedInBefore() of true shows the
        // main screen logged in again at start-up. The callback does nothing because the result is
        // not needed.
        EMClient.getInstance().logout(false, new com.hyphenate.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        // The clinic info comes from the server's loginZDXHX answer and is stored under
        // ZDX_CLINIC_INFO, and the partner flag is set to "1". Both are written before open(), so
        // they are already there when start-up runs; the flag is what app.isPartner is later
        // checked against.
        KVUtil.INSTANCE.put("ZDX_CLINIC_INFO", (String) AppRig.call(h -> APIManagerUtils.getInstance().loginZDXHX(h)).obj);
        SharePreferenceUtil.put(AppRig.app(), "SALESMAN_IS_PARTNER", "1");
        open();
        YunhuYJ app = (YunhuYJ) AppRig.app();
        // A single wait covers the three start-up results, because they arrive in no fixed order:
        // the clinic type list, the pay rule list and the gift dialog.
        AppRig.waitFor("clinic types, pay rules and the gift", 20, () -> app.clinicTypeList != null && app.PAY_RULE_LIST != null
                && giftDialog() != null);
        assertEquals(Arrays.asList("诊所", "卫生室", "门诊部"), app.clinicTypeList);
        assertEquals(Arrays.asList("100", "300", "500"), app.PAY_RULE_LIST);
        assertTrue(app.isPartner);
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        // The update dialog is recognised by its update button text rather than by an id.
        AppRig.waitFor("the update dialog", 20, () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("立即更新")));

        // Pressing the gift button leads to a dialog with the opened-gift message, which the test
        // waits for.
        giftDialog().findViewById(R.id.gift_button).performClick();
        AppRig.waitFor("the opened gift", 5, () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("礼包已放入您的优惠券")));
    }

    /**
     * Returns the first showing dialog that contains gift_button, or null, so it also serves as
     * the wait's condition.
     */
    private static Dialog giftDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.gift_button) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void eventsSwitchTabs() throws Exception {
        // The launch mode is read from the manifest through the package manager. The assert
        // message records why singleTask matters: goOrderPage has to reach the running screen.
        ActivityInfo info = AppRig.app().getPackageManager().getActivityInfo(new ComponentName(AppRig.app(), MainActivity.class), 0);
        assertEquals("goOrderPage reaches the running screen", ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        open();
        EventBus bus = EventBus.getDefault();
        // EnjoyEvent, the "goOrderPage" string, MyInfoEvent and IndexEvent select the workbench,
        // order, "me" and home pages in turn. Each switch is checked through shown(), and for the
        // order page also through the selected tab.
        bus.post(new EnjoyEvent());
        AppRig.waitFor("the workbench", 5, () -> shown() instanceof FragmentTwo);
        bus.post("goOrderPage");
        AppRig.settle(50);
        assertTrue(shown() instanceof H5Fragment);
        assertEquals(3, tabs.getSelectedTabPosition());
        bus.post(new MyInfoEvent());
        AppRig.waitFor("me", 5, () -> shown() instanceof FragmentFive);
        bus.post(new IndexEvent());
        AppRig.waitFor("home", 5, () -> shown() instanceof FragmentOne);

        // Without a stored poct_moreUrl, goPoctList starts nothing. Once the URL is set, it starts
        // FullScreenWebviewActivity with that URL and EXTRA_BOOLEAN set to true; the default of
        // false shows the extra was really set.
        bus.post("goPoctList");
        assertEquals(null, shadowOf(AppRig.app()).getNextStartedActivity());
        KVUtil.INSTANCE.put("poct_moreUrl", "http://x.test/poct");
        bus.post("goPoctList");
        Intent poct = AppRig.nextStarted(FullScreenWebviewActivity.class);
        assertEquals("http://x.test/poct", poct.getStringExtra("EXTRA_STRING"));
        assertTrue(poct.getBooleanExtra("EXTRA_BOOLEAN", false));

        // A PushPatientBean opens its URL in a WebviewActivity, checked after a 300 settle.
        bus.post(new PushPatientBean("http://x.test/patient"));
        AppRig.settle(300);
        assertEquals("http://x.test/patient", AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING"));

        // The badge lives in tab 1's custom view. It is checked right after each post, with no
        // wait: "3" shows it with that text, and "0" makes it INVISIBLE rather than GONE.
        TextView badge = tabs.getTabAt(1).getCustomView().findViewById(R.id.tvUnreadCount);
        bus.post(new WorkBenchNumberChangeBean("3"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        bus.post(new WorkBenchNumberChangeBean("0"));
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void recreatedScreenFindsItsFragments() throws Exception {
        open();
        // Tapping tab 1 adds FragmentTwo before the activity is recreated, so it is part of the
        // saved state.
        tap(1);
        ActivityController<?> c = opened.get(0);
        // recreate() makes the controller hold a new MainActivity, so main and tabs must be read
        // again from c.get().
        c.recreate();
        main = (MainActivity) c.get();
        tabs = main.findViewById(R.id.tabLayout);
        AppRig.waitFor("the tabs again", 20, () -> tabs.getTabCount() == 5);
        AppRig.settle(200);
        int ones = 0, twos = 0;
        // A count of 1 for either class means the restored fragment was found again and not added
        // a second time. `twos` is counted before the tap below, so it reflects what recreation
        // brought back.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            ones += f instanceof FragmentOne ? 1 : 0;
            twos += f instanceof FragmentTwo ? 1 : 0;
        }
        assertEquals(1, ones);
        tap(1);
        assertEquals(1, twos);
        assertTrue(shown() instanceof FragmentTwo);
    }

    @Test
    public void backWithoutTabsAsksForASecondPress() throws Exception {
        // With the stub server stopped, no tabs are built, so back meets a screen without pages.
        StubServer.stop();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        AppRig.answered(10);
        // false means the key was not consumed. After the settle, exactly one view shows the
        // app_break hint and the activity keeps running.
        assertFalse(c.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AppRig.settle(1000);
        ArrayList<View> hint = new ArrayList<>();
        c.get().getWindow().getDecorView().findViewsWithText(hint, c.get().getString(R.string.app_break), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, hint.size());
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void backGoesBackInTheOrderPageThenLeavesOnASecondPress() throws Exception {
        open();
        tap(3);
        // The fragment's ObservableWebView wraps the real WebView. That WebView's shadow gets two
        // history entries, so one back step is possible.
        ObservableWebView web = find(shown().getView(), R.id.h5_web);
        android.webkit.WebView page = (android.webkit.WebView) web.getView();
        shadowOf(page).pushEntryToHistory(Constant.ORDER_CENTER);
        shadowOf(page).pushEntryToHistory(Constant.ORDER_CENTER + "/detail");
        // The first back is consumed by going back in the page's history. With one entry left,
        // canGoBack turns false and the screen stays.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(web.canGoBack());
        assertFalse(main.isFinishing());

        // The second back is not consumed. It shows the app_break snackbar and leaves the activity
        // running.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AppRig.settle(100);
        assertEquals(main.getString(R.string.app_break), snackbar(main));
        assertFalse(main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        // The third back calls System.exit. This manager turns the exit into a SecurityException
        // that carries the status, and allows every other permission check, so the test JVM keeps
        // running and the expected status is "exit 0".
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("the app should leave");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is put back even when the assert fails, so later tests run
            // without the exit trap.
            System.setSecurityManager(before);
        }
        // finish() has already been called when the exit is attempted, so the activity reports
        // finishing.
        assertTrue(main.isFinishing());
    }
}
