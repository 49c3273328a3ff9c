/*
 * Drives the fifth tab of MainActivity under Robolectric. Each test calls openMe to sign in,
 * launch MainActivity, select the tab and wait for the profile, then checks what the tab draws or
 * what a tap starts or shows. openMe fills the shared main and tab fields, so it must run before
 * any use of tab. It also empties the queue of started activities, so nextStarted and
 * getNextStartedActivity see only what the test's own taps start. The page and drawable helpers
 * read back the URL a page opened with and the resource an icon was built from.
 */
package com.android.yunhu.health.doctor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.ui.ClinicInformationActivity;
import com.android.yunhu.health.doctor.ui.EnjoytoEquityActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.MessageActivity;
import com.android.yunhu.health.doctor.ui.MyCouponsActivity;
import com.android.yunhu.health.doctor.ui.MyZingActivity;
import com.android.yunhu.health.doctor.ui.SettingActivity;
import com.android.yunhu.health.doctor.ui.TimeSettingActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static com.android.yunhu.health.doctor.Views.tap;
import static com.android.yunhu.health.doctor.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" tab: the profile with its account badge and banner, the unread dot, and every menu
 * entry opening its screen or page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeJobsTest {
    /**
     * Set by openMe; the tests use it to reach the window's decor view and the fragment manager.
     */
    private MainActivity main;
    /**
     * The root view of the FragmentFive found in openMe; it stays null if no FragmentFive is
     * attached, and the findViewById calls on it would then throw.
     */
    private View tab;

    @Before
    public void setUp() throws Exception {
        // Sign-in waits for openMe, because the trial-account test uses a different account from
        // the rest.
        AppRig.start();
    }

    /**
     * phone and password choose the account; shows is a text the profile displays once its data is
     * in, used as the sign that the tab has drawn.
     */
    private void openMe(String phone, String password, String shows) throws Exception {
        AppRig.signIn(phone, password);
        main = AppRig.launch(MainActivity.class);
        AppRig.answered(10);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        // waitFor polls until the text appears anywhere in the window, labelled "the profile" for
        // its report.
        AppRig.waitFor("the profile", 10, () -> withText(main.getWindow().getDecorView(), shows) != null);
        // The account's status and the unread count come in answers of their own.
        AppRig.answered(10);
        // Gives the views time to redraw with the status and unread answers before the assertions
        // read them.
        AppRig.settle(300);
        // The fragment manager holds the other tabs' fragments too, so only the FragmentFive's
        // view is kept.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentFive) {
                tab = f.getView();
            }
        }
        // Drops activities started during launch, so each test's first nextStarted sees only what
        // its own tap started.
        shadowOf(AppRig.app()).clearNextStartedActivities();
    }

    /**
     * Checks the profile texts, the two badge icons chosen for this account and the unread dot.
     * The single banner page must open its ad link in WebviewActivity. The message entry must lead
     * to a list holding both expected texts.
     */
    @Test
    public void profileShowsTheAccountBadgeBannerAndUnreadDot() throws Exception {
        openMe(AppRig.PHONE, AppRig.PASSWORD, "云湖社区诊所");
        AppRig.screenshot(main, "me");
        assertNotNull(withText(tab, "王明"));
        assertNotNull(withText(tab, "860.00"));
        assertNotNull(withText(tab, "李业务"));
        // drawable() compares resource ids, so the check holds whatever image sits behind the id.
        assertEquals(R.drawable.icon_vip, drawable(R.id.iv_vip_identify));
        assertEquals(R.drawable.icon_pro_account, drawable(R.id.iv_vip_identify2));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.msg_right_point).getVisibility());
        ViewPager banner = tab.findViewById(R.id.fragment_four_vp_top);
        // The adapter holds exactly one page, so child 0 is that page.
        assertEquals(1, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("/web/ad/12"));
        tab.findViewById(R.id.main_right_message).performClick();
        MessageActivity messages = AppRig.follow(MessageActivity.class);
        View list = messages.findViewById(R.id.message_list);
        // The message list fills from its own request, so the test waits instead of asserting at
        // once.
        AppRig.waitFor("the messages", 10, () -> withText(list, "张三: 医生您好") != null);
        assertNotNull(withText(list, "检验报告已出"));
        AppRig.screenshot(messages, "messages");
    }

    /**
     * The trial account shows the third identity row with its days-left text instead of the second
     * badge, and the order-centre and insurance rows are GONE.
     */
    @Test
    public void trialAccountShowsTheDaysLeftAndHidesMissingPages() throws Exception {
        openMe("13800000002", "trial22", "赵新");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_vip_identify3).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.iv_vip_identify2).getVisibility());
        assertEquals("试用账号，剩余12天", ((TextView) tab.findViewById(R.id.tv_dess)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_center_order).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.fragment_four_insurance_rl).getVisibility());
    }

    /**
     * nextStarted takes the next started intent, so each tap is checked before the next one to
     * keep taps and intents in step.
     */
    @Test
    public void menuEntriesOpenTheirScreensAndPages() throws Exception {
        openMe(AppRig.PHONE, AppRig.PASSWORD, "云湖社区诊所");
        tab.findViewById(R.id.iv_right1).performClick();
        // This entry's page is checked only by its host prefix.
        assertTrue(page().startsWith("https://support."));
        tap(tab, "云湖社区诊所");
        AppRig.nextStarted(ClinicInformationActivity.class);
        tap(tab, "医患钱包");
        assertTrue(page().endsWith("/web/wallet"));
        tap(tab, "优惠券");
        AppRig.nextStarted(MyCouponsActivity.class);
        tap(tab, "积分");
        assertTrue(page().endsWith("/web/score"));
        tap(tab, "我要充值");
        assertTrue(page().endsWith("/web/recharge"));
        // The test also expects the recharge tap to set PAY_SOURCE on the app singleton to 2.
        assertEquals(2, YunhuYJ.getInstance().PAY_SOURCE);
        tap(tab, "订单中心");
        assertTrue(page().endsWith("/web/orders"));
        tap(tab, "我的保险");
        assertTrue(page().endsWith("/web/insurance"));
        tap(tab, "工作时段设置");
        AppRig.nextStarted(TimeSettingActivity.class);
        tap(tab, "我的积赞");
        // The clinic name goes to MyZingActivity as its EXTRA_STRING.
        assertEquals("云湖社区诊所", AppRig.nextStarted(MyZingActivity.class).getStringExtra("EXTRA_STRING"));
        tap(tab, "我的权益");
        AppRig.nextStarted(EnjoytoEquityActivity.class);
        tap(tab, "设置");
        AppRig.nextStarted(SettingActivity.class);
    }

    /**
     * Each salesman number first shows a confirm dialog, and its confirm button starts an
     * ACTION_CALL intent with a tel: URI of that number.
     */
    @Test
    public void callingTheSalesmanAsksFirst() throws Exception {
        openMe(AppRig.PHONE, AppRig.PASSWORD, "云湖社区诊所");
        tap(tab, "13900000009");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(withText(ask.getWindow().getDecorView(), "确定拨打业务员电话吗？"));
        tap(ask.getWindow().getDecorView(), "确定");
        // getNextStartedActivity removes the intent it returns, so the second check reads only the
        // second call.
        Intent call = shadowOf(AppRig.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000009", call.getDataString());
        tap(tab, "13900001234");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("tel:13900001234", shadowOf(AppRig.app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void sharingTheClinicReportsWeChatIsNotInstalled() throws Exception {
        openMe(AppRig.PHONE, AppRig.PASSWORD, "云湖社区诊所");
        tap(tab, "分享诊所");
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_wechat).performClick();
        // The WeChat SDK finds no WeChat app to hand the page (with its thumbnail) to.
        AppRig.waitFor("the share request", 10, () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        // Null shows that the failed share started no other activity.
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    /**
     * Takes the next started intent, which must be for WebviewActivity, and returns the URL it
     * carries in EXTRA_STRING.
     */
    private String page() {
        return AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING");
    }

    /**
     * Reads the resource id the ImageView's drawable was created from through its Robolectric
     * shadow, so badges are compared by id.
     */
    private int drawable(int id) {
        return shadowOf(((ImageView) tab.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
