/*
 * Robolectric tests open NearbyClinicDetailActivity for a clinic account given in EXTRA_STRING3
 * and check what the server's details fill in. They also check which screens its address, picture,
 * article list, neighbour list and share dialog start. The shared open helper waits until either a
 * clinic name or the not-found text appears, so it works for a known and an unknown account alike.
 * Finding and tapping views goes through ProjectJobsTest's text and tap helpers.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.databinding.ActivityNearbyClinicDetailsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A nearby clinic's page: the server's details, its map, pictures, articles, neighbours and sharing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NearbyClinicJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
    }

    /**
     * The account goes in EXTRA_STRING3. The two numbers in EXTRA_STRING and EXTRA_STRING2 are
     * what the screen measures the "0.0km" distance from, in the first test.
     */
    private static NearbyClinicDetailActivity open(String account) throws Exception {
        Intent intent = new Intent(AppRig.app(), NearbyClinicDetailActivity.class)
                .putExtra("EXTRA_STRING", "30.2741").putExtra("EXTRA_STRING2", "120.1551").putExtra("EXTRA_STRING3", account);
        NearbyClinicDetailActivity a = AppRig.launch(NearbyClinicDetailActivity.class, intent);
        // Either a non-empty name or the not-found text ends the wait. The settle afterwards gives
        // the remaining callbacks time to fill the page before the caller asserts.
        AppRig.waitFor("the clinic", 10, () -> a.nearbyClinicDetailsBinding.nearbyClinicDetailsName.getText().length() > 0
                || ProjectJobsTest.text(a.getWindow().getDecorView(), "诊所不存在") != null);
        AppRig.settle(100);
        return a;
    }

    @Test
    public void nearbyClinicPage() throws Exception {
        NearbyClinicDetailActivity a = open("3001");
        ActivityNearbyClinicDetailsBinding b = a.nearbyClinicDetailsBinding;
        assertEquals("云湖社区诊所", b.nearbyClinicDetailsName.getText().toString());
        assertEquals("营业时间：08:00-20:00", b.nearbyClinicDetailsBusiness.getText().toString());
        assertEquals("距离您约0.0km", b.nearbyClinicDetailsDistance.getText().toString());
        assertEquals("共3张", b.nearbyClinicDetailsSum.getText().toString());
        // Two tag views are built for this clinic. Both description blocks stay GONE, since
        // nothing fills them for this account.
        assertEquals(2, b.nearbyClinicDetailsTags.getChildCount());
        assertEquals(View.GONE, b.nearbyClinicCollectDesc.getVisibility());
        assertEquals(View.GONE, b.nearbyClinicDetailsDescLl.getVisibility());
        AppRig.screenshot(a, "nearby-clinic");

        // The address opens MapActivity. Its plain_text joins the clinic name and the address on
        // two lines.
        ProjectJobsTest.tap(b.nearbyClinicDetailsAddress);
        MapActivity map = AppRig.follow(MapActivity.class);
        assertEquals("云湖社区诊所\n地址：云湖路1号", ((TextView) map.findViewById(R.id.plain_text)).getText().toString());
        AppRig.screenshot(map, "map");
        ProjectJobsTest.tap(b.nearbyClinicDetailsIcon);
        assertEquals("3001", AppRig.nextStarted(PicShowActivity.class).getStringExtra("EXTRA_STRING"));
        // performItemClick with a null view and position 0 acts as a tap on the first row. A tap
        // on the article list opens an article URL, and a tap on the neighbour list opens another
        // clinic page with account 3002.
        b.nearbyClinicCollectDoctor.performItemClick(null, 0, 0);
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("/web/article/1"));
        ListView near = b.nearbyClinicDetailsListview;
        near.performItemClick(null, 0, 0);
        assertEquals("3002", AppRig.nextStarted(NearbyClinicDetailActivity.class).getStringExtra("EXTRA_STRING3"));

        // The share entry is found by its visible text, and the dialog it opens is the latest one
        // the shadow recorded.
        TextView share = ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.share_clinic));
        ProjectJobsTest.tap(share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.share_wechat).performClick();
        AppRig.settle(300);
        // As the assert message notes, WeChat is not installed here, so the click only closes the
        // dialog.
        assertFalse("WeChat is not installed here: nothing opens", dialog.isShowing());
    }

    @Test
    public void anUnknownClinicSaysSo() throws Exception {
        NearbyClinicDetailActivity a = open("9999");
        assertNotNull(ProjectJobsTest.text(a.getWindow().getDecorView(), "诊所不存在"));
        // with no clinic, its picture, address and share open nothing
        ActivityNearbyClinicDetailsBinding b = a.nearbyClinicDetailsBinding;
        // The icon, the address and both share targets are tapped. A null from
        // getNextStartedActivity then shows that none of them started an activity.
        ProjectJobsTest.tap(b.nearbyClinicDetailsIcon);
        ProjectJobsTest.tap(b.nearbyClinicDetailsAddress);
        ProjectJobsTest.tap(ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.share_clinic)));
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_circle).performClick();
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }
}
