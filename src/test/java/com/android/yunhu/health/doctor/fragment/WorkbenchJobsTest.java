/*
 * Exercises the second tab of MainActivity, where the server's item groups are shown as grids
 * inside an ExpandableListView. setUp signs in, selects the tab, waits for a known group title and
 * lets the separate unread answer redraw the list before any test runs. The list field is the view
 * that every helper searches. item and order read the LevelTwoAdapter's groups directly, so order
 * checks see the data model rather than the screen, while badge and grid walk the view tree from a
 * title text. drag feeds raw touch events to a grid to imitate a long press and a move.
 */
package com.android.yunhu.health.doctor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.LevelTwoAdapter;
import com.android.yunhu.health.doctor.bean.NewWorkBechBean;
import com.android.yunhu.health.doctor.ui.FastChargingActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.ReserveRecordActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static com.android.yunhu.health.doctor.Views.tap;
import static com.android.yunhu.health.doctor.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The workbench tab: the server's groups as grids, each item opening what it names, the unread
 * badges, and edit mode (hiding items, dragging them into another order).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkbenchJobsTest {
    private MainActivity main;
    /**
     * Found once in setUp; its adapter is the LevelTwoAdapter that item and order cast to.
     */
    private ExpandableListView list;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        main = AppRig.launch(MainActivity.class);
        AppRig.answered(10);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Index 1 is the workbench tab; the group title appearing marks the server's data as
        // drawn.
        AppRig.waitFor("the workbench", 10, () -> withText(main.getWindow().getDecorView(), "诊所服务") != null);
        list = main.findViewById(R.id.fragment_two_list);
        // The unread patient messages come in an answer of their own, which draws the workbench again.
        AppRig.answered(10);
        // Lets the redraw from the unread answer finish before any view is read.
        AppRig.settle(200);
    }

    /**
     * The server gives three groups. Quick charge opens its screen, and the return-bill entry
     * opens a page whose URL carries account, time and key parts. The reservation entry opens
     * ReserveRecordActivity and clears its new flag in the model.
     */
    @Test
    public void itemsOpenTheirScreensAndPages() throws Exception {
        AppRig.screenshot(main, "workbench");
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        tap(list, "快速收费");
        AppRig.nextStarted(FastChargingActivity.class);
        tap(list, "回款账单");
        String url = AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING");
        // Only the shape is checked: the time segment must be digits and the key non-empty.
        assertTrue(url, url.matches(".*/web/returnbill/account/3001/time/\\d+/key/.+"));
        // A version-2 account keeps the older reservation screen; the new-dot goes once opened.
        View dot = ((View) withText(list, "预约记录").getParent()).findViewById(R.id.right_point);
        assertEquals(View.VISIBLE, dot.getVisibility());
        tap(list, "预约记录");
        AppRig.nextStarted(ReserveRecordActivity.class);
        // isHasNew is read from the adapter's model, so this checks the data and not just the dot.
        assertFalse(item("ReservationRecord").isHasNew());
    }

    /**
     * The mini-program entry starts MiniProgramActivity with a redirect_url only after a server
     * answer. Launching that intent shows the status text built from the answer. The online-office
     * entry shows a maintenance notice instead and starts nothing.
     */
    @Test
    public void miniProgramAsksTheServerAndCloudClinicShowsTheNotice() throws Exception {
        tap(list, "诊所小程序");
        // The start follows a request, so this polls with peekNextStartedActivity, which leaves
        // the intent in the queue for nextStarted.
        AppRig.waitFor("the mini program", 10, () -> org.robolectric.Shadows.shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent mini = AppRig.nextStarted(MiniProgramActivity.class);
        assertTrue(mini.getStringExtra("redirect_url").endsWith("/web/mini"));
        // Robolectric does not run activities that others start, so the started intent is launched
        // here by hand.
        MiniProgramActivity shown = AppRig.launch(MiniProgramActivity.class, mini);
        // The expected text fixes both the order of the lines and their newline separators.
        assertEquals("状态：已开通\n到期日期：2024-12-31\n续费：可续费\n费用：¥365/年\n在线预约：1",
                ((TextView) shown.findViewById(R.id.mini_program_text)).getText().toString());
        AppRig.screenshot(shown, "mini-program");

        tap(list, "在线办公");
        AppRig.settle(200);
        assertNotNull(withText(main.getWindow().getDecorView(), "系统正在维护中！"));
        // getNextStartedActivity gives null when nothing was started, so the entry opened no
        // screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(AppRig.app()).getNextStartedActivity());
    }

    /**
     * Item badges carry the unread counts, the quick-charge badge is INVISIBLE rather than GONE,
     * and the tab's own badge shows 3.
     */
    @Test
    public void unreadBadgesShowOnTheItemsAndTheTab() throws Exception {
        // The patient chats' unread, as the patient centre lists them.
        assertEquals("2", badge("患者消息").getText().toString());
        assertEquals(View.VISIBLE, badge("患者消息").getVisibility());
        assertEquals("3", badge("样本订单").getText().toString());
        assertEquals(View.INVISIBLE, badge("快速收费").getVisibility());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tab's custom view holds a tvUnreadCount of its own, separate from the item badges.
        TextView tabBadge = tabs.getTabAt(1).getCustomView().findViewById(R.id.tvUnreadCount);
        assertEquals(View.VISIBLE, tabBadge.getVisibility());
        assertEquals("3", tabBadge.getText().toString());
    }

    /**
     * In edit mode a tap hides or shows an item instead of opening it, and a long-press drag
     * reorders a grid.
     */
    @Test
    public void editModeHidesShowsAndDragsItems() throws Exception {
        // The edit text switches modes, and the same view then reads the done text.
        tap(main.getWindow().getDecorView(), "编辑");
        AppRig.settle(200);
        assertEquals("完成", ((TextView) main.findViewById(R.id.fragment_two_edit)).getText().toString());
        // Hiding a shown item moves it behind the others; showing a hidden one puts it last among
        // the shown ones.
        tap(list, "预约记录");
        AppRig.settle(200);
        // order() lists nid:status, with 1 for shown and 0 for hidden; the hidden reservation item
        // has dropped to the end with status 0.
        assertEquals("[sSampleOrdersUnReadCount:1, HospitalSmallProcedure:1, OnlineOffice:1, MarketingTool:0, ReservationRecord:0]", order(2));
        // Hidden items are drawn in grey.
        assertEquals(Color.parseColor("#CFCFCF"), withText(list, "预约记录").getCurrentTextColor());
        tap(list, "样本订单");
        AppRig.settle(200);
        // A second hidden item lands after the one hidden earlier, here behind ReservationRecord.
        assertEquals("[HospitalSmallProcedure:1, OnlineOffice:1, MarketingTool:0, ReservationRecord:0, sSampleOrdersUnReadCount:0]", order(2));
        tap(list, "营销工具");
        AppRig.settle(200);
        // MarketingTool sat hidden at index 2; showing it gives status 1 at that same index, right
        // after OnlineOffice, the last shown item.
        assertEquals("[HospitalSmallProcedure:1, OnlineOffice:1, MarketingTool:1, ReservationRecord:0, sSampleOrdersUnReadCount:0]", order(2));
        AppRig.screenshot(main, "workbench-edit");

        // A long press and a drag onto the next item swaps them.
        RecyclerView grid = grid("快速收费");
        // Drags the first cell onto the second; order(0) then lists the first two items swapped.
        drag(grid, grid.getChildAt(0), grid.getChildAt(1));
        assertEquals("[PatientManagement:1, QuickCharging:1, PatientMessage:1]", order(0));
    }

    /**
     * The same drag outside edit mode leaves group 0 in the server's order.
     */
    @Test
    public void outsideEditModeALongPressDragsNothing() throws Exception {
        RecyclerView grid = grid("快速收费");
        drag(grid, grid.getChildAt(0), grid.getChildAt(1));
        assertEquals("[QuickCharging:1, PatientManagement:1, PatientMessage:1]", order(0));
    }

    /**
     * Searches every group for the item with this nid and returns the model object itself, so its
     * flags can be read after a tap; an unknown nid fails the test with the nid as its message.
     */
    private NewWorkBechBean.ItemListBean item(String nid) {
        LevelTwoAdapter adapter = (LevelTwoAdapter) list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (NewWorkBechBean.ItemListBean item : adapter.getGroup(g).getItem_list()) {
                if (nid.equals(item.getNid())) {
                    return item;
                }
            }
        }
        throw new AssertionError(nid);
    }

    /**
     * Lists a group's items as nid:status in adapter order, the form the edit-mode assertions
     * compare against.
     */
    private String order(int group) {
        List<String> items = new ArrayList<>();
        for (NewWorkBechBean.ItemListBean item : ((LevelTwoAdapter) list.getExpandableListAdapter()).getGroup(group).getItem_list()) {
            items.add(item.getNid() + ":" + item.getStatus());
        }
        return items.toString();
    }

    /**
     * The badge sits in the same cell as the title, so it is reached through the title's parent;
     * if the title is not found, withText gives null and this throws.
     */
    private TextView badge(String title) {
        return ((View) withText(list, title).getParent()).findViewById(R.id.tvUnreadCount);
    }

    /**
     * Climbs from the title through its parents to the first RecyclerView, the grid that holds the
     * item, so the title must sit inside a grid.
     */
    private RecyclerView grid(String title) {
        View view = withText(list, title);
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** A finger held on one item until the long press, then moved onto the other and lifted. */
    private static void drag(RecyclerView grid, View from, View to) throws InterruptedException {
        // Every event of the gesture shares the down time t.
        long t = SystemClock.uptimeMillis();
        // Starts at the centre of the source cell; getX and getY are relative to the parent, here
        // the grid.
        float x = from.getX() + from.getWidth() / 2f, y = from.getY() + from.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger stays still for 700 ms, so the long press fires before any move.
        AppRig.settle(700);
        // Aims 1.5 times the distance between the cells, past the target's centre; cells 100 px
        // apart give a 150 px move.
        float tx = x + (to.getX() - from.getX()) * 1.5f, ty = y + (to.getY() - from.getY()) * 1.5f;
        // Five equal steps, each followed by a settle, so the drag handling sees a series of
        // positions before the lift.
        for (int i = 1; i <= 5; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (tx - x) * i / 5, y + (ty - y) * i / 5, 0));
            AppRig.settle(50);
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, tx, ty, 0));
        // Lets the swap animate and reach the adapter before order is read.
        AppRig.settle(300);
    }
}
