package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.dialog.ShareSelectorDialog;
import com.android.yunhu.health.doctor.wxapi.WXPayEntryActivity;
import com.android.yunhu.cloud.workstation.module.scancode.view.ScanCodeActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yunhu.health.yhlibrary.widget.zing.MipcaActivityCapture;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In-app web pages: opening one (extra or deep link), the action bar by page and its right-hand
 * actions, links out, the JS bridge both ways, the wait for a page's WeChat payment and the
 * full-screen page. The web view fetches no page under Robolectric: the test plays the page's
 * part through the web view's client and the bridge's yy:// addresses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageJobsTest {
    /**
     * The shop order that the WeChat payment tests pay; StubServer.markPaid turns it paid partway
     * through a wait.
     */
    private static final String UNPAID = "YH202406010002";
    /** The clock of the payment wait's 1 s ticks. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        // Every computation scheduler asked for after this point is the test clock, so the payment
        // wait's timer only moves on through seconds().
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        YunhuYJ app = YunhuYJ.getInstance();
        // The singleton outlives a single test, and tests assert the exact values these take (1,
        // 2, 5 or 0), so both start at 0.
        app.PAY_SOURCE = 0;
        app.WECHAT_TOP_UP = 0;
    }

    @After
    public void tearDown() {
        // Restores RxJava's real schedulers so later test classes don't inherit the frozen clock.
        RxJavaPlugins.reset();
    }

    /**
     * setup() takes the screen through create, start and resume with the URL as EXTRA_STRING, and
     * the idle runs work the screen posted; the controller is returned so tests can pause, stop,
     * restart, recreate or destroy it.
     */
    private static ActivityController<WebviewActivity> controller(String url) {
        ActivityController<WebviewActivity> c = Robolectric.buildActivity(WebviewActivity.class,
                new Intent(AppRig.app(), WebviewActivity.class).putExtra("EXTRA_STRING", url)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static WebviewActivity open(String url) {
        return controller(url).get();
    }

    private static WebView web(Activity page) {
        // The screen's rootView wraps the web view; the tests also pass FullScreenWebviewActivity
        // here, which this cast accepts.
        return (WebView) ((WebviewActivity) page).rootView.getView();
    }

    private static WebViewClient client(Activity page) {
        return shadowOf(web(page)).getWebViewClient();
    }

    private static String lastLoaded(Activity page) {
        // Robolectric records every loadUrl argument, including the javascript: messages the
        // bridge sends, so this also shows the newest message to the page.
        return shadowOf(web(page)).getLastLoadedUrl();
    }

    /** The page has loaded (the web view's client hears it finish). */
    private static void finished(Activity page, String url) {
        // The action bar is chosen from the URL passed here, not from what was loaded, so calling
        // this with another URL acts like navigating within the same screen.
        client(page).onPageFinished(web(page), url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page calls a native handler through the bridge (its queue fetched over yy://). */
    private static void pageCalls(Activity page, String handler, JSONObject parameters) throws Exception {
        // Builds one queued message in which data is itself a JSON string; for example, goBack
        // with empty parameters gives [{"handlerName":"goBack","data":"{\"parameters\":{}}"}].
        JSONArray queue = new JSONArray().put(new JSONObject().put("handlerName", handler)
                .put("data", new JSONObject().put("parameters", parameters).toString()));
        assertTrue(client(page).shouldOverrideUrlLoading(web(page),
                "yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8")));
        // Runs the handler work the bridge posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View view(Activity page, int id) {
        return page.findViewById(id);
    }

    private static String rightText(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_right)).getText().toString();
    }

    @Test
    public void opensAPageFromTheExtraOrTheDeepLink() throws Exception {
        WebviewActivity page = open(Constant.KY_MALL);
        // The extra's URL is loaded unchanged.
        assertEquals(Constant.KY_MALL, lastLoaded(page));
        assertTrue(Constant.KY_MALL.startsWith(StubServer.url() + "/web/"));
        // What the web view fetches there: a page (the stand-in's) naming the page asked for.
        HttpURLConnection fetch = (HttpURLConnection) new URL(lastLoaded(page)).openConnection();
        // The fetch goes to the same server the extra names; readAllBytes needs Java 9 or later.
        assertTrue(fetch.getContentType().startsWith("text/html"));
        assertTrue(new String(fetch.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("mall/index.html"));

        // A progress value below 100 shows the bar at that value, and 100 hides it again.
        shadowOf(web(page)).getWebChromeClient().onProgressChanged(web(page), 40);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        assertEquals(40, page.progressBar.getProgress());
        shadowOf(web(page)).getWebChromeClient().onReceivedTitle(web(page), "商城");
        shadowOf(web(page)).getWebChromeClient().onProgressChanged(web(page), 100);
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertEquals("商城", page.tvTitle.getText().toString());
        finished(page, Constant.KY_MALL);
        AppRig.screenshot(page, "web-page");

        // A sub-resource failing leaves the page; the page itself failing shows the reload view.
        client(page).onReceivedError(web(page), request(Constant.WEB + "a.png", false), error());
        assertEquals(View.GONE, view(page, R.id.web_empty_ll).getVisibility());
        client(page).onReceivedError(web(page), request(Constant.KY_MALL, true), error());
        assertEquals(View.VISIBLE, view(page, R.id.web_empty_ll).getVisibility());
        assertEquals(View.GONE, view(page, R.id.ll_webview).getVisibility());
        AppRig.settle(100);
        AppRig.screenshot(page, "web-load-error");
        // Reload brings the web view back and clears loadError.
        view(page, R.id.tv_reload).performClick();
        assertEquals(View.VISIBLE, view(page, R.id.ll_webview).getVisibility());
        assertFalse(page.loadError);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mehealthdoctorscheme://mehealthdoctorhost/mehealthdoctorapp/h5?link=" + Constant.ORDER_CENTER));
        // The manifest routes only this h5 path of the scheme to the web screen.
        assertEquals(WebviewActivity.class.getName(),
                AppRig.app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        WebviewActivity linked = AppRig.launch(WebviewActivity.class, link.setClass(AppRig.app(), WebviewActivity.class));
        // The link query parameter becomes the loaded page.
        assertEquals(Constant.ORDER_CENTER, lastLoaded(linked));
        // Another link of the scheme is not the web page's (it has no page to load).
        assertNull(AppRig.app().getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mehealthdoctorscheme://mehealthdoctorhost/mehealthdoctorapp/order?id=5")), 0));
    }

    /**
     * A minimal request; the error handling above is tested through its URL and main-frame flag.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    /**
     * A host-lookup failure, as the device reports when a name won't resolve.
     */
    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }

    @Test
    public void theActionBarFollowsThePage() throws Exception {
        // The home of the H5 tab bar: search and scan in the bar.
        String tabbar = Constant.WEB + "mall/index.html#/tabbar/index";
        WebviewActivity page = open(tabbar);
        finished(page, tabbar);
        assertEquals(View.VISIBLE, view(page, R.id.rl_center_search).getVisibility());
        assertEquals(View.VISIBLE, view(page, R.id.webView_rl_scan).getVisibility());
        view(page, R.id.rl_center_search).performClick();
        // The search button sends a searcher message to the page; its quotes appear
        // backslash-escaped because the message is embedded as a JSON string inside the
        // javascript: call.
        assertTrue(lastLoaded(page).contains("\\\"handlerName\\\":\\\"searcher\\\""));
        view(page, R.id.webView_rl_scan).performClick();
        AppRig.nextStarted(MipcaActivityCapture.class);

        // Drug details, reached from the drug list: "修改" opens the drug's edit page.
        String drug = Constant.WEB + "drug/ypDetails.html?id=d1";
        // EXTRA_STRING3 carries the drug id d1 that the later edit URL needs.
        page = AppRig.launch(WebviewActivity.class, new Intent(AppRig.app(), WebviewActivity.class)
                .putExtra("EXTRA_STRING", Constant.WEB + "drug/index.html").putExtra("EXTRA_STRING3", "d1"));
        finished(page, Constant.WEB + "drug/index.html");
        // Details are reached from the list page by a second finish on the same screen.
        finished(page, drug);
        assertEquals("修改", rightText(page));
        view(page, R.id.webView_rl_tv).performClick();
        // The edit address joins Constant.YP_EDIT with drugid=d1 and org=3001, and after the click
        // the right-hand button is hidden.
        assertEquals(Constant.YP_EDIT + "?drugid=d1&org=3001", lastLoaded(page));
        assertEquals(View.GONE, view(page, R.id.webView_rl_tv).getVisibility());

        // A scale: "查看结果" opens the results list on the configured server, with the doctor's
        // report parameters.
        String scale = Constant.WEB + "scale/index.html#/test/3";
        page = open(scale);
        finished(page, scale);
        assertEquals("查看结果", rightText(page));
        view(page, R.id.webView_rl_tv).performClick();
        assertTrue(lastLoaded(page), lastLoaded(page).startsWith(Constant.WEB + "scale/index.html#/list?doctor_id="));
        // The results URL carries the doctor's ids, login_id=1001 among them.
        assertTrue(lastLoaded(page).contains("&login_id=1001&"));
        // A later ordinary page of the same start: the "…" menu.
        finished(page, Constant.KY_MALL);
        view(page, R.id.webView_rl_point).performClick();
        assertEquals(1, menu(page).getChildCount());

        // A transparent page: the bar lies over the page and fills in as the page scrolls.
        String news = Constant.WEB + "news/index.html?is_transparent=2";
        page = open(news);
        finished(page, news);
        View bg = view(page, R.id.viewScrollBg);
        // At the top the bar's background is fully clear and the placeholder that would push the
        // page down is gone.
        assertEquals(0f, bg.getAlpha(), 0.001f);
        assertEquals(View.GONE, view(page, R.id.action_bar_place_holder).getVisibility());
        page.rootView.scrollTo(0, 2000);
        // The alpha can go past 1 at this scroll, so the check is only that it has reached 1.
        assertEquals(1f, Math.min(1f, bg.getAlpha()), 0.001f);
        assertTrue(bg.getAlpha() >= 1f);

        // The order centre and the other tab-bar pages: no back (nor close in the order centre);
        // registering: no menu.
        finished(page, Constant.WEB + "order/index.html#/orderRootView");
        assertEquals(View.GONE, view(page, R.id.webView_iv_back).getVisibility());
        assertEquals(View.GONE, view(page, R.id.webView_iv_close).getVisibility());
        assertEquals(View.GONE, view(page, R.id.webView_rl_point).getVisibility());
        finished(page, Constant.WEB + "mall/index.html#/tabbar/cart");
        assertEquals(View.GONE, view(page, R.id.webView_iv_back).getVisibility());
        assertEquals(View.VISIBLE, view(page, R.id.webView_rl_point).getVisibility());
        finished(page, Constant.REGISTER_URL);
        assertEquals(View.VISIBLE, view(page, R.id.webView_iv_back).getVisibility());
        assertEquals(View.GONE, view(page, R.id.webView_rl_point).getVisibility());

        // Any other page: the "…" menu, with sharing only for report pages.
        page = open(Constant.KY_MALL);
        finished(page, Constant.KY_MALL);
        view(page, R.id.webView_rl_point).performClick();
        // An ordinary page offers one menu item; a report viewer page puts sharing first.
        assertEquals(1, menu(page).getChildCount());
        String report = Constant.WEB + "report/PDFMergePath/pdfhtml/web/viewer.html?id=7";
        finished(page, report);
        view(page, R.id.webView_rl_point).performClick();
        ViewGroup menu = menu(page);
        assertEquals("分享", ((TextView) menu.getChildAt(0)).getText().toString());
        // The item still works after menu() has dismissed its dialog, and it opens the share
        // selector.
        menu.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareSelectorDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Recreated (a restart) with the menu open: the page comes back without it.
        ActivityController<WebviewActivity> restarted = controller(Constant.KY_MALL);
        finished(restarted.get(), Constant.KY_MALL);
        view(restarted.get(), R.id.webView_rl_point).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        restarted.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the same tag as menu(); no menu fragment survives the recreate.
        assertNull(restarted.get().getSupportFragmentManager().findFragmentByTag(""));
    }

    /**
     * Finds the menu's DialogFragment, asserts it is there, takes the first child of its content
     * view as the item list, dismisses it and idles; callers count or click the returned items
     * after the dismissal.
     */
    private static ViewGroup menu(WebviewActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull(menu);
        ViewGroup items = (ViewGroup) menu.getDialog().findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) items.getChildAt(0);
        menu.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return content;
    }

    @Test
    public void onlineConsultOpensThePatientsCard() throws Exception {
        String consult = Constant.WEB + "mjkc-consult/index.html#/online/2/7001?im_type=2";
        WebviewActivity page = open(consult);
        finished(page, consult);
        assertEquals("诊疗记录", rightText(page));
        view(page, R.id.webView_rl_tv).performClick();
        // The patient lookup is asynchronous, so the test polls until a screen is queued.
        AppRig.waitFor("the patient's card", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent card = AppRig.nextStarted(PatientActivity.class);
        // Name, phone and from_type 3 come from the server's answer for user 7001.
        assertEquals("张三", card.getStringExtra("EXTRA_STRING2"));
        assertEquals("13700000001", card.getStringExtra("EXTRA_STRING3"));
        assertEquals(3, card.getIntExtra("from_type", 0));
        // Launching the card with these extras checks that PatientActivity opens from them.
        AppRig.launch(PatientActivity.class, card);

        // A user who is no patient of this clinic: the page says so and stays.
        String stranger = Constant.WEB + "mjkc-consult/index.html#/online/2/7999?im_type=2";
        page = open(stranger);
        finished(page, stranger);
        view(page, R.id.webView_rl_tv).performClick();
        // User 7999 gets no card: after the wait nothing is started and the page stays open.
        AppRig.settle(1500);
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void myPatientsAddsAPatientByScanning() throws Exception {
        String patients = Constant.WEB + "mjkb-patient-manage/index.html#/my_patient?org=3001";
        WebviewActivity page = open(patients);
        finished(page, patients);
        assertEquals("添加患者", rightText(page));
        view(page, R.id.webView_rl_tv).performClick();
        // The add button starts the scanner for a result with request code 3010.
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(3010, scan.requestCode);

        // A cancelled scan sends nothing to the page; an OK result, even with an empty intent,
        // sends addPatientSuccess through the bridge.
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertFalse(lastLoaded(page).contains("addPatientSuccess"));
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, new Intent());
        assertTrue(lastLoaded(page).startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(lastLoaded(page).contains("addPatientSuccess"));
    }

    @Test
    public void linksOutAskBeforeDialingAndStayWithoutTheApp() {
        WebviewActivity page = open(Constant.KY_MALL);
        finished(page, Constant.KY_MALL);
        // A tel: link is claimed by the client, and nothing is dialled until the prompt's sure
        // button is pressed.
        assertTrue(client(page).shouldOverrideUrlLoading(web(page), "tel:4001234567"));
        PromptBoxDialog ask = (PromptBoxDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("是否拨打4001234567？", ((TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
        ask.findViewById(R.id.dialog_sure).performClick();
        Intent dial = shadowOf(AppRig.app()).getNextStartedActivity();
        // The prompt opens the dialler with the number; it doesn't place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        // Neither Alipay nor WeChat is installed: the page keeps the link.
        assertFalse(client(page).shouldOverrideUrlLoading(web(page), "alipays://platformapi/startApp?appId=20000067"));
        assertFalse(client(page).shouldOverrideUrlLoading(web(page), "weixin://wap/pay?prepayid=wx1"));
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePageCallsTheAppThroughTheBridge() throws Exception {
        WebviewActivity page = open(Constant.KY_MALL);
        finished(page, Constant.KY_MALL);
        YunhuYJ app = YunhuYJ.getInstance();

        // The share title comes from title and the share URL from pdfurl, not from thumb.
        pageCalls(page, "shareContent", new JSONObject().put("title", "体检套餐").put("description", "秋季体检")
                .put("thumb", Constant.WEB + "a.png").put("pdfurl", Constant.WEB + "r.pdf"));
        assertEquals("体检套餐", page.shareTitle);
        assertEquals(Constant.WEB + "r.pdf", page.shareUrl);

        pageCalls(page, "fastCharging", new JSONObject().put("Name", "张三").put("Sex", "2").put("Age", "45岁")
                .put("PhoneNum", "13700000001").put("Id", "9001").put("PatientNo", "P9001"));
        // The age "45岁" is stored as "45", without its suffix.
        assertEquals("45", app.surveyorBean.age);
        assertEquals("9001", app.surveyorBean.id);
        AppRig.nextStarted(FastChargingActivity.class);

        pageCalls(page, "weixinPay", new JSONObject().put("DocumentNo", "A1").put("OrderPrice", 100)
                .put("AfterDisPrice", 90).put("PlatformSubsidy", 5).put("VoucherPrice", 0).put("TotalPrice", 95));
        // The payment fields reach PayActivity joined by commas in this order: DocumentNo,
        // OrderPrice, AfterDisPrice, PlatformSubsidy, VoucherPrice, TotalPrice.
        assertEquals("A1,100,90,5,0,95", AppRig.nextStarted(PayActivity.class).getStringExtra("EXTRA_STRING"));
        assertEquals(1, app.PAY_SOURCE);
        assertTrue(app.FOR_THE_PAYMENT);

        // Without WeChat the shop's payment goes nowhere.
        pageCalls(page, "shop_wxPay", new JSONObject().put("order_number", UNPAID));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // PAY_SOURCE still holds 1 from the weixinPay call, because the shop payment set nothing
        // without WeChat.
        assertEquals(1, app.PAY_SOURCE);
        assertEquals(0, app.WECHAT_TOP_UP);

        // A handler the app doesn't have is ignored.
        pageCalls(page, "noSuchHandler", new JSONObject());

        pageCalls(page, "illegalLogin", new JSONObject());
        // The logout prompt is a window added straight to the window manager, not a dialog
        // ShadowDialog tracks, so its sure button is found in the last added view.
        ShadowWindowManagerImpl windows = Shadow.extract(page.getSystemService(Activity.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        views.get(views.size() - 1).findViewById(R.id.sure).performClick();
        assertTrue(app.IS_LOGOUT);
        assertTrue(page.isFinishing());
        AppRig.nextStarted(LoginActivity.class);
    }

    @Test
    public void goBackClosesThePage() throws Exception {
        WebviewActivity page = open(Constant.KY_MALL);
        finished(page, Constant.KY_MALL);
        pageCalls(page, "goBack", new JSONObject());
        assertTrue(page.isFinishing());
    }

    /** WeChat is installed (signed as the SDK expects), so the shop's payment is handed to it. */
    private static void installWeChat() throws Exception {
        // Reads the SDK's private static signature field so the installed package matches what the
        // SDK checks.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Registers the package under the name com.tencent.mm, so the SDK's check finds WeChat
        // installed.
        shadowOf(AppRig.app().getPackageManager()).installPackage(wx);
    }

    /** WeChat reports the payment's end to its entry screen. */
    private static void weChatAnswers(int errCode) {
        // The entry screen is built without the rest of its lifecycle; it has to finish after
        // onResp whatever the code.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    /** The page's shop pays its order in WeChat, WeChat says paid, and the page comes back. */
    private ActivityController<WebviewActivity> payInWeChat() throws Exception {
        installWeChat();
        ActivityController<WebviewActivity> c = controller(Constant.KY_MALL);
        WebviewActivity page = c.get();
        finished(page, Constant.KY_MALL);
        pageCalls(page, "shop_wxPay", new JSONObject().put("appid", "YOUR_WX_APP_ID").put("partnerid", "1900000109")
                .put("prepayid", "wx1").put("package", "Sign=WXPay").put("noncestr", "n1").put("timestamp", "1717200000")
                .put("sign", "S1").put("order_number", UNPAID).put("payment_price", "58.00").put("name", "张三")
                .put("mobile", "13700000001"));
        // A shop payment sets PAY_SOURCE to 5; the screen is then stopped and restarted around
        // WeChat's answer, as when the user switches apps.
        assertEquals(5, YunhuYJ.getInstance().PAY_SOURCE);
        c.pause().stop();
        weChatAnswers(0);
        c.restart().resume();
        // Lets the resumed screen show its paying view and start the wait on the test clock.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Runs the wait's clock on by whole seconds. */
    private void seconds(int n) {
        // Each second is followed by an idle so main-thread work from that tick runs before the
        // next one; advancing several seconds at once would fire them together.
        for (int i = 0; i < n; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void waitsForTheShopsPaymentThenShowsTheResult() throws Exception {
        WebviewActivity page = payInWeChat().get();
        View paying = view(page, R.id.paying_layout);
        assertEquals(View.VISIBLE, paying.getVisibility());
        AppRig.screenshot(page, "web-paying");

        seconds(1);
        // One unpaid check keeps the paying view up and starts nothing.
        AppRig.settle(800);
        assertEquals(View.VISIBLE, paying.getVisibility());
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());

        StubServer.markPaid(UNPAID);
        // The next checks find the order paid, open PaySuccessActivity with the order's
        // PayParamsBean, hide the paying view and tell the page shop_refJs.
        seconds(3);
        AppRig.waitFor("the paid order's page", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        PayParamsBean paid = (PayParamsBean) AppRig.nextStarted(PaySuccessActivity.class).getSerializableExtra("EXTRA_SERIALIZABLE");
        assertEquals(UNPAID, paid.getOrder_number());
        assertEquals(View.INVISIBLE, paying.getVisibility());
        assertTrue(lastLoaded(page).contains("shop_refJs"));
    }

    @Test
    public void theWaitGivesUpAfterTenSeconds() throws Exception {
        WebviewActivity page = payInWeChat().get();
        seconds(10);
        AppRig.answered(10); // the tenth second's check, answered unpaid before the order is paid
        assertEquals(View.VISIBLE, view(page, R.id.paying_layout).getVisibility());
        // The eleventh second ends the wait and hides the view; once ended, later ticks start
        // nothing, even with the order paid.
        seconds(1);
        assertEquals(View.INVISIBLE, view(page, R.id.paying_layout).getVisibility());
        StubServer.markPaid(UNPAID);
        seconds(4);
        AppRig.settle(800);
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void closingThePageStopsTheWait() throws Exception {
        ActivityController<WebviewActivity> c = payInWeChat();
        // Destroying the screen stops the wait: paid ticks afterwards start nothing.
        c.pause().stop().destroy();
        StubServer.markPaid(UNPAID);
        seconds(4);
        AppRig.settle(800);
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void aRechargeRefreshesThePageWhenWeChatSaysPaid() throws Exception {
        ActivityController<WebviewActivity> c = controller(Constant.KY_MALL);
        WebviewActivity page = c.get();
        finished(page, Constant.KY_MALL);
        pageCalls(page, "recharges", new JSONObject().put("account", "3001").put("money", "100"));
        // The recharge order comes back asynchronously; WECHAT_TOP_UP becomes 1 and PAY_SOURCE 2.
        AppRig.waitFor("the recharge order", 10, () -> YunhuYJ.getInstance().WECHAT_TOP_UP == 1);
        assertEquals(2, YunhuYJ.getInstance().PAY_SOURCE);
        c.pause().stop();
        // An errCode of -2 leaves the page alone: no paying view and no refresh message.
        weChatAnswers(-2);
        c.restart().resume();
        assertEquals(View.INVISIBLE, view(page, R.id.paying_layout).getVisibility());
        assertFalse(lastLoaded(page).contains("shop_refJs"));

        // Set to 1 again before the second round.
        YunhuYJ.getInstance().WECHAT_TOP_UP = 1;
        c.pause().stop();
        weChatAnswers(0);
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // With errCode 0 the recharge only refreshes the page, and unlike a shop payment it opens
        // no result screen.
        assertTrue(lastLoaded(page).contains("shop_refJs"));
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void theHomeSectionsOpenTheFullScreenPage() throws Exception {
        Activity home = open(Constant.KY_MALL);
        String poct = Constant.WEB + "poct/index.html";
        // The true argument arrives as EXTRA_BOOLEAN on the full-screen page.
        new BaseEvent(home).goActivty(FullScreenWebviewActivity.class, poct, true);
        FullScreenWebviewActivity page = AppRig.follow(FullScreenWebviewActivity.class);
        assertEquals(poct, lastLoaded(page));
        assertTrue(page.getIntent().getBooleanExtra("EXTRA_BOOLEAN", false));
        finished(page, poct);
        AppRig.screenshot(page, "web-fullscreen");

        // The year-end activity's pages may be shared.
        new BaseEvent(home).goActivty(FullScreenWebviewActivity.class, Constant.WEB + "double12/index.html", "double12_activity");
        page = AppRig.follow(FullScreenWebviewActivity.class);
        finished(page, Constant.WEB + "double12/index.html");
        view(page, R.id.webView_rl_point).performClick();
        assertEquals("分享", ((TextView) menu(page).getChildAt(0)).getText().toString());
    }
}
