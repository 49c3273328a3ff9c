/*
 * Tests MyCouponsActivity against the stub server. The activity loads the coupon types first, and
 * only with them does it give its ViewPager the three status pages and enable the filter. Each
 * page's ListView is reached through the fragment that the pager adapter holds. The filter helper
 * opens the type popup, taps a tag and closes the popup through the dimmed background, after which
 * the shown page reloads with that type.
 */
package com.android.yunhu.health.doctor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.CouponsBean;
import com.android.yunhu.health.doctor.fragment.MyCouponsFragment;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My coupons: the types fill the filter, three pages by status, the filter narrows a page, pulling
 * up loads the next page, back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        // Static fields live as long as the class does, so a filter left by an earlier test would
        // otherwise carry into this one.
        MyCouponsFragment.type = null;
        MyCouponsFragment.coupon_type = null;
    }

    private static View page(MyCouponsActivity activity, int page) {
        ViewPager vp = activity.findViewById(R.id.vp);
        // Relies on getItem returning the fragment the pager already shows, because only an
        // attached fragment has a view.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(page).getView();
    }

    private static ListView list(MyCouponsActivity activity, int page) {
        return page(activity, page).findViewById(R.id.coupons_list);
    }

    /** Taps the tag of the filter's first category (0 all, 1 vouchers, 2 project coupons). */
    private static void filter(MyCouponsActivity activity, int tag) {
        activity.findViewById(R.id.tv_filter).performClick();
        // The filter is a PopupWindow, found as the latest one the app has shown, with the dim
        // view v_bg behind it.
        PopupWindow filter = shadowOf(AppRig.app()).getLatestPopupWindow();
        assertTrue(filter.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_bg).getVisibility());
        RecyclerView types = (RecyclerView) filter.getContentView();
        // The popup's content is measured and laid out by hand at 1080 by 1000, so its first
        // category row exists before getChildAt(0).
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1000);
        ((TagFlowLayout) types.getChildAt(0).findViewById(R.id.flowlayout)).getChildAt(tag).performClick();
        // Tapping the dim background closes the popup and hides the background again.
        activity.findViewById(R.id.v_bg).performClick();
        assertFalse(filter.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.v_bg).getVisibility());
    }

    @Test
    public void myCouponsListsEachStatusAndFiltersByType() throws Exception {
        AppRig.signIn();
        MyCouponsActivity activity = AppRig.launch(MyCouponsActivity.class);
        // With the default account, the three status pages hold 2, 1 and 1 coupons.
        AppRig.waitFor("the coupon pages", 10, () -> ((ViewPager) activity.findViewById(R.id.vp)).getAdapter() != null
                && list(activity, 0).getCount() == 2 && list(activity, 1).getCount() == 1 && list(activity, 2).getCount() == 1);
        AppRig.screenshot(activity, "coupons");
        assertEquals("C1013", ((CouponsBean) list(activity, 1).getItemAtPosition(0)).code);

        // Tag 2 picks project coupons, which leaves one of the first page's two coupons, C1012.
        filter(activity, 2);
        AppRig.waitFor("the project coupons", 10, () -> list(activity, 0).getCount() == 1);
        assertEquals("C1012", ((CouponsBean) list(activity, 0).getItemAtPosition(0)).code);

        // The expired page, filtered to project coupons: none, so it says so.
        ((ViewGroup) activity.findViewById(R.id.sl_list)).getChildAt(2).performClick();
        filter(activity, 2);
        AppRig.waitFor("the empty expired page", 10, () -> list(activity, 2).getCount() == 0);
        // An empty result shows the page's coupons_empty view.
        assertEquals(View.VISIBLE, page(activity, 2).findViewById(R.id.coupons_empty).getVisibility());
        AppRig.settle(600);
        AppRig.screenshot(activity, "coupons-expired-filtered");

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // This account has eleven coupons, so the first page holds ten and the next page adds one,
        // C2011 at index 10.
        AppRig.signIn("13800000002", "trial22");
        MyCouponsActivity activity = AppRig.launch(MyCouponsActivity.class);
        AppRig.waitFor("the first page", 10, () -> ((ViewPager) activity.findViewById(R.id.vp)).getAdapter() != null
                && list(activity, 0).getCount() == 10);
        ListView rows = list(activity, 0);
        // Scrolling to the end comes first, so that the upward pull below loads more.
        rows.scrollListBy(5000);
        AppRig.settle(100);
        // A negative distance pulls up on the page's refresh layout.
        AppRig.pull(page(activity, 0).findViewById(R.id.coupons_refresh), -600);
        AppRig.waitFor("the second page", 10, () -> rows.getCount() == 11);
        assertEquals("C2011", ((CouponsBean) rows.getItemAtPosition(10)).code);
        AppRig.screenshot(activity, "coupons-second-page");
    }

    @Test
    public void withoutTheTypesNoPagesAndNoFilter() throws Exception {
        // There is no signIn here, so the types never arrive: the pager gets no adapter and the
        // filter stays disabled.
        MyCouponsActivity activity = AppRig.launch(MyCouponsActivity.class);
        AppRig.settle(1500);
        assertNull(((ViewPager) activity.findViewById(R.id.vp)).getAdapter());
        assertFalse(activity.findViewById(R.id.tv_filter).isEnabled());
    }
}
