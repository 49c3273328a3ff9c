/*
 * Runs the home tab of MainActivity against the stub server, using the AppRig helpers and the
 * shared helpers from MainScreenJobsTest. Each test starts from a signed-in app; most then call
 * openHome, which sets a location fix, opens the main screen and waits for the tab's sections.
 * openHome fills the main, home and binding fields, which the later steps read. Taps go through
 * opens and page, which wait for a started intent and return it or its EXTRA_STRING. Scan results
 * are fed in by setting the app's barcode field and pausing and resuming the fragment. tearDown
 * resets the app fields that tests change.
 */
package com.android.yunhu.health.doctor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.ZingBean;
import com.android.yunhu.health.doctor.databinding.FragmentOneBinding;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.http.HttpRequestUtil;
import com.android.yunhu.health.doctor.ui.AddcaselibraryActivity;
import com.android.yunhu.health.doctor.ui.ClinicServiceActivity;
import com.android.yunhu.health.doctor.ui.DrugmanageActivity;
import com.android.yunhu.health.doctor.ui.EcgDatabaseActivity;
import com.android.yunhu.health.doctor.ui.FastChargingActivity;
import com.android.yunhu.health.doctor.ui.FullScreenWebviewActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.MarketingManage.MarketingManageActivity;
import com.android.yunhu.health.doctor.ui.MessageActivity;
import com.android.yunhu.health.doctor.ui.MyCouponsActivity;
import com.android.yunhu.health.doctor.ui.MyMipcaActivityCapture;
import com.android.yunhu.health.doctor.ui.OrderDetailActivity;
import com.android.yunhu.health.doctor.ui.PatientManageActivity2;
import com.android.yunhu.health.doctor.ui.PayActivity;
import com.android.yunhu.health.doctor.ui.PcLoginActivity;
import com.android.yunhu.health.doctor.ui.QuickBuyActivity;
import com.android.yunhu.health.doctor.ui.ReservationRecordActivity;
import com.android.yunhu.health.doctor.ui.ReserveRecordActivity;
import com.android.yunhu.health.doctor.ui.SelectProjectActivity;
import com.android.yunhu.health.doctor.ui.UsersOfOrdersActivity;
import com.android.yunhu.health.doctor.ui.VeriInfoConfirmActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.ui.expertSupport.HomeActivity;
import com.android.yunhu.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.solvavex.android.arch.lib.base.utils.KVUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.android.yunhu.health.doctor.ui.MainScreenJobsTest.closeAll;
import static com.android.yunhu.health.doctor.ui.MainScreenJobsTest.find;
import static com.android.yunhu.health.doctor.ui.MainScreenJobsTest.locatedAt;
import static com.android.yunhu.health.doctor.ui.MainScreenJobsTest.openMain;
import static com.android.yunhu.health.doctor.ui.MainScreenJobsTest.snackbar;
import static com.android.yunhu.health.doctor.ui.MainScreenJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: located by the platform's location service, it loads the sections the server
 * lists (cache first), opens each icon's screen and each item's page, shows the unread dot, acts
 * on a scan result when the doctor comes back, and records page views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {
    /**
     * main, home and binding are set by openHome or waitForSections, or directly by tests that do
     * not use openHome.
     */
    private MainActivity main;
    private FragmentOne home;
    private FragmentOneBinding binding;
    /**
     * The application object, whose public fields the tests set and assert.
     */
    private YunhuYJ app;

    @Before
    public void setUp() throws Exception {
        // The rig is started before signing in, since signIn runs against the started app.
        AppRig.start();
        AppRig.signIn();
        app = (YunhuYJ) AppRig.app();
    }

    @After
    public void tearDown() {
        closeAll();
        // These are the two app fields that tests set directly; they are returned to their
        // defaults after each test.
        app.RESULT_THE_BARCODE = null;
        app.isDouble12Activity = false;
    }

    /** The main screen with the home tab showing every section the server lists. */
    private void openHome() throws Exception {
        // The location fix must be in place before the main screen is made, so the tab can ask for
        // its sections at once.
        locatedAt(31.23, 121.47);
        main = openMain();
        // With a fix at hand the tab asks for its sections twice (as it is made, and as it resumes
        // with none yet): both answers draw the page, so both are let in.
        AppRig.answered(20);
        waitForSections();
    }

    private void waitForSections() throws InterruptedException {
        // The fragment is looked up by the tag the main screen gives it; the first wait covers the
        // time before the tab is attached.
        AppRig.waitFor("the home tab", 10, () -> main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag") != null);
        home = (FragmentOne) main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag");
        binding = home.fragmentOneBinding;
        // The sections count as loaded once this marker text from the server's data appears in the
        // page list.
        AppRig.waitFor("the sections", 20, () -> texts(binding.fragmentOneNewLayout).contains("送药上门"));
        // A short settle lets any late layout pass finish before the tests read the children.
        AppRig.settle(100);
    }

    /** The section (a child of the home page's list) that shows the text. */
    private View section(String text) {
        ViewGroup list = binding.fragmentOneNewLayout;
        // Returns the first child whose text tree contains the text, so a text shown in two
        // sections resolves to the upper one.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Failing with an AssertionError lets a waiting condition catch it while the list is being
        // rebuilt, as pullToRefreshReloads does.
        throw new AssertionError("no section shows " + text);
    }

    private static View item(View section, int rvId, int position) {
        RecyclerView rv = find(section, rvId);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the position must be on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and returns the screen it opened (waiting for a server answer first). */
    private static Intent opens(View view, Class<? extends Activity> screen) throws InterruptedException {
        view.performClick();
        // The wait ends as soon as any started intent is queued; the peek leaves it in place for
        // nextStarted to take.
        AppRig.waitFor(screen.getSimpleName(), 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        return AppRig.nextStarted(screen);
    }

    private static String page(View view, Class<? extends Activity> screen) throws InterruptedException {
        // Most pages carry their URL or their caller's marker in EXTRA_STRING.
        return opens(view, screen).getStringExtra("EXTRA_STRING");
    }

    private static String web(String path) {
        // Expectations are built on Constant.WEB, so they follow whatever base URL the build uses.
        return Constant.WEB + path;
    }

    private static int views(String type, String id) throws InterruptedException {
        // The query is itself recorded as a view, so one is taken off; an answer of 2 means one
        // view was recorded by the taps.
        return Integer.parseInt(String.valueOf(AppRig.call(h -> APIManagerUtils.getInstance().pageViewRecord(type, id, h)).obj)) - 1;
    }

    @Test
    public void sectionsFromTheServerEachWithItsLayout() throws Exception {
        openHome();
        AppRig.screenshot(main, "home_tab");
        // The tab stores the latitude as a string in shared preferences.
        assertEquals("31.23", SharePreferenceUtil.get(app, "lat", ""));
        List<String> shown = texts(binding.fragmentOneNewLayout);
        for (String text : new String[]{"快速收费", "诊所小程序", "头条:", "专家支持", "检验服务", "套餐快检", "血常规", "新冠抗原",
                "肝功能", "云湖检验", "叶酸代谢基因", "云呼快药", "医疗器械", "积分商城", "血压计", "夏季腹泻防治要点", "诊所服务",
                "云诊所", "收银一体机", "送药上门"}) {
            assertTrue(text, shown.contains(text));
        }
        RecyclerView icons = find(binding.fragmentOneNewLayout, R.id.fragment_one_top_rv);
        // The server lists 17 icons, which eachIconOpensItsScreen taps in positions 0 to 16.
        assertEquals(17, icons.getAdapter().getItemCount());
        // the Double-12 section shows only while the activity runs
        assertFalse(shown.contains("满500抽一次"));
    }

    @Test
    public void withoutAFixNothingLoadsThenTheCacheShowsBeforeTheAnswer() throws Exception {
        // GPS is turned on but given no location, so the tab has no fix.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main = openMain();
        AppRig.waitFor("the home tab", 10, () -> main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag") != null);
        AppRig.settle(500);
        binding = ((FragmentOne) main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag")).fragmentOneBinding;
        // With no fix and nothing cached yet, the tab adds no sections.
        assertEquals(0, binding.fragmentOneNewLayout.getChildCount());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        // Delivering a fix to the listeners makes the tab store it and load its sections.
        shadowOf(lm).simulateLocation(fix);
        waitForSections();
        assertEquals("30.5", SharePreferenceUtil.get(app, "lat", ""));
        closeAll();

        // The last known location is cleared, so the reopened tab can show only what it cached
        // from the earlier load.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        main = openMain();
        AppRig.waitFor("the home tab", 10, () -> main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag") != null);
        // Only the looper is run and no server answer is awaited, so the sections come from the
        // cache.
        shadowOf(Looper.getMainLooper()).idle();
        binding = ((FragmentOne) main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag")).fragmentOneBinding;
        assertTrue(texts(binding.fragmentOneNewLayout).contains("送药上门"));
    }

    @Test
    public void pullToRefreshReloads() throws Exception {
        openHome();
        View before = section("收银一体机");
        // Drags the refresh layout by 600 to start a reload.
        AppRig.pull(binding.smartRefreshLayout, 600);
        AppRig.waitFor("the reloaded page", 20, () -> {
            try {
                // A new View object for the same section shows that the list was drawn again; the
                // catch covers the moment the section is missing.
                return section("收银一体机") != before;
            } catch (AssertionError e) {
                return false;
            }
        });
        // the sections drawn again in place show each headline and expert message once
        assertEquals(2, ((ViewGroup) find(section("头条:"), R.id.viewfli)).getChildCount());
        assertEquals(2, ((ViewGroup) find(find(binding.fragmentOneNewLayout, R.id.rl_viewfli), R.id.viewfli)).getChildCount());
        assertEquals(2, ((ViewGroup) find(binding.fragmentOneNewLayout, R.id.vf_bgjd)).getChildCount());
    }

    @Test
    public void eachIconOpensItsScreen() throws Exception {
        openHome();
        RecyclerView icons = find(binding.fragmentOneNewLayout, R.id.fragment_one_top_rv);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < icons.getAdapter().getItemCount(); i++) {
            cells.add(icons.findViewHolderForAdapterPosition(i).itemView);
        }
        // Cell indices follow the order of the server's icon list.
        opens(cells.get(0), FastChargingActivity.class);
        assertEquals("home", page(cells.get(1), PatientManageActivity2.class));
        opens(cells.get(2), SelectProjectActivity.class);
        // The third icon sets the app's order_source to 3 before it opens the project screen.
        assertEquals(3, app.order_source);
        String bill = page(cells.get(3), WebviewActivity.class);
        // The timestamp is cut out of the URL; for example, ".../time/1716/key/..." gives "1716",
        // and the expected key is then htmlRequestKey of "1716" followed by the account "3001".
        String time = bill.replaceAll(".*/time/(\\d+)/key/.*", "$1");
        assertEquals(web("returnbill") + "/account/3001/time/" + time + "/key/" + HttpRequestUtil.htmlRequestKey(time + "3001"), bill);
        opens(cells.get(4), MyCouponsActivity.class);
        opens(cells.get(5), HomeActivity.class);
        cells.get(6).performClick(); // ARouter "/reception/new": no screen in this app
        // Nothing was queued, so that tap started no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        opens(cells.get(7), UsersOfOrdersActivity.class);
        opens(cells.get(8), ReserveRecordActivity.class);
        assertEquals("frommenu", page(cells.get(9), DrugmanageActivity.class));
        opens(cells.get(10), QuickBuyActivity.class);
        opens(cells.get(11), EcgDatabaseActivity.class);
        opens(cells.get(12), ClinicServiceActivity.class);
        cells.get(13).performClick(); // ARouter "/chargemanage/main": no screen in this app
        assertNull(shadowOf(app).getNextStartedActivity());
        opens(cells.get(14), MarketingManageActivity.class);
        // The value 1 in EXTRA_INTEGER tells this entry apart from cell 5, which opens the same
        // screen.
        assertEquals(1, opens(cells.get(15), HomeActivity.class).getIntExtra("EXTRA_INTEGER", 0));

        Intent mini = opens(cells.get(16), MiniProgramActivity.class);
        assertEquals(1, mini.getIntExtra("EXTRA_INTEGER", 0));
        // The QR code address comes from the stub server, so it is built from the server's URL.
        assertEquals(server.StubServer.url() + "/img/mini_qrcode.png", mini.getStringExtra("EXTRA_STRING"));
        assertEquals("2024-12-31", mini.getStringExtra("EXTRA_STRING2"));
        assertEquals(1, mini.getIntExtra("EXTRA_INTEGER3", 0));
        assertEquals(web("mini"), mini.getStringExtra("redirect_url"));
        assertEquals("¥365/年", mini.getStringExtra("fee_explain"));
        assertEquals(1, ((List<?>) mini.getSerializableExtra("EXTRA_SERIALIZABLE")).size());

        // the basic version keeps its reservations elsewhere
        JSONObject login = new JSONObject((String) SharePreferenceUtil.get(app, "LOGIN_INFO", ""));
        // The stored login info is rewritten with version "1", and onResume makes the tab read it
        // again before cell 8 is tapped.
        SharePreferenceUtil.put(app, "LOGIN_INFO", login.put("version", "1").toString());
        home.onResume();
        opens(cells.get(8), ReservationRecordActivity.class);
    }

    @Test
    public void sectionItemsOpenTheirPagesAndRecordViews() throws Exception {
        openHome();
        View top = section("头条:");
        // The first page of the top banner pager holds the image that opens banner 31.
        assertEquals(web("banner/31"), page(((ViewGroup) find(top, R.id.fragment_one_top_vp)).getChildAt(0)
                .findViewById(R.id.fragment_one_vp_layout_iv), WebviewActivity.class));
        Intent news = opens(find(top, R.id.viewfli), WebviewActivity.class);
        assertTrue(news.getStringExtra("EXTRA_STRING").endsWith("discover/detail.html?id=501"));
        assertTrue(page(find(top, R.id.ivRight), WebviewActivity.class).endsWith("discover/list.html"));
        Intent banner = opens(find(binding.fragmentOneNewLayout, R.id.fragment_one_vp_top).findViewById(R.id.fragment_one_vp_layout_iv),
                WebviewActivity.class);
        // This banner passes its address as EXTRA_STRING2 rather than EXTRA_STRING.
        assertEquals(web("activity/41"), banner.getStringExtra("EXTRA_STRING2"));

        View expert = section("三甲专家在线会诊");
        opens(find(expert, R.id.rl_zjzc), HomeActivity.class);
        opens(find(expert, R.id.symptomQuery), HomeActivity.class);
        // The value 2 in EXTRA_INTEGER marks the report-reading entry into the expert screen.
        assertEquals(2, opens(find(expert, R.id.reportUnscramble), HomeActivity.class).getIntExtra("EXTRA_INTEGER", 0));
        assertEquals(web("college"), page(find(expert, R.id.smartDiagnose), WebviewActivity.class));
        assertEquals(web("expert/li"), page(find(expert, R.id.clickdoctor1), WebviewActivity.class));

        View fast = section("套餐快检");
        // Tapping a quick-test package item opens project selection marked as an inspection sheet
        // and puts one project into the app's selection.
        assertEquals("inspectionSheet", opens(item(fast, R.id.recyclerView1, 0), SelectProjectActivity.class).getStringExtra("fromType"));
        assertEquals(1, app.selectProject.size());
        Intent more = opens(find(fast, R.id.tv_kymore), FullScreenWebviewActivity.class);
        assertEquals(web("inspect/fast"), more.getStringExtra("EXTRA_STRING"));
        // The "more" page opens full screen with EXTRA_BOOLEAN set.
        assertTrue(more.getBooleanExtra("EXTRA_BOOLEAN", false));
        View poct = section("新冠抗原");
        assertEquals(web("inspect/poct/611"), page(item(poct, R.id.recyclerView, 0), FullScreenWebviewActivity.class));
        // The tab keeps the point-of-care "more" address in KV storage.
        assertEquals(web("inspect/poct"), KVUtil.INSTANCE.getString("poct_moreUrl", ""));
        View major = section("肝功能");
        opens(item(major, R.id.recyclerView2, 0), SelectProjectActivity.class);
        // Tapping a major-test item stores the brand "1" into the saved login info.
        assertEquals("1", new JSONObject((String) SharePreferenceUtil.get(app, "LOGIN_INFO", "")).getString("brand"));
        assertEquals(web("inspect/621"), page(item(major, R.id.recyclerView, 0), FullScreenWebviewActivity.class));
        View gene = section("叶酸代谢基因");
        assertEquals(web("gene/brand5"), page(item(gene, R.id.recyclerView, 0), FullScreenWebviewActivity.class));
        assertEquals(web("gene/631"), page(item(gene, R.id.recyclerView2, 0), FullScreenWebviewActivity.class));

        assertEquals(web("faststore"), page(find(section("云呼快药"), R.id.yhky), WebviewActivity.class));
        assertEquals(web("instruments"), page(find(section("医疗器械"), R.id.yhky), WebviewActivity.class));
        View mky = section("送药上门");
        assertEquals(web("fastmedicine"), page(find(mky, R.id.yhky), WebviewActivity.class));
        assertEquals(web("fastmedicine/2"), page(find(mky, R.id.iv_imageky0), WebviewActivity.class));
        View score = section("积分商城");
        assertEquals(web("score"), page(find(score, R.id.card_integral_mall), WebviewActivity.class));
        assertEquals(web("score/1"), page(item(score, R.id.rc_large, 0).findViewById(R.id.image), WebviewActivity.class));
        ListView newsList = find(binding.fragmentOneNewLayout, R.id.fragment_one_news);
        // The news list's first row opens news 501.
        assertEquals(web("news/501"), page(newsList.getChildAt(0), WebviewActivity.class));
        View clinic = section("收银一体机");
        assertEquals(web("software"), page(find(clinic, R.id.viewContent), WebviewActivity.class));

        // page views: banners by type 1, inspection items by type 2, sent by the taps unawaited
        AppRig.answered(10);
        // Each banner (31, 41) and each inspection item (621, 631) tapped above was recorded
        // exactly once.
        assertEquals(1, views("1", "31"));
        assertEquals(1, views("1", "41"));
        assertEquals(1, views("2", "621"));
        assertEquals(1, views("2", "631"));
    }

    @Test
    public void double12SectionWhileTheActivityRuns() throws Exception {
        // The flag is set before the tab is built, so the section is drawn on the first load.
        app.isDouble12Activity = true;
        com.google.gson.JsonObject data = serverData();
        // The module is added to the stub server's data in place, so openHome's load includes it.
        data.getAsJsonArray("modules").add(com.google.gson.JsonParser.parseString("{\"mark\": \"sub_banner\"}"));
        openHome();
        View d12 = find(binding.fragmentOneNewLayout, R.id.double12_activity_bg_layout);
        assertEquals("满500抽一次", ((TextView) d12.findViewById(R.id.double12_activity_lucky_draw_description)).getText().toString());
        assertEquals(web("d12"), page(d12.findViewById(R.id.double12_activity_balance_bg), FullScreenWebviewActivity.class));
        assertEquals("double12_activity", opens(d12.findViewById(R.id.double12_activity_lucky_draw_icon2), FullScreenWebviewActivity.class)
                .getStringExtra("EXTRA_STRING2"));
        assertEquals(web("d12/newborn"), page(((ViewGroup) d12.findViewById(R.id.double12_activity_newborn_zone_content)).getChildAt(0),
                WebviewActivity.class));
        assertEquals(web("d12/limit"), page(d12.findViewById(R.id.double12_activity_limit_time_discount_top), FullScreenWebviewActivity.class));
        // the draws left
        assertEquals("2", ((TextView) d12.findViewById(R.id.double12_activity_lucky_draw_sum)).getText().toString());
    }

    private static com.google.gson.JsonObject serverData() throws Exception {
        // The stub server keeps its data in a private static field, read here by reflection.
        java.lang.reflect.Field field = server.StubServer.class.getDeclaredField("data");
        field.setAccessible(true);
        return (com.google.gson.JsonObject) field.get(null);
    }

    @Test
    public void topBarUnreadDotButtonsAndScrollFade() throws Exception {
        openHome();
        // The unread dot appears after the unread count arrives, hence the wait.
        AppRig.waitFor("the unread dot", 10, () -> binding.mainRightPoint.getVisibility() == View.VISIBLE);
        opens(binding.mainRightMessage, MessageActivity.class);
        opens(binding.mainHomeScan, MyMipcaActivityCapture.class);
        assertEquals(Constant.HOME_SEARCH, page(binding.mainHomeSearch, WebviewActivity.class));
        assertTrue(page(binding.mainRightOnlineService, WebviewActivity.class).contains("qiyukf.com"));

        // Scrolling far down fades the top bar background fully out and tags the bar FALSE;
        // scrolling back to the top restores alpha 1 and the TRUE tag.
        binding.fragmentOneSv.scrollTo(0, 2000);
        AppRig.settle(50);
        assertEquals(0f, binding.llTopBg.getAlpha(), 0.01);
        assertEquals(Boolean.FALSE, binding.llTop.getTag());
        binding.fragmentOneSv.scrollTo(0, 0);
        AppRig.settle(50);
        assertEquals(1f, binding.llTopBg.getAlpha(), 0.01);
        assertEquals(Boolean.TRUE, binding.llTop.getTag());
    }

    @Test
    public void specialAccountSeesNoMessagesNorItsIcons() throws Exception {
        // The device brand and the special account are both set before openHome, so the tab sees
        // them when it is built.
        ShadowBuild.setBrand("HUAWEI");
        AppRig.signIn("19999999999", "review9");
        openHome();
        // The message button is made invisible and keeps its place, while the dot is removed from
        // the layout.
        assertEquals(View.INVISIBLE, binding.mainRightMessage.getVisibility());
        assertEquals(View.GONE, binding.mainRightPoint.getVisibility());
        List<String> shown = texts(binding.fragmentOneNewLayout);
        assertTrue(shown.contains("快速收费"));
        assertFalse(shown.contains("快捷接诊"));
        assertFalse(shown.contains("医教平台"));
        assertFalse(shown.contains("三甲专家在线会诊"));
    }

    /** Sets what the scanner left and brings the doctor back to the main screen. */
    private void scanned(String code) {
        // The looper is run after the barcode is set so pending work finishes first; the pause
        // then resume mimics the doctor returning from the scanner.
        app.RESULT_THE_BARCODE = code;
        shadowOf(Looper.getMainLooper()).idle();
        home.onPause();
        home.onResume();
    }

    @Test
    public void scanResultsActedOnReturn() throws Exception {
        openHome();
        scanned("\"9001\"");
        // A quoted number is taken as a patient id and saved for a new reception, and the barcode
        // is cleared once it is handled.
        assertEquals("9001", KVUtil.INSTANCE.getString("new_reception_with_patient_id", ""));
        assertNull(app.RESULT_THE_BARCODE);
        String patient = Base64.getEncoder().encodeToString("{\"type\":\"patient_info\",\"patient_id\":9001}".getBytes(StandardCharsets.UTF_8));
        // A value made of the router scheme followed by base64 JSON is decoded into the same typed
        // JSON as a plain scan.
        app.RESULT_THE_BARCODE = com.android.yunhu.health.module.core.constant.RouterConstant.SCHEMAS + patient;
        // This case calls onResume alone, without the pause that scanned adds.
        home.onResume();
        assertEquals(9001, AppRig.nextStarted(AddcaselibraryActivity.class).getIntExtra("EXTRA_INTEGER", 0));
        scanned("http://x.test/page");
        assertEquals("http://x.test/page", AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
        scanned("{\"type\":\"login\",\"source\":1,\"param\":\"pc-77\"}");
        assertEquals("pc-77", AppRig.nextStarted(PcLoginActivity.class).getStringExtra("EXTRA_STRING"));
        scanned("{\"type\":\"patient_info\",\"patient_id\":9002}");
        assertEquals(9002, AppRig.nextStarted(AddcaselibraryActivity.class).getIntExtra("EXTRA_INTEGER", 0));
        scanned("{\"type\":\"verification_code\",\"value\":\"V123\"}");
        assertEquals("V123", AppRig.nextStarted(OrderDetailActivity.class).getStringExtra("EXTRA_STRING2"));

        scanned("{\"type\":\"couponVerification\",\"uid\":\"7001\",\"coupon_id\":\"c501\"}");
        // Coupon checks wait on the server before the confirm screen starts.
        AppRig.waitFor("the coupon", 10, () -> shadowOf(app).peekNextStartedActivity() != null);
        // follow builds the started screen, so its shown text can be checked.
        VeriInfoConfirmActivity coupon = AppRig.follow(VeriInfoConfirmActivity.class);
        assertEquals("儿童体检券\n¥99.00\n券号：c501\n用户：张三  13700000001\n有效期至：2024-12-31",
                ((TextView) coupon.findViewById(R.id.plain_text)).getText().toString());
        AppRig.screenshot(coupon, "coupon-to-verify");

        // A real quick-charge order is created first, so the scanned data carries an order number
        // the server knows.
        ZingBean order = (ZingBean) AppRig.call(h -> APIManagerUtils.getInstance().QuickCharge("9001", "张三", 1, 30, "13700000001",
                "", "", "99", "40", "3001", "2001", "u2001", "", h)).obj;
        // The data2 fields, separated by commas, are order number, amount, name, phone, then three
        // more values, following the order of the QuickCharge call.
        String data2 = order.orderno + ",40.00,张三,13700000001,1,30,9001";
        scanned("{\"data2\":\"" + data2 + "\"}");
        AppRig.waitFor("the pay screen", 10, () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(data2, AppRig.nextStarted(PayActivity.class).getStringExtra("EXTRA_STRING"));
        // A scanned payment sets the pay source to 4 and leaves the scan-pay flag off.
        assertEquals(4, app.PAY_SOURCE);
        assertFalse(app.SCAN_PAY);
    }

    @Test
    public void scanResultsThatOpenNothingSayWhy() throws Exception {
        openHome();
        JSONObject login = new JSONObject((String) SharePreferenceUtil.get(app, "LOGIN_INFO", ""));
        // With version "1" the account has no reception feature, so a patient id is answered with
        // a toast.
        SharePreferenceUtil.put(app, "LOGIN_INFO", login.put("version", "1").toString());
        scanned("\"9001\"");
        assertEquals("当前账号没有接诊功能", ShadowToast.getTextOfLatestToast());
        String other = Base64.getEncoder().encodeToString("{\"type\":\"other\"}".getBytes(StandardCharsets.UTF_8));
        scanned(com.android.yunhu.health.module.core.constant.RouterConstant.SCHEMAS + other);
        AppRig.waitFor("the hint", 5, () -> "请扫描用户端生成的二维码！".equals(snackbar(main)));
        scanned("{\"type\":\"couponVerification\",\"uid\":\"7001\",\"coupon_id\":\"nope\"}");
        AppRig.waitFor("the coupon error", 10, () -> "该券不存在或已使用".equals(snackbar(main)));
        // The stub reports this order number as already paid.
        scanned("{\"data2\":\"YH202405200001,25.00,a,b,c,d,e\"}");
        AppRig.waitFor("the paid order", 10, () -> "订单已支付".equals(snackbar(main)));
        scanned("hello");
        AppRig.waitFor("the raw result", 5, () -> "扫描结果：hello".equals(snackbar(main)));
        // None of these results started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRebuiltHomeViewLeavesOneSubscriber() throws Exception {
        openHome();
        java.lang.reflect.Field field = FragmentOne.class.getDeclaredField("fragmentOneEvent");
        field.setAccessible(true);
        Object before = field.get(home);
        // Detaching and attaching the fragment rebuilds its view, which creates a new event
        // handler.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        AppRig.settle(200);
        Object now = field.get(home);
        // After the rebuild, the old handler is unregistered from the EventBus and only the new
        // one is registered.
        assertNotSame(before, now);
        assertFalse(EventBus.getDefault().isRegistered(before));
        assertTrue(EventBus.getDefault().isRegistered(now));
    }
}
