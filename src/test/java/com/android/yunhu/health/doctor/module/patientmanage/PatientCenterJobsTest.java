/*
 * Drives the patient chat centre against the stub server with a signed-in user. setUp launches
 * PatientCenterActivity and keeps its RecyclerView, and each test starts only after the list has
 * both adapter items and laid-out rows, so lookups such as getChildAt(0) are valid. The tests read
 * the first row, empty the adapter and reload it by pulling the refresh layout, and click rows and
 * tool buttons to check the intents they start. One test stops the server to see the failure path,
 * and one drives the home and workbench entries of MainActivity that lead to these screens.
 */
package com.android.yunhu.health.doctor.module.patientmanage;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.cloud.workstation.module.scancode.view.ScanCodeActivity;
import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.module.patientmanage.adapter.PatientMessageAdapter;
import com.android.yunhu.health.doctor.module.patientmanage.view.PatientCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.PatientManageActivity2;
import com.android.yunhu.health.doctor.ui.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

import server.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patient chat centre: its sessions with unread counts, refresh, and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatientCenterJobsTest {
    private PatientCenterActivity centre;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        centre = AppRig.launch(PatientCenterActivity.class);
        list = centre.findViewById(R.id.listOfMessage);
        // Both counts are needed: the adapter can hold items before the RecyclerView has laid out
        // any rows, and the tests reach rows by child index.
        AppRig.waitFor("the sessions", 10, () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    @Test
    public void homeAndWorkbenchPatientItemsOpenTheListAndTheCentre() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        // A last known GPS fix is put in place before MainActivity launches, so the screen finds a
        // location from the moment it starts.
        shadowOf((LocationManager) AppRig.app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = AppRig.launch(MainActivity.class);
        AppRig.waitFor("the home page", 10, () -> item(main, "患者管理") != null);
        AppRig.screenshot(main, "home");
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue of
        // whatever MainActivity started by itself; the nextStarted checks after the clicks then
        // see only what those clicks started.
        while (shadowOf(AppRig.app()).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        item(main, "患者管理").performClick();
        assertEquals("home", AppRig.nextStarted(PatientManageActivity2.class).getStringExtra("EXTRA_STRING"));
        // Tab 1 is selected only once the layout has more than one tab, since getTabAt(1) would
        // return null before that.
        AppRig.waitFor("the tabs", 10, () -> ((TabLayout) main.findViewById(com.android.yunhu.health.doctor.R.id.tabLayout)).getTabCount() > 1);
        ((TabLayout) main.findViewById(com.android.yunhu.health.doctor.R.id.tabLayout)).getTabAt(1).select();
        AppRig.waitFor("the workbench", 10, () -> item(main, "患者消息") != null);
        AppRig.screenshot(main, "workbench");
        item(main, "患者消息").performClick();
        AppRig.nextStarted(PatientCenterActivity.class);
        // After the switch to the workbench, the item titled 患者管理 is looked up again and must
        // still send "home" as its EXTRA_STRING.
        item(main, "患者管理").performClick();
        assertEquals("home", AppRig.nextStarted(PatientManageActivity2.class).getStringExtra("EXTRA_STRING"));
    }

    /** The workbench item (its clickable row) titled so. */
    private static View item(MainActivity main, String title) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches every view whose text contains the title, ignoring case, so
        // partial matches are collected too, and the first one with a clickable ancestor wins.
        main.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // Climbs from the text view through its parents to the first that has a click
            // listener; the top view's parent is not a View, so the walk ends with null there and
            // the next match is tried.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTheSessionsWithUnreadCounts() throws Exception {
        AppRig.screenshot(centre, "patient-centre");
        View row = list.getChildAt(0);
        // The expected texts are those of the stub server's first session: the unread badge must
        // show 2 and be visible, and the time is shown as year/month/day.
        assertEquals("张三", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("医生您好", ((TextView) row.findViewById(R.id.tvLastMessage)).getText().toString());
        TextView unread = row.findViewById(R.id.tvUnreadNumber);
        assertEquals("2", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("2024/06/01", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void pullToRefreshLoadsTheSessionsAgain() throws Exception {
        PatientMessageAdapter adapter = (PatientMessageAdapter) list.getAdapter();
        // Emptying the adapter first means that the count of 1 awaited below can only come from
        // the reload that the pull starts.
        adapter.setNewData(null);
        assertEquals(0, adapter.getItemCount());
        // A positive distance pulls down on the refresh layout, which starts a refresh; the coupon
        // tests pull by -600 to load more instead.
        AppRig.pull(centre.findViewById(R.id.refreshLayout), 600);
        AppRig.waitFor("the sessions again", 10, () -> adapter.getItemCount() == 1);
    }

    @Test
    public void sessionOpensItsChatPage() {
        list.getChildAt(0).performClick();
        Intent chat = AppRig.nextStarted(WebviewActivity.class);
        // Only the end of the URL is checked, so the host part may vary; the path and query belong
        // to the tapped session.
        assertTrue(chat.getStringExtra("EXTRA_STRING").endsWith("/mjkc-consult/index.html#/online/2/7001?im_type=2"));
    }

    @Test
    public void toolsOpenTheirPages() {
        centre.findViewById(R.id.groupManageLayout).performClick();
        // Each tool is identified by the suffix of the URL it hands to WebviewActivity, and the
        // nextStarted checks follow the click order.
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("#/my_patient?"));
        centre.findViewById(R.id.groupSendMessageLayout).performClick();
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("#/message?"));
        centre.findViewById(R.id.tvSearch).performClick();
        AppRig.nextStarted(PatientManageActivity2.class);
        centre.findViewById(R.id.addPatientLayout).performClick();
        AppRig.nextStarted(ScanCodeActivity.class);
    }

    @Test
    public void failedRefreshEmptiesTheList() throws Exception {
        // With the stub server stopped, the refresh request fails, and the activity both empties
        // the list and shows the network error toast.
        StubServer.stop();
        AppRig.pull(centre.findViewById(R.id.refreshLayout), 600);
        AppRig.waitFor("the failure", 10, () -> list.getAdapter().getItemCount() == 0);
        assertEquals("网络异常，请检查网络后重试", ShadowToast.getTextOfLatestToast());
    }
}
